package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPay.ui.notifications.viewModel.NotificationsHugoPayViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NotificationsHugoPayViewModelDefinition:
    Function2<Scope, DefinitionParameters, NotificationsHugoPayViewModel> {
    /**
     * The passed parameters are never read. Only apiHugoPay is taken from the scope, by type.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): NotificationsHugoPayViewModel {
        return NotificationsHugoPayViewModel(
            apiHugoPay = scope.get()
        )
    }
}
