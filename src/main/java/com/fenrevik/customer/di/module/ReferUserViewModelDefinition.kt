/*
 * A Koin factory that creates a ReferUserViewModel from the referral code API, the user manager
 * and the service repository, all resolved from the scope. The definition parameters are ignored.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.architecture.data.repositories.service.ServiceRepository
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.refer.api.ApiReferralCode
import com.fenrevik.customer.refer.ui.viewmodel.ReferUserViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ReferUserViewModelDefinition : Function2<Scope, DefinitionParameters, ReferUserViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ReferUserViewModel {
        // Argument order must match the constructor: the API, the user manager, then the service
        // repository.
        return ReferUserViewModel(
            scope.get<ApiReferralCode>(),
            scope.get<HugoUserManager>(),
            scope.get<ServiceRepository>()
        )
    }
}
