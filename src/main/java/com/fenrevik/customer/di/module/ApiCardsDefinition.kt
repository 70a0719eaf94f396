/*
 * Gives Koin a definition function for ApiCards that returns a new ApiCardsImplementation on each
 * call, built without reading anything from the scope or the parameters.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPay.api.ApiCards
import com.fenrevik.customer.hugoPay.api.ApiCardsImplementation

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ApiCardsDefinition : Function2<Scope, DefinitionParameters, ApiCards> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ApiCards {
        return ApiCardsImplementation()
    }
}
