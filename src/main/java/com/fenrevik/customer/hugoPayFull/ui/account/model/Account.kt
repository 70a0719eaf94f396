/*
 * Immutable model holding only the account owner as a string.
 */
package com.fenrevik.customer.hugoPayFull.ui.account.model

data class Account(
    val owner: String,
)
