/*
 * Builds the geographic dialog view model for Koin. It combines one value supplied by the caller
 * with four dependencies resolved from the scope. ServicesModuleDefinitions registers this object
 * as a viewModel definition.
 */
package com.fenrevik.customer.architecture.features

import com.fenrevik.customer.architecture.features.services.data.models.GeographicPropertiesModel
import com.fenrevik.customer.architecture.features.services.ui.dialogs.geographic.DialogGeographicViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Services Koin Definitions -> Dialog Geographic ViewModel Getter
 */
internal object DialogGeographicViewModelFactory :
    (Scope, DefinitionParameters) -> DialogGeographicViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DialogGeographicViewModel {
        // Parameter 0 must be the GeographicPropertiesModel. Each scope.get() takes its type from
        // the constructor argument it fills.
        return DialogGeographicViewModel(
            model = parameters.elementAt(0, GeographicPropertiesModel::class),
            hugoUserManager = scope.get(),
            resourceManager = scope.get(),
            orderRepository = scope.get(),
            serviceRepository = scope.get(),
        )
    }

}
