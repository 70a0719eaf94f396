/*
 * Models a monthly consumption response: status fields plus a list of per-service amounts, each
 * tagged with a grouping.
 */
package com.fenrevik.customer.hugoPayFull.ui.model

data class MonthlyConsumption(
    val success: Boolean,
    val message: String,
    val code: Int,
    val data: List<Data>
) {
    data class Data(
        val service: String,
        val amount: Double,
        val amount_label: String,
        val percentaje: String,
        var groupBy: GroupByCat,
    ) {
        /**
         * Both fields are mutable and have defaults, so a grouping can be created empty and filled
         * in later.
         */
        data class GroupByCat(
            var color: String = "#D2B6F0",
            var cat: String = ""
        )
    }
}
