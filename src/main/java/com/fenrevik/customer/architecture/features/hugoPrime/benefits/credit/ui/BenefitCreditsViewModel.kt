/*
 * Supplies the benefit credit list. It takes the credits from the navigation arguments, not from a
 * remote call. It also offers four skeleton rows that use the item_benefit_credit layout.
 */
package com.fenrevik.customer.architecture.features.hugoPrime.benefits.credit.ui

import androidx.lifecycle.MutableLiveData

import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.ListViewModel
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.data.models.SkeletonModel
import com.fenrevik.customer.architecture.presentation.utils.extensions.launchRequest

class BenefitCreditsViewModel(val args: BenefitCreditsFragmentArgs) : ListViewModel() {

    override val listLiveData = MutableLiveData<List<Model>>()

    /**
     * Loading starts when the view model is constructed, so the fragment never has to request it.
     */
    init {
        getBenefitCredits()
    }
    /**
     * Returns a new list on each call: four placeholders, one per repeat pass.
     */
    override fun getSkeletons(): List<Model> = mutableListOf<Model>().apply {
            repeat(4) {
                add(SkeletonModel(layoutId = R.layout.item_benefit_credit))
            }
        }

    fun getBenefitCredits() {
        launchRequest {
            listLiveData.postValue(args.model.benefitCreditlist)
        }
    }
}
