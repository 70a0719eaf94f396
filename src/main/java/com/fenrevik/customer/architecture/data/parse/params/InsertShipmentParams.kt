/*
 * Holds the values of one shipment insert request: pickup and drop-off location, address and
 * description text, price, payment choice, image lists and bill data. Every field has a default,
 * so an instance can start empty and be filled in.
 */
package com.fenrevik.customer.architecture.data.parse.params

/**
 * Only build, app, api and lang are val, so they can be set only when the instance is created.
 */
data class InsertShipmentParams(
    var currentTerritory: String = "",
    var service: String = "",
    var clientId: String = "",
    var geoPicking: String = "",
    var addressPicking: String = "",
    var geoDropOff: String = "",
    var addressDropOff: String = "",
    var descPicking: String = "",
    var descAddressPicking: String = "",
    var descDropOff: String = "",
    var descAddressDropOff: String = "",
    var price: Double = 0.0,

    var paymentType: String = "",
    var paymentPlace: String = "",

    var cashFromClient: Double = 0.0,
    var cardId: String = "",

    var imagesOrigin: ArrayList<String> = ArrayList(),
    var imagesDestination: ArrayList<String> = ArrayList(),
    var billData: HashMap<String, String> = HashMap(),
    val build: Int = 0,
    val app: String = "",
    val api: String = "",
    val lang: String = ""
)
