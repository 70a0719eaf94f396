/*
 * Screen that shows the user's subscriptions as an Epoxy list. It supplies BaseListFragment with
 * its layout, view model class and list controller. It asks the view model to load subscriptions
 * each time it starts, and it wires the back button.
 */
package com.fenrevik.customer.architecture.features.hugoPrime.subscriptions.ui

import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.hugoPrime.subscriptions.epoxy.SubscriptionsEpoxyController
import com.fenrevik.customer.architecture.presentation.base.list.fragment.BaseListFragment
import com.fenrevik.customer.architecture.presentation.utils.epoxy.epoxyInject
import com.fenrevik.customer.databinding.FragmentSubscriptionsBinding
import kotlin.reflect.KClass

class SubscriptionsFragment : BaseListFragment<SubscriptionsViewModel, FragmentSubscriptionsBinding>() {

    override val viewLayout: Int = R.layout.fragment_subscriptions
    override val viewModelClass: KClass<SubscriptionsViewModel> = SubscriptionsViewModel::class
    /**
     * epoxyInject builds the controller from the lazily obtained view model.
     */
    override val listController: SubscriptionsEpoxyController by epoxyInject(getLazyViewModel())

    override fun onStart() {
        super.onStart()
        // This runs on every start, including a return from another screen, so the list is
        // requested again each time.
        viewModel.getUserSubscriptions()
    }

    override fun setBindingVariables() {
        super.setBindingVariables()
        setObserveList()
        // The button only asks the view model to pop the back stack.
        binding.btnBack.setOnClickListener {
            viewModel.popBackStack()
        }
    }

}
