/*
 * Supplies Koin with a DeepLinkRepository backed by a DeepLinkRepositoryImp that takes no
 * dependencies.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.architecture.data.repositories.deeplink.DeepLinkRepository
import com.fenrevik.customer.architecture.data.repositories.deeplink.DeepLinkRepositoryImp
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeepLinkRepositoryDefinition : Function2<Scope, DefinitionParameters, DeepLinkRepository> {
    /**
     * Each call constructs a fresh instance, and any sharing depends on how this definition is
     * registered.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeepLinkRepository =
        DeepLinkRepositoryImp()
}
