/*
 * Pairs one label with a list of notifications.
 */
package com.fenrevik.customer.hugoPayFull.ui.model

data class NotificationCategory(
    val label: String,
    val notifications: List<Notification>
)
