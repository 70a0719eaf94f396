/*
 * Produces a PageKeyedFeedDataSource.Factory when Koin resolves this definition. It pairs a
 * caller-supplied FeedParamsModel with a user manager, a partner manager, a resource manager and a
 * partner repository, all taken from the resolving scope.
 */
package com.fenrevik.customer.architecture.features

import com.fenrevik.customer.architecture.data.repositories.partner.PartnerRepository
import com.fenrevik.customer.architecture.features.feed.data.datasource.PageKeyedFeedDataSource
import com.fenrevik.customer.architecture.features.feed.data.models.FeedParamsModel
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.managers.PartnerManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FeedDataSourceFactoryDefinition : (Scope, DefinitionParameters) -> PageKeyedFeedDataSource.Factory {

    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): PageKeyedFeedDataSource.Factory {
        // The filter must arrive as definition parameter zero; it is passed to the factory
        // unchanged as its last constructor argument.
        val filter: FeedParamsModel = definitionParameters.elementAt(0, FeedParamsModel::class)
        // These services are looked up in the same scope that is resolving this definition. The
        // argument order must match the Factory constructor.
        return PageKeyedFeedDataSource.Factory(
            scope.get<HugoUserManager>(),
            scope.get<PartnerManager>(),
            scope.get<ResourceManager>(),
            scope.get<PartnerRepository>(),
            filter
        )
    }
}
