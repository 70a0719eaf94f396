package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPayFull.repository.NotificationRepository
import com.fenrevik.customer.hugoPayFull.ui.notifications.viewModel.NotificationsHugoPayViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Needs only the notification repository from the scope; injection parameters are never read here.
 */
internal object NotificationsHugoPayViewModelDefinition : Function2<Scope, DefinitionParameters, NotificationsHugoPayViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): NotificationsHugoPayViewModel {
        return NotificationsHugoPayViewModel(
            notificationRepository = scope.get<NotificationRepository>()
        )
    }
}
