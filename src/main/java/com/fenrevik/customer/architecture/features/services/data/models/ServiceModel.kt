/*
 * Holds one service as decoded from JSON with Gson: @SerializedName maps keys such as objectId,
 * label and image_url onto the properties, and unannotated properties are read under their own
 * names. It implements Model by exposing objectId as id.
 */
package com.fenrevik.customer.architecture.features.services.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.data.models.AvailableTerritoryModel
import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson uses. Keys
 * absent from the JSON therefore leave empty strings, false, an empty territory list, or 5 for
 * searchSize and searchDistance.
 */
data class ServiceModel(
    @SerializedName("objectId")
    override val id: String = "",
    @SerializedName("label")
    val name: String = "",
    @SerializedName("image_url")
    val icon: String = "",
    @SerializedName("phone_pin")
    val phonePin: Boolean = false,
    val operational: Boolean = false,
    @SerializedName("operational_requirement")
    val operationalRequirement: Boolean = false,
    @SerializedName("display_requirement")
    val displayRequirement: String = "",
    val title: String = "",
    val msg: String = "",
    val layout: String = "",
    @SerializedName("msg_requirement")
    val messageRequirement: String = "",
    val searchSize: Int = 5,
    val searchDistance: Int = 5,
    val vertical: String = "",
    val verticalUrl: String = "",
    val verticalType: String = "",
    val verticalImageUrl: String = "",
    val category: String = "",
    val territories: List<AvailableTerritoryModel> = arrayListOf(),
    @SerializedName("external_link")
    val externalLink: String = ""
) : Model
