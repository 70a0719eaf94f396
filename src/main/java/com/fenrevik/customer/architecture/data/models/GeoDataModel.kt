/*
 * Mutable time, type and list of GeoPointModel entries.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class GeoDataModel(
    var time: Long = 0,
    var type: String = "",
    @SerializedName("points_list")
    var pointsList: ArrayList<GeoPointModel> = arrayListOf()
)
