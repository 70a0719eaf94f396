/*
 * Holds one active shipment or ride as parsed from JSON with Gson. It covers the ride code, origin
 * and destination text, coordinates and addresses, payment and status, per-stage Long timestamps,
 * driver details, currency, receipts and total rows. Every constructor parameter has a default, so
 * Kotlin also provides a no-argument constructor that fills in empty strings, zero times, false
 * flags, empty lists and default nested objects.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

data class ActiveShipmentModel(


    override val id:String="",
    var message:String="",
    @SerializedName("ride_code")
    var rideCode:String="",
    @SerializedName("description_origin")
    var descriptionOrigin:String="",
    @SerializedName("description_destination")
    var descriptionDestination:String="",
    @SerializedName("extra_description_origin")
    var extraDescriptionOrigin:String="",
    @SerializedName("extra_description_destination")
    var extraDescriptionDestination:String="",
    @SerializedName("payment_type")
    var paymentType:String="",
    @SerializedName("has_driver")
    var hasDriver: Boolean = false,
    var service: String = "",
    @SerializedName("client_geo_origin")
    var clientGeoOrigin:GeoPointData= GeoPointData(),
    @SerializedName("client_geo_destination")
    var clientGeoDestination:GeoPointData= GeoPointData(),
    @SerializedName("client_address_origin")
    var clientAddressOrigin: AddressPointData= AddressPointData(),
    @SerializedName("client_address_destination")
    var clientAddressDestination: AddressPointData= AddressPointData(),
    @SerializedName("attachment_origin")
    var attachmentOrigin:String="",
    @SerializedName("attachment_destination")
    var attachmentDestination:String="",
    @SerializedName("ride_inserted_time")
    var rideInsertedTime: Long = 0L,
    @SerializedName("ride_pick_in_time")
    var ridePickInTime: Long = 0L,
    @SerializedName("ride_on_way_time")
    var rideOnWayTime: Long = 0L,
    @SerializedName("ride_drop_off_time")
    var rideDropOffTime: Long = 0L,
    @SerializedName("driver_info")
    var driverInfo: TrackingDriverInfo= TrackingDriverInfo(),
    var status: String = "",
    var currency: ShipmentCurrency= ShipmentCurrency(),
    @SerializedName("is_shopping_list")
    var isShoppingList: Boolean = false,
    @SerializedName("pay_error")
    var payError: Boolean = false,
    var receipts: ArrayList<String> = ArrayList(),
    @SerializedName("total_shopping_list")
    var totalShoppingList: Double = 0.0,
    @SerializedName("total_info")
    var totalInfo: ArrayList<TotalTrackingRow> = ArrayList()
) : Model
