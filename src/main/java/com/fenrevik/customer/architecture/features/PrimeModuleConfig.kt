/*
 * Registers the view models and list controllers for the Prime subscription screens in a Koin
 * module. View models are declared with viewModel, so they are tied to the store of the screen
 * that owns them. Each Epoxy controller is a factory, so every request builds a new one around the
 * EventListener its caller passes. Screens that need navigation or payment-plan data receive it as
 * the first injection parameter. Every other constructor argument is resolved by type with get()
 * when the instance is created, so a missing definition fails at that moment rather than at
 * registration.
 */
package com.fenrevik.customer.architecture.features

import com.fenrevik.customer.architecture.data.repositories.hugoPrime.PrimeRepository
import com.fenrevik.customer.architecture.features.hugoPrime.benefits.benefit.ui.SubscriptionBenefitsFragmentArgs
import com.fenrevik.customer.architecture.features.hugoPrime.benefits.credit.ui.BenefitCreditsFragmentArgs
import com.fenrevik.customer.architecture.features.hugoPrime.onboarding.ui.OnBoardingPrimeFragmentArgs
import com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.data.PaymentPlanPropertiesModel
import com.fenrevik.customer.architecture.features.hugoPrime.visa.ui.BenefitVisaFormFragmentArgs
import com.fenrevik.customer.architecture.features.hugoPrime.benefits.benefit.epoxy.SuscriptionBenefitsEpoxyController
import com.fenrevik.customer.architecture.features.hugoPrime.benefits.benefit.ui.SubscriptionBenefitsViewModel
import com.fenrevik.customer.architecture.features.hugoPrime.benefits.credit.epoxy.BenefitCreditsEpoxyController
import com.fenrevik.customer.architecture.features.hugoPrime.benefits.credit.ui.BenefitCreditsViewModel
import com.fenrevik.customer.architecture.features.hugoPrime.onboarding.ui.OnBoardingPrimeViewModel
import com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.epoxy.PaymentPlanEpoxyController
import com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.ui.PaymentPlanViewModel
import com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.ui.PaymentViewModel
import com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.ui.VipCodeViewModel
import com.fenrevik.customer.architecture.features.hugoPrime.subscriptionDetail.epoxy.SubscriptionDetailEpoxyController
import com.fenrevik.customer.architecture.features.hugoPrime.subscriptionDetail.ui.SubscriptionDetailFragmentArgs
import com.fenrevik.customer.architecture.features.hugoPrime.subscriptionDetail.ui.SubscriptionDetailViewModel
import com.fenrevik.customer.architecture.features.hugoPrime.subscriptions.epoxy.SubscriptionsEpoxyController
import com.fenrevik.customer.architecture.features.hugoPrime.subscriptions.ui.SubscriptionsViewModel
import com.fenrevik.customer.architecture.features.hugoPrime.visa.ui.BenefitVisaFormViewModel
import com.fenrevik.customer.architecture.features.hugoPrime.visa.ui.SuccessVisaSubscriptionViewModel
import com.fenrevik.customer.architecture.features.hugoPrime.visa.ui.VisaBenefitViewModel
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.managers.HugoUserManager
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal object PrimeModuleConfig : (Module) -> Unit {
    override fun invoke(module: Module) {
        // OnBoardingPrimeViewModel takes five resolved dependencies after the args; each get()
        // takes its type from the matching constructor parameter.
        module.viewModel { (args: OnBoardingPrimeFragmentArgs) -> OnBoardingPrimeViewModel(args, get(), get(), get(), get(), get()) }

        // PaymentPlanPropertiesModel is the parameter type for both this view model and
        // VisaBenefitViewModel, so the view model class the caller requests decides which screen
        // gets the model.
        module.viewModel { (args: PaymentPlanPropertiesModel) -> PaymentPlanViewModel(args, get(), get(), get()) }
        // Each request yields a new controller bound to the listener passed in, so two screens
        // never share one controller.
        module.factory { (listener: EventListener) -> PaymentPlanEpoxyController(listener) }

        module.viewModel { PaymentViewModel(get(), get(), get()) }

        // Needs no parameters or resolved dependencies.
        module.viewModel { VipCodeViewModel() }

        module.viewModel { SubscriptionsViewModel(get(), get(), get()) }
        module.factory { (listener: EventListener) -> SubscriptionsEpoxyController(listener) }

        // The dependency types are written out here instead of inferred, and their order must
        // match the constructor's parameter order.
        module.viewModel { (args: SubscriptionDetailFragmentArgs) ->
            SubscriptionDetailViewModel(
                args,
                get<ResourceManager>(),
                get<HugoUserManager>(),
                get<PrimeRepository>(),
            )
        }

        // Built fresh per request around the caller's listener, like the other controllers here.
        module.factory { (listener: EventListener) -> SubscriptionDetailEpoxyController(listener) }

        module.viewModel { (args: SubscriptionBenefitsFragmentArgs) -> SubscriptionBenefitsViewModel(args, get(), get(), get()) }

        module.factory { (listener: EventListener) -> SuscriptionBenefitsEpoxyController(listener) }

        // Built from its navigation args alone, so nothing is resolved from the graph.
        module.viewModel { (args: BenefitCreditsFragmentArgs) -> BenefitCreditsViewModel(args) }

        module.factory { (listener: EventListener) -> BenefitCreditsEpoxyController(listener) }

        // Receives the same model type as PaymentPlanViewModel, followed by four dependencies
        // resolved by type.
        module.viewModel { (args: PaymentPlanPropertiesModel) -> VisaBenefitViewModel(args, get(), get(), get(), get()) }
        module.viewModel { (args: BenefitVisaFormFragmentArgs) -> BenefitVisaFormViewModel(args, get(), get(), get()) }
        // Takes no injection parameter; its single dependency is resolved by type.
        module.viewModel { SuccessVisaSubscriptionViewModel(get()) }

    }
}
