/*
 * Models one row of the notifications list, either a section title or a notification, with mutable
 * read and selected flags.
 */
package com.fenrevik.customer.hugoPayFull.ui.notifications.model

import com.fenrevik.customer.hugoPayFull.ui.model.Notification

data class NotificationItem(
    val type: ItemType,
    val title: String = "",
    val notification: Notification = Notification(),
    var read: Boolean = false,
    var selected: Boolean = false,
) {
    enum class ItemType{
        Title , Notification
    }
}
