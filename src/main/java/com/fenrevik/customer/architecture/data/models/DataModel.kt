/*
 * Describes one address record as parsed by Gson. Each @SerializedName binds a JSON key such as
 * "_id" or "address_num" to its Kotlin property, and unannotated properties like city or currency
 * use their own names as keys. Overriding id lets the record serve as a Model.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can call. A
 * key absent from the JSON then keeps its default, such as -1 for addressType and paymentTypeLimit
 * or an empty geo list.
 */
data class DataModel(
    @SerializedName("_id")
    override val id: String = "",
    @SerializedName("_created_at")
    val createdAt: String = "",
    @SerializedName("_updated_at")
    val updatedAt: String = "",
    @SerializedName("_p_profile_id")
    val profileId: String = "",
    val address: String = "",
    @SerializedName("address_num")
    val addressNum: String = "",
    @SerializedName("address_service")
    val addressService: String = "",
    @SerializedName("address_type")
    val addressType: Int = -1,
    val city: String = "",
    @SerializedName("client_user")
    val clientUser: String = "",
    val country: String = "",
    val currency: String = "",
    val depto: String = "",
    @SerializedName("friendly_name")
    val friendlyName: String = "",
    val geo: ArrayList<Double> = arrayListOf(),
    @SerializedName("is_default")
    val isDefault: Boolean = false,
    @SerializedName("is_zone_mode")
    val isZoneMode: Boolean = false,
    val reference: String = "",
    val segment: String = "",
    val symbol: String = "",
    @SerializedName("dec_point")
    val decPoint: String = "",
    @SerializedName("thousands_sep")
    val thousandsSep: String = "",
    @SerializedName("payment_type_limit")
    val paymentTypeLimit: Double = -1.0,
    val temporary: Boolean = false,
    val territory: String = "",
    val timezone: String = ""
): Model
