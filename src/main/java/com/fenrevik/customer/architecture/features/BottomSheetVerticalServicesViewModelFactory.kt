/*
 * Builds the bottom-sheet vertical services view model for Koin. Its only input, a
 * VerticalServicesPropertiesModel, comes from the caller's parameters, not from the container.
 * ServicesModuleDefinitions registers this object as a viewModel definition.
 */
package com.fenrevik.customer.architecture.features

import com.fenrevik.customer.architecture.features.services.data.models.VerticalServicesPropertiesModel
import com.fenrevik.customer.architecture.features.services.ui.dialogs.verticalServices.BottomSheetVerticalServicesViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Services Koin Definitions -> Bottom Sheet Vertical ViewModel Getter
 */
internal object BottomSheetVerticalServicesViewModelFactory :
    (Scope, DefinitionParameters) -> BottomSheetVerticalServicesViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): BottomSheetVerticalServicesViewModel {
        // The caller must pass the properties model as parameter 0, because nothing is looked up
        // in the scope.
        return BottomSheetVerticalServicesViewModel(
            args = parameters.elementAt(0, VerticalServicesPropertiesModel::class),
        )
    }
}
