/*
 * Recharge option with a label, icon list, enabled flag and url; disabled by default.
 */
package com.fenrevik.customer.payment.models

class RechargeYummyCreditsModel(
        var label: String = "",
        var icons: List<String> = listOf(),
        var enabled: Boolean = false,
        var url: String = ""
)
