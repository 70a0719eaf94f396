/*
 * Builds a TrackingViewModel for Koin from eight dependencies resolved in the given scope, without
 * reading the definition parameters. Each lookup fails at creation time if its type has no
 * definition that this scope can reach.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.architecture.data.repositories.callRequest.CallRequestRepository
import com.fenrevik.customer.architecture.data.repositories.geo.GeoRepository
import com.fenrevik.customer.architecture.data.repositories.order.OrderRepository
import com.fenrevik.customer.architecture.data.repositories.shipment.ShipmentRepository
import com.fenrevik.customer.architecture.data.repositories.tracking.TrackingServiceRepository
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.common.remote_config.RemoteConfig
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.tracking.TrackingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TrackingViewModelDefinition : Function2<Scope, DefinitionParameters, TrackingViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): TrackingViewModel {
        // Arguments are passed by position, not by name, so their order must follow the
        // TrackingViewModel constructor's parameter order. Each get names its type explicitly, so
        // this list alone decides which dependency fills which slot.
        return TrackingViewModel(
            scope.get<HugoUserManager>(),
            scope.get<ResourceManager>(),
            scope.get<TrackingServiceRepository>(),
            scope.get<GeoRepository>(),
            scope.get<OrderRepository>(),
            scope.get<ShipmentRepository>(),
            scope.get<CallRequestRepository>(),
            scope.get<RemoteConfig>()
        )
    }
}
