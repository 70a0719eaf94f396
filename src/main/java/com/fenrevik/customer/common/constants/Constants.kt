package com.fenrevik.customer.common.constants

object Constants {

    /**
     * The partner search's sortBy for the sort key that the partner filter screen stores
     * (1 rating, 2 price, 3 time, 4 distance). No sort (0 or an unknown key) gives "", which the
     * search leaves out of the request.
     */
    fun getSortBy(sortKey: Int): String = when (sortKey) {
        1 -> "rating"
        2 -> "price"
        3 -> "time"
        4 -> "distance"
        else -> ""
    }
}
