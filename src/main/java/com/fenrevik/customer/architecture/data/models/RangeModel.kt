/*
 * Describes one distance range with its price, demand rate and driver fee, plus flags for the
 * maximum limit and the default range.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * Gson's SerializedName maps the JSON keys "_id" and the snake_case keys onto these camelCase
 * properties.
 */
data class RangeModel(@SerializedName("_id")
                      override val id: String = "",
                      val distance: Double = 0.0,
                      val price: Double = 0.0,
                      @SerializedName("demand_rate")
                      val demandRate: Double = 0.0,
                      @SerializedName("driver_fee")
                      val driverFeed: Double = 0.0,
                      @SerializedName("max_limit")
                      val maxLimit: Boolean = false,
                      @SerializedName("is_default")
                      val isDefault: Boolean = false): Model
