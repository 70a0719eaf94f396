/*
 * Optional filters for a cashback transactions request; each defaults to null, so callers set only
 * what they need.
 */
package com.fenrevik.customer.hugoPayFull.ui.cashback.ui.presentation

data class CashbackTransactionsParameters(val today : Boolean? = null,
                                          val previousTransactions: Boolean? = null,
                                          val startDate: String? = null,
                                          val endDate: String? = null)
