/*
 * Creates a FilterPartnerViewModel for Koin from the scope's PartnerManager alone; any definition
 * parameters passed in are ignored, so no VGSCollect is needed.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.managers.PartnerManager
import com.fenrevik.customer.partner.sort.FilterPartnerViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FilterPartnerViewModelDefinition : Function2<Scope, DefinitionParameters, FilterPartnerViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FilterPartnerViewModel {
        return FilterPartnerViewModel(
                scope.get<PartnerManager>())
    }
}
