/*
 * Builds the GeoRepository for Koin as a GeoRepositoryImp wired to the GeoService and
 * HugoUserManager already registered in the scope.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.architecture.data.repositories.geo.GeoRepository
import com.fenrevik.customer.architecture.data.repositories.geo.GeoRepositoryImp
import com.fenrevik.customer.architecture.data.repositories.geo.GeoService
import com.fenrevik.customer.managers.HugoUserManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Geo repository definition
 */
internal object GeoRepositoryDefinition : Function2<Scope, DefinitionParameters, GeoRepository> {
    /**
     * Both lookups must succeed, otherwise Koin throws and no repository is created.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GeoRepository =
        GeoRepositoryImp(scope.get<GeoService>(), scope.get<HugoUserManager>())
}
