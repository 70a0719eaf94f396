/*
 * Builds the feed page-list use case for one FeedParamsModel. The filter is read from the incoming
 * parameters and forwarded to the scope to obtain a PageKeyedFeedDataSource.Factory, and
 * GetFeedPageListUseCaseImp then wraps that factory.
 */
package com.fenrevik.customer.architecture.features

import com.fenrevik.customer.architecture.features.feed.data.datasource.GetFeedPageListUseCase
import com.fenrevik.customer.architecture.features.feed.data.datasource.GetFeedPageListUseCaseImp
import com.fenrevik.customer.architecture.features.feed.data.datasource.PageKeyedFeedDataSource
import com.fenrevik.customer.architecture.features.feed.data.models.FeedParamsModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

internal object GetFeedPageListUseCaseDefinition : (Scope, DefinitionParameters) -> GetFeedPageListUseCase {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetFeedPageListUseCase {
        val filter: FeedParamsModel = parameters.elementAt(0, FeedParamsModel::class)
        // parametersOf re-wraps the filter as the sole parameter, so the Factory definition finds
        // it at index zero, which is where FeedDataSourceFactoryDefinition reads it.
        val dataSourceFactory = scope.get<PageKeyedFeedDataSource.Factory> { parametersOf(filter) }
        return GetFeedPageListUseCaseImp(dataSourceFactory)
    }
}
