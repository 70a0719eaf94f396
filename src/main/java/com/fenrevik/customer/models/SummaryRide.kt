/*
 * Ride summary whose two address fields start as fresh objects, never null.
 */
package com.fenrevik.customer.models

class SummaryRide {
    var total = ""
    var driver_name = ""
    var client_address_origin = AddressObject()
    var client_address_destination = AddressObject()
}
