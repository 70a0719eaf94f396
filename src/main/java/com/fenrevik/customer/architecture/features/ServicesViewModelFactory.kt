/*
 * Builds ServicesViewModel for Koin. The caller passes a VGSCollect as parameter 0, and every
 * other constructor argument is resolved from the scope by type. The VGSCollect is not handed to
 * the view model. It only reaches the definition behind vgsRepository.
 */
package com.fenrevik.customer.architecture.features

import com.verygoodsecurity.vgscollect.core.VGSCollect
import com.fenrevik.customer.architecture.features.services.ui.ServicesViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Services Koin Definitions -> Services ViewModel Getter
 */
@Suppress("FunctionName")
internal object ServicesViewModelFactory : (Scope, DefinitionParameters) -> ServicesViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ServicesViewModel {
        // The collect is read first so it can be forwarded below, which makes parameter 0
        // required.
        val collect: VGSCollect = parameters.elementAt(0, VGSCollect::class)
        // vgsRepository receives the collect through ServicesParametersProvider. Every other
        // scope.get() is called without parameters.
        return ServicesViewModel(
            permissionService = scope.get(),
            locationService = scope.get(),
            hugoUserManager = scope.get(),
            partnerManager = scope.get(),
            resourceManager = scope.get(),
            userRepository = scope.get(),
            serviceRepository = scope.get(),
            vgsRepository = scope.get(parameters = ServicesParametersProvider(collect)),
            defaultAddress = scope.get(),
            remoteConfigHelper = scope.get(),
            funRepository = scope.get(),
            partnerRepository = scope.get(),
            hugoPrimeRepository = scope.get(),
            deepLinkRepository = scope.get(),
            orderRepository = scope.get(),
        )
    }
}
