/*
 * Splits the profile screen into view, model and presenter interfaces. The model's loaders report
 * back through optional callbacks, and the view exposes separate show and hide calls for the
 * profile and for the credits. The presenter also supplies the options list, creating and binding
 * a view holder for each position.
 */
package com.fenrevik.customer.home.fragment.profile

import android.content.Context
import android.view.ViewGroup
import com.fenrevik.customer.architecture.data.models.CardItem
import com.fenrevik.customer.architecture.data.models.Result
import com.fenrevik.customer.base.BaseViewHolder
import com.fenrevik.customer.models.ClientProfile
import com.fenrevik.customer.models.OptionProfile

interface ProfileInformationContract {

    interface View {

        fun showLoading()

        fun hideLoading()

        fun onLoadProfileInformation()

        fun initProfile(clientProfile: ClientProfile)

        fun hugoLogOut()

        fun showQR()

        fun showLoadingCredits()

        fun hideLoadingCredits()

        fun setCredits(result: Result)

        fun refreshCredits(result: Result)

        fun updateOptions()
    }

    interface Model {

        /**
         * onSuccess may be null; when called, it receives a Boolean flag together with the loaded
         * profile.
         */
        fun loadProfileInformation(profileId: String?, onSuccess: ((Boolean, ClientProfile) -> Unit)?)

        fun refreshZelle(onSuccess: ((Result?) -> Unit)?)

        fun getProfileOption(position: Int): OptionProfile

        fun getOptionsCount(): Int

        /**
         * The callback receives a nullable Result, so callers must handle a missing result.
         */
        fun getRedeemGiftCard(code: String, onSuccess: ((Result?) -> Unit)?)
    }

    interface Presenter {

        fun loadProfileInformation(profileId: String?, clientId: String?, context: Context?)

        fun refreshCredits()

        fun onBindViewHolder(holder: BaseViewHolder, position: Int)

        fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder

        /**
         * Returns a nullable count, unlike the model's getOptionsCount, so callers must handle a
         * missing value.
         */
        fun getOptionsCount(): Int?

        fun getProfileOption(position: Int): OptionProfile?

        fun addGiftCard(code: String)

        fun loadProfileOptions(cardItem: CardItem)
    }
}
