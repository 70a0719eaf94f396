/*
 * Builds a LocationRepository for Koin, resolving the Gson instance it needs from the scope in
 * which the definition runs.
 */
package com.fenrevik.customer.di.module

import com.google.gson.Gson
import com.fenrevik.customer.order.orderprocess.location.LocationRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val LocationRepositoryDefinition: Scope.(DefinitionParameters) -> LocationRepository =
        { parameter ->
            LocationRepository(gson = get<Gson>())
        }
