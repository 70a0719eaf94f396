/*
 * Creates a CheckoutTopUpViewModel for Koin. It takes a VGSCollect from the first definition
 * parameter and forwards it to the VGSRepository definition, while ResourceManager and
 * HugoUserManager come straight from the scope.
 */
package com.fenrevik.customer.di.module

import com.verygoodsecurity.vgscollect.core.VGSCollect
import com.fenrevik.customer.architecture.data.repositories.vgs.VGSRepository
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.payServices.view.checkoutTopup.CheckoutTopUpViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

object CheckoutTopUpViewModelDefinition : Function2<Scope, DefinitionParameters, CheckoutTopUpViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckoutTopUpViewModel {
        // This fails with a Koin error when the caller supplies no parameters, so the injection
        // site must pass the collector.
        val collect = parameters.elementAt<VGSCollect>(0, VGSCollect::class)

        val resourceManager = scope.get<ResourceManager>()
        val userManager = scope.get<HugoUserManager>()
        val vgsRepository = scope.get<VGSRepository>(parameters = { parametersOf(collect) })

        return CheckoutTopUpViewModel(resourceManager, userManager, vgsRepository)
    }
}
