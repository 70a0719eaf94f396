/*
 * Builds a CheckoutPayServicesViewModel for Koin from the scope and the caller's definition
 * parameters. The caller must pass a VGSCollect as the first parameter, which is forwarded to the
 * VGSRepository lookup; ResourceManager and HugoUserManager are resolved from the scope without
 * parameters.
 */
package com.fenrevik.customer.di.module

import com.verygoodsecurity.vgscollect.core.VGSCollect
import com.fenrevik.customer.architecture.data.repositories.vgs.VGSRepository
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.payServices.view.checkout.CheckoutPayServicesViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

object CheckoutPayServicesViewModelDefinition : Function2<Scope, DefinitionParameters, CheckoutPayServicesViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckoutPayServicesViewModel {
        // Koin throws here if the caller passed no parameter at index 0.
        val collect = parameters.elementAt<VGSCollect>(0, VGSCollect::class)

        val resourceManager = scope.get<ResourceManager>()
        val userManager = scope.get<HugoUserManager>()
        val vgsRepository = scope.get<VGSRepository>(parameters = { parametersOf(collect) })

        return CheckoutPayServicesViewModel(resourceManager, userManager, vgsRepository)
    }
}
