/*
 * Integer view-type ids for RecyclerView rows, each distinct from 1 through 28. This lets a single
 * adapter mix row kinds, and BaseViewHolder.createViewHolder maps each id to a holder.
 */
package com.fenrevik.customer.common

object HolderType {
    /**
     * BaseViewHolder.createViewHolder has no branch for this id, so it falls back to a section row
     * there.
     */
    const val SERVICE_HOLDER = 1
    const val PROFILE_OPTION_HOLDER = 2
    const val ACTIVE_ORDER_HOLDER = 3
    const val HISTORY_ORDER_HOLDER = 4
    const val ACTIVE_RIDE_HOLDER = 5
    const val ACTIVE_EVENT_HOLDER = 6
    const val HISTORY_EVENT_HOLDER = 7
    const val HISTORY_RIDE_HOLDER = 8
    const val HISTORY_DATE_HOLDER = 9
    const val SPECIAL_ROW = 10
    const val EVENT = 11
    const val HISTORY_PAY_SERVICE = 12
    const val SECTION_HOLDER = 13

    /**
     * A new id must not repeat an existing value, since a duplicate would send two row kinds to
     * the same holder.
     */
    const val PAYMENT_TYPE = 14
    const val PAYMENT_CREDIT_CARD = 15
    const val CREDIT_CARD = 16

    const val TRACKING_ACTIVE_ORDER = 17
    const val TRACKING_TIMELINE_HOLDER = 18
    const val TRACKING_CLIENT_ADDRESS_HOLDER = 19
    const val TRACKING_SHIPMENT_DETAIL_HOLDER = 20
    const val TRACKING_PAYMENT_TYPE_HOLDER = 21
    const val TRACKING_PRODUCT_HOLDER = 22
    const val TRACKING_SUMMARY_HOLDER = 23
    const val TRACKING_TOTAL_HOLDER = 24
    const val TRACKING_CALL_REQUEST_HOLDER = 25
    const val TRACKING_PICK_UP_ADDRESS_HOLDER = 26
    const val TRACKING_ADDRESS_AND_DELIVERY_HOLDER = 27
    const val PAYMENT_TYPE_YUMMY = 28
}
