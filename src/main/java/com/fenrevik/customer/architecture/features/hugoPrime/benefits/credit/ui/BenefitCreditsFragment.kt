/*
 * Shows the benefit credit list screen. The base list fragment uses the
 * fragment_subscription_credits layout and a BenefitCreditsViewModel. Its list goes to an Epoxy
 * controller that Koin resolves from the root scope on first use. setBindingVariables adds list
 * observation and a back button that calls the view model.
 */
package com.fenrevik.customer.architecture.features.hugoPrime.benefits.credit.ui

import androidx.navigation.fragment.navArgs

import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.hugoPrime.benefits.credit.epoxy.BenefitCreditsEpoxyController
import com.fenrevik.customer.architecture.presentation.base.list.fragment.BaseListFragment
import com.fenrevik.customer.databinding.FragmentSubscriptionCreditsBinding

import kotlin.reflect.KClass

import org.koin.android.ext.android.getKoin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.parametersOf

@OptIn(KoinInternalApi::class)
class BenefitCreditsFragment : BaseListFragment<BenefitCreditsViewModel, FragmentSubscriptionCreditsBinding>() {

    override val viewLayout: Int = R.layout.fragment_subscription_credits
    override val viewModelClass: KClass<BenefitCreditsViewModel> =
        BenefitCreditsViewModel::class

    /**
     * Delegated to navArgs, so the arguments are read from the fragment's bundle when first
     * accessed.
     */
    override val arguments: BenefitCreditsFragmentArgs by navArgs()

    /**
     * Created on first access from Koin's root scope, with the view model as the controller's event
     * listener.
     */
    override val listController: BenefitCreditsEpoxyController by lazy {
        // Reading lazyViewModel.value creates the view model if it does not exist yet, before Koin
        // builds the controller.
        getKoin().scopeRegistry.rootScope.get<BenefitCreditsEpoxyController>(
            BenefitCreditsEpoxyController::class,
            null,
            { parametersOf(lazyViewModel.value) })

    }

    override fun setBindingVariables() {
        super.setBindingVariables()
        setObserveList()
        // Going back is routed through the view model's popBackStack rather than handled in the
        // fragment.
        binding.btnBack.setOnClickListener { viewModel.popBackStack() }
    }
}
