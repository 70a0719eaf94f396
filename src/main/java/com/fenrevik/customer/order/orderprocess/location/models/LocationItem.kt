/*
 * Describes one list row whose type code picks its layout; rows built by Location also carry that
 * Location.
 */
package com.fenrevik.customer.order.orderprocess.location.models

data class LocationItem(
    val type: Int,
    val name: String,
    val address: String = "",
    var clicked: Boolean = false,
    val location: Location? = null
) {

    /**
     * The type values are not in order: 1 and 3 are section names, 2 and 4 are locations.
     */
    companion object {
        const val TYPE_SECTION_NAME = 1
        const val TYPE_SECTION_NAME_WHITE = 3
        const val TYPE_LOCATION = 2
        const val TYPE_LOCATION_WITHOUT_MARGINS = 4
    }
}
