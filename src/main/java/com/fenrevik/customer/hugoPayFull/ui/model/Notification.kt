/*
 * Models one notification with an embedded transaction; every field has a default, so an empty
 * instance can be built without arguments.
 */
package com.fenrevik.customer.hugoPayFull.ui.model

data class Notification(
    val id: Int = 0,
    val title: String = "",
    val body: String = "",
    val type: String = "",
    val status: Boolean = false,
    val visible: Boolean = false,
    val date: String = "",
    val transaction: Transaction = Transaction(),
    val code_user_notification: Int = 0
) {
    /**
     * The transaction's amount and date are kept as strings, not as numeric or date types.
     */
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
