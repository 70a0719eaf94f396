/*
 * Supplies a GetFeedPageListUseCase on each call by resolving it through Koin with the qualifier
 * and parameter factory it was built with.
 */
package com.fenrevik.customer.architecture.features.feed.ui

import com.fenrevik.customer.architecture.features.feed.data.datasource.GetFeedPageListUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class FeedViewModelUseCaseProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val function: (() -> DefinitionParameters)?
) : () -> GetFeedPageListUseCase {

    /**
     * Always resolves from the root scope, never a narrower scope. Each call asks Koin again, so
     * whether callers share one instance depends on how the definition is declared.
     */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun invoke(): GetFeedPageListUseCase =
        component.getKoin().scopeRegistry.rootScope.get(
            clazz = GetFeedPageListUseCase::class,
            qualifier = qualifier,
            parameters = function
        )

}
