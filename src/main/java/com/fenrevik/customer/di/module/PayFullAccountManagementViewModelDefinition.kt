/*
 * Koin definition that builds a PayFullAccountManagementViewModel from two dependencies resolved
 * in the given scope; definition parameters are not used.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPayFull.ui.account.views.general.PayFullAccountManagementViewModel


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PayFullAccountManagementViewModelDefinition : Function2<Scope, DefinitionParameters, PayFullAccountManagementViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PayFullAccountManagementViewModel {
        // Each scope.get() takes its type from the constructor parameter at that position, so the
        // calls follow the constructor's order.
        return PayFullAccountManagementViewModel(scope.get(), scope.get())
    }
}
