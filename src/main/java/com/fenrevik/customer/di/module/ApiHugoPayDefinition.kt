/*
 * Gives Koin a definition function for ApiHugoPay that returns a new ApiHugoPayImplementation on
 * each call, built without reading anything from the scope or the parameters.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPay.api.ApiHugoPay
import com.fenrevik.customer.hugoPay.api.ApiHugoPayImplementation

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ApiHugoPayDefinition : Function2<Scope, DefinitionParameters, ApiHugoPay> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ApiHugoPay {
        return ApiHugoPayImplementation()
    }
}
