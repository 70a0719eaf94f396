/*
 * Wraps a search query string as Koin definition parameters for resolving RepositorySearchEngine.
 */
package com.fenrevik.customer.di.module

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

class ProductSearchEngineParameters(private val query: String) : () -> DefinitionParameters {
    override fun invoke() = parametersOf(query)
}
