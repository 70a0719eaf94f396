/*
 * Holds one balance, kept as text rather than a number.
 */
package com.fenrevik.customer.hugoPayFull.ui.home.responseModels

data class BalanceData(
    val balance: String
)
