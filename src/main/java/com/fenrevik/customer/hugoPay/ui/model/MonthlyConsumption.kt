/*
 * Holds a monthly consumption response: a success flag, message and code that wrap a list of
 * per-service entries, each with an amount, preformatted labels and a grouping category.
 */
package com.fenrevik.customer.hugoPay.ui.model

data class MonthlyConsumption(
    val success  :Boolean,
    val message  :String,
    val code     :Int,
    val data     :List<Data>,
   ){
    data class Data(
        val service         : String,
        val amount          : Double,
        val amount_label    : String,
        val percentaje      : String,
        var groupBy         : GroupByCat,
        val label           : String
    ){
        /**
         * Both fields are mutable and have defaults, so a category can be created empty and
         * changed later.
         */
        data class GroupByCat(
            var color   : String    =   "#D2B6F0",
            var cat     : String    =   ""
        )
    }
}
