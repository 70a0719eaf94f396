/*
 * Creates the visa benefit view model from two values the caller passes, a payment plan properties
 * model and a VGS collector, plus services from the Koin scope. The collector is passed on as a
 * parameter when the VGS repository is resolved.
 */
package com.fenrevik.customer.architecture.features

import com.verygoodsecurity.vgscollect.core.VGSCollect
import com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.data.PaymentPlanPropertiesModel
import com.fenrevik.customer.architecture.features.hugoPrime.visa.ui.VisaBenefitViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

internal object VisaBenefitViewModelDefinition: Function2<Scope, DefinitionParameters, VisaBenefitViewModel> {
    override  fun invoke(scope: Scope, parameters: DefinitionParameters): VisaBenefitViewModel {
        // Parameter order matters here. The model is read at index 0 and the collector at index 1,
        // so swapping them at the call site breaks resolution.
        val model = parameters.elementAt<PaymentPlanPropertiesModel>(0, PaymentPlanPropertiesModel::class)
        val collect = parameters.elementAt<VGSCollect>(1, VGSCollect::class)
        return VisaBenefitViewModel(
            args = model,
            resourceManager = scope.get(),
            hugoUserManager = scope.get(),
            // the repository is created with the collector passed to this definition
            vgsRepository = scope.get { parametersOf(collect) },
            primeRepository = scope.get()
        )
    }
}
