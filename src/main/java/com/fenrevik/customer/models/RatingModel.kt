/*
 * Nested rating response: a success flag and one DataRating. DataRating holds order, driver and
 * partner text and two nullable lists of RatingValues, each a type with string values.
 */
package com.fenrevik.customer.models

import java.util.ArrayList

class RatingModel {
    var success = false
        private set
    val data = DataRating()

    class DataRating {
        // Only this class or reflection can assign it. It stays null when the source has no such
        // list.
        var bad_rating: ArrayList<RatingValues>? = null
            private set
        var good_rating: ArrayList<RatingValues>? = null
            private set
        var order_id = 0
            private set
        val id = ""
        val driver_name = ""
        val order_delivered_time = ""
        val delivery_type = ""
        val partner_logo = ""
        val partner_name = ""
        val driver_logo = ""

        class RatingValues {
            var values: ArrayList<String>? = null
                private set
            val type = ""
        }
    }
}
