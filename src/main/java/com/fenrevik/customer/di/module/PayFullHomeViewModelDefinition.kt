/*
 * Builds a PayFullHomeViewModel for Koin by resolving its two managers, ResourceManager and six
 * repositories from the scope. The VGSCollect passed by the caller is the only value taken from
 * the definition parameters. It is passed on as the parameter of the VGSRepository lookup, so that
 * repository works with the caller's collector. All other dependencies are looked up without
 * parameters.
 */
package com.fenrevik.customer.di.module

import com.verygoodsecurity.vgscollect.core.VGSCollect
import com.fenrevik.customer.architecture.data.repositories.vgs.VGSRepository
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.hugoPayFull.repository.NotificationRepository
import com.fenrevik.customer.hugoPayFull.repository.SecuritySettingsRepository
import com.fenrevik.customer.hugoPayFull.ui.home.PayFullHomeViewModel
import com.fenrevik.customer.hugoPayFull.ui.home.repositories.PayFullHomeRepository
import com.fenrevik.customer.hugoPayFull.ui.home.repositories.PayFullTransactionsRepository
import com.fenrevik.customer.hugoPayFull.ui.home.repositories.PayFullUserRepository
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.managers.PartnerManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

internal object PayFullHomeViewModelDefinition : Function2<Scope, DefinitionParameters, PayFullHomeViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): PayFullHomeViewModel {
        // Position 0 is read as a VGSCollect, so callers must pass it first. Nothing else is taken
        // from the parameters.
        val vgsCollect: VGSCollect = params.elementAt(0, VGSCollect::class)
        return PayFullHomeViewModel(
            partnerManager = scope.get<PartnerManager>(),
            hugoUserManager = scope.get<HugoUserManager>(),
            resourceManager = scope.get<ResourceManager>(),
            payFullHomeRepository = scope.get<PayFullHomeRepository>(),
            payFullTransactionsRepository = scope.get<PayFullTransactionsRepository>(),
            payFullUserRepository = scope.get<PayFullUserRepository>(),
            securityRepository = scope.get<SecuritySettingsRepository>(),
            notificationRepository = scope.get<NotificationRepository>(),
            vgsRepository = scope.get<VGSRepository> { parametersOf(vgsCollect) }
        )
    }

}
