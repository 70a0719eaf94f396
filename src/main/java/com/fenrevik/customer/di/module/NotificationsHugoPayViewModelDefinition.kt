/*
 * Provides Koin with the notifications view models for both packages. The first gets apiHugoPay
 * from the scope through the inferred constructor type. The aliased second one depends only on a
 * NotificationRepository, so any scope that creates it must hold a definition for that repository.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPay.ui.notifications.viewModel.NotificationsHugoPayViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import com.fenrevik.customer.hugoPayFull.repository.NotificationRepository
import com.fenrevik.customer.hugoPayFull.ui.notifications.viewModel.NotificationsHugoPayViewModel as PayFullNotificationsHugoPayViewModel

internal object NotificationsHugoPayViewModelDefinition:
    Function2<Scope, DefinitionParameters, NotificationsHugoPayViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): NotificationsHugoPayViewModel {
        return NotificationsHugoPayViewModel(
            apiHugoPay = scope.get()
        )
    }
}

/**
 * Unlike the sibling definitions, this one takes a repository rather than an API interface, and it
 * needs nothing else from the scope.
 */
internal object PayFullNotificationsHugoPayViewModelDefinition : Function2<Scope, DefinitionParameters, PayFullNotificationsHugoPayViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): PayFullNotificationsHugoPayViewModel {
        return PayFullNotificationsHugoPayViewModel(
            scope.get<NotificationRepository>()
        )
    }
}
