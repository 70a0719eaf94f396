/*
 * Holds one service entry read from JSON by Gson, where each @SerializedName annotation maps a
 * snake_case or underscore-prefixed key onto a camelCase property and every other key must match
 * the property name exactly.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * Because every constructor parameter has a default, Kotlin generates a no-argument constructor
 * that Gson can use, so keys absent from the JSON keep these defaults: empty strings, false, 0, or
 * an empty territories list. The "objectId" key fills the id required by Model, while "_id" goes
 * into recentId instead.
 */
data class ServiceModel(
    @SerializedName("objectId")
    override val id: String = "",
    @SerializedName("_id")
    val recentId: String = "",
    @SerializedName("background_color")
    val backgroundColor: String = "",
    val category: String = "",
    @SerializedName("color_dot")
    val dotColor: String = "",
    @SerializedName("display_requirement")
    val displayRequirement: String = "",
    @SerializedName("feed_source")
    val feedSource: String = "",
    val vertical: String = "",
    val verticalUrl: String = "",
    val verticalType: String = "",
    val verticalDescription: String = "",
    val verticalImageUrl: String = "",
    val icon: String = "",
    val image: String = "",
    @SerializedName("image_url")
    val imageUrl: String = "",
    val label: String = "",
    val enabled: Boolean = false,
    val operational: Boolean = false,
    val title: String = "",
    val msg: String = "",
    val layout: String = "",
    @SerializedName("service_info")
    val serviceInfo: String = "",
    @SerializedName("msg_requirement")
    val messageRequirement: String = "",
    @SerializedName("external_link")
    val externalLink: String = "",
    @SerializedName("operational_requirement")
    val operationalRequirement: Boolean = false,
    @SerializedName("phone_pin")
    val phonePin: Boolean = false,
    val sort: Int = 0,
    val verticalOrder: Int = 0,
    val territories: List<AvailableTerritoryModel> = ArrayList()
) : Model
