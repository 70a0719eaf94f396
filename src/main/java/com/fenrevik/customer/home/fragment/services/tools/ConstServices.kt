/*
 * Shared constants for the services and address screens: string keys, a request code of 1, display
 * labels for address kinds, and the server's out-of-area messages and codes. Each key string
 * equals its constant's name, except FROM_HOME, whose value is "fromHome".
 */
package com.fenrevik.customer.home.fragment.services.tools

object ConstServices {

    const val FROM_ORDER_SHIPMENT = "FROM_ORDER_SHIPMENT"
    const val SHOW_PATNER = "SHOW_PATNER"
    const val FROM_HOME = "fromHome"
    const val REQUEST_CODE_ADDRESS = 1
    const val TYPE_REQUEST_ADDRESS = "TYPE_REQUEST_ADDRESS"
    const val TYPE_NEW = "TYPE_NEW"
    const val ADDRESS_GEO = "ADDRESS_GEO"
    const val ADDRESS_ID = "ADDRESS_ID"
    const val DATA_LAT = "DATA_LAT"
    const val DATA_LNG = "DATA_LNG"
    const val ERROR_OUT_COVERAGE = "geo are out of coverage area"
    const val ERROR_OUT_TERRITORY = "geo are out of territory"
    const val HOME = "Casa"
    const val IS_INVOICE_SELECT = "IS_INVOICE_SELECT"
    const val NEW_OPEN = "NEW_OPEN"
    const val OFFICE = "Oficina"
    const val OTHER = "Otro"
    const val TERRITORY = "TERRITORY"
    const val UBIC_LOCAL = "Ubicaci\u00f3n Actual"

    // Server error codes for addresses outside the service area
    const val error_geo_are_out_of_coverage_area = "3241"
    /**
     * Both codes are strings, not numbers, so they only match a server code in its string form.
     */
    const val error_geo_are_out_of_territory = "3240"
}
