/*
 * Creates the VIP code view model with no dependencies. Both the scope and the parameters are
 * ignored, and each call returns a new instance.
 */
package com.fenrevik.customer.architecture.features

import com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.ui.VipCodeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object VipCodeViewModelDefinition: Function2<Scope, DefinitionParameters, VipCodeViewModel> {
    override  fun invoke(scope: Scope, it: DefinitionParameters): VipCodeViewModel {
        return VipCodeViewModel()
    }
}
