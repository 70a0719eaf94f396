/*
 * Builds a BottomSheetFiltersViewModel for Koin by pairing a filter model passed in when the view
 * model is requested with a HugoFunRepository resolved from the requesting scope.
 */
package com.fenrevik.customer.architecture.features

import com.fenrevik.customer.architecture.data.repositories.hugofun.HugoFunRepository
import com.fenrevik.customer.architecture.features.hugoFun.filter.BottomSheetFiltersViewModel
import com.fenrevik.customer.architecture.features.hugoFun.filter.data.TicketFiltersPropertiesModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BottomSheetFiltersViewModelDefinition : (Scope, DefinitionParameters) -> BottomSheetFiltersViewModel {
	override fun invoke(scope: Scope, parameters: DefinitionParameters): BottomSheetFiltersViewModel {
		// The model must be the first injection parameter, because it is read by position and not
		// by name.
		val (model: TicketFiltersPropertiesModel) = parameters
		return BottomSheetFiltersViewModel(
			model,
			scope.get<HugoFunRepository>()
		)
	}
}
