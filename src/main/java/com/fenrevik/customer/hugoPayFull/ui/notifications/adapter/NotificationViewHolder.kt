/*
 * Lets the adapter bind either row holder through one call, whatever its layout.
 */
package com.fenrevik.customer.hugoPayFull.ui.notifications.adapter

import com.fenrevik.customer.hugoPayFull.ui.notifications.model.NotificationItem

interface NotificationViewHolder {
    fun bind(item: NotificationItem)
}
