/*
 * Describes one timeline entry that Gson reads from JSON, with a list of order statuses, a label,
 * a time and a selection flag.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

import java.util.ArrayList

/**
 * id overrides the member Model declares, and order_status and is_selected are the JSON keys Gson
 * maps to orderStatus and isSelected.
 */
data class TrackingTimeLineItem(
    override val id: String = "",
    @SerializedName("order_status")
    var orderStatus: ArrayList<String> = ArrayList(),
    var status: String = "",
    @SerializedName("is_selected")
    var isSelected: Boolean = false,
    var label: String = "",
    var time: String = ""
) : Model
