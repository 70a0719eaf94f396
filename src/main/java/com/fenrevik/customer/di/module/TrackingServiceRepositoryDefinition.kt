/*
 * Supplies Koin with the TrackingServiceRepository, implemented by TrackingServiceRepositoryImp
 * over the scope's TrackingService and HugoUserManager.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.architecture.data.repositories.tracking.TrackingService
import com.fenrevik.customer.architecture.data.repositories.tracking.TrackingServiceRepository
import com.fenrevik.customer.architecture.data.repositories.tracking.TrackingServiceRepositoryImp
import com.fenrevik.customer.managers.HugoUserManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TrackingServiceRepositoryDefinition :
    Function2<Scope, DefinitionParameters, TrackingServiceRepository> {
    /**
     * If TrackingService or HugoUserManager is not registered, Koin throws here and no repository
     * is built.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TrackingServiceRepository =
        TrackingServiceRepositoryImp(scope.get<TrackingService>(), scope.get<HugoUserManager>())
}
