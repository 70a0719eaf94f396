/*
 * Creates a FeedBackViewModel for Koin in the same way as the checkout definitions. The caller's
 * first parameter, a VGSCollect, is passed on to the VGSRepository lookup, and the other two
 * dependencies are plain scope lookups.
 */
package com.fenrevik.customer.di.module

import com.verygoodsecurity.vgscollect.core.VGSCollect
import com.fenrevik.customer.architecture.data.repositories.vgs.VGSRepository
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.user.feedback.FeedBackViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

object FeedBackViewModelDefinition : Function2<Scope, DefinitionParameters, FeedBackViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FeedBackViewModel {
        val collect = parameters.elementAt<VGSCollect>(0, VGSCollect::class)

        val resourceManager = scope.get<ResourceManager>()
        val userManager = scope.get<HugoUserManager>()
        // The lambda is evaluated at lookup time and hands over the same collector reference read
        // above.
        val vgsRepository = scope.get<VGSRepository>(parameters = { parametersOf(collect) })

        return FeedBackViewModel(resourceManager, userManager, vgsRepository)
    }
}
