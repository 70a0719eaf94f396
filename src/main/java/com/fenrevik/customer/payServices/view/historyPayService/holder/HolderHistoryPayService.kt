/*
 * Distinct integer constants used as view-type codes for history rows.
 */
package com.fenrevik.customer.payServices.view.historyPayService.holder

object HolderHistoryPayService {
    const val DETAIL_CHARGE: Int = 1
    const val TOTAL: Int = 2
}
