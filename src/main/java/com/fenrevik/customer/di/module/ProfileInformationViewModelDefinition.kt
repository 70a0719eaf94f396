/*
 * Creates a ProfileInformationViewModel for Koin. The VGSCollect passed as the first definition
 * parameter goes to the VGSRepository lookup, and ResourceManager and HugoUserManager are taken
 * from the scope.
 */
package com.fenrevik.customer.di.module

import com.verygoodsecurity.vgscollect.core.VGSCollect
import com.fenrevik.customer.architecture.data.repositories.vgs.VGSRepository
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.home.fragment.profile.ProfileInformationViewModel
import com.fenrevik.customer.managers.HugoUserManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

object ProfileInformationViewModelDefinition : Function2<Scope, DefinitionParameters, ProfileInformationViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfileInformationViewModel {
        // elementAt with the class argument reads index 0 and treats it as a VGSCollect.
        val collect = parameters.elementAt<VGSCollect>(0, VGSCollect::class)

        val resourceManager = scope.get<ResourceManager>()
        val userManager = scope.get<HugoUserManager>()
        // Koin throws here if the scope cannot resolve a VGSRepository definition.
        val vgsRepository = scope.get<VGSRepository>(parameters = { parametersOf(collect) })

        return ProfileInformationViewModel(resourceManager, userManager, vgsRepository)
    }
}
