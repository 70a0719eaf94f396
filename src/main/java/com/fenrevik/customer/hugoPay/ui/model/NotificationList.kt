/*
 * Immutable-by-default data classes for a notifications response: an envelope with success,
 * message and code wraps labelled groups of notifications, and each notification carries one
 * transaction.
 */
package com.fenrevik.customer.hugoPay.ui.model

data class NotificationList(
    val success: Boolean,
    val message: String,
    val code: Int,
    val data: List<Data>
) {
    data class Data(
        val label: String,
        val notifications: List<Notification>,
        val view_more: Boolean,
        val section: String = ""
    ) {
        /**
         * All parameters have defaults, so Notification() is valid. Layout, selected, label and
         * section are vars, and because they are constructor properties they count in equals and
         * hashCode, so changing selected changes equality.
         */
        data class Notification(
            val id: Int = 0,
            val title: String = "",
            val body: String = "",
            val type: String = "",
            val status: Boolean = false,
            val visible: Boolean = false,
            val date: String = "",
            val transaction: Transaction = Transaction(),
            val code_user_notification: Int = 0,

            var layout: Int = 0,
            var selected: Boolean = false,
            var label: String = "",
            var section: String = ""

        ) {
            data class Transaction(
                val id: Int = 0,
                val hugo_id: String = "",
                val label: String = "",
                val date: String = "",
                val amount: String = "",
                val logo: String = "",
                val type: String = ""
            )
        }
    }
}
