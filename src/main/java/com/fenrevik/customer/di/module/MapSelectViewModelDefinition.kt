/*
 * Supplies Koin with a MapSelectViewModel built from the apiSingup and Gson instances registered
 * in the current scope.
 */
package com.fenrevik.customer.di.module

import com.google.gson.Gson
import com.fenrevik.customer.home.select_map_territory.MapSelectViewModel
import com.fenrevik.customer.signup.network.apiSingup
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Map select view model definition
 */
internal object MapSelectViewModelDefinition :
    Function2<Scope, DefinitionParameters, MapSelectViewModel> {
    /**
     * A missing apiSingup or Gson definition makes this lookup throw when the view model is
     * created.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MapSelectViewModel = MapSelectViewModel(
        scope.get<apiSingup>(),
        scope.get<Gson>()
    )
}
