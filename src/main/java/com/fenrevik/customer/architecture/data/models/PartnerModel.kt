/*
 * Describes one partner, as Gson reads it from JSON, as an immutable Kotlin data class that also
 * satisfies the app's Model contract through its id. Each @SerializedName ties a property to a
 * snake_case JSON key. Properties without the annotation, such as distance, rating, schedule and
 * timesLabel, are matched by their own name. Nested schedule and product-condition entries reuse
 * the item types declared inside Partner.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.models.Partner
import java.util.ArrayList

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor on
 * the JVM. Gson can therefore build the object and keep the defaults (empty string, zero, false or
 * empty list) for keys missing from the JSON. Some JSON keys differ from the property name: "_id"
 * fills the overridden id, "index_promotion" fills position, "panic_model" fills panicMode and
 * "search_by_tags" fills supportElastichSearch. Equality and hashCode cover every property, and
 * the lists are compared by content. copy() is shallow, so a copy shares the same ArrayList
 * instances as the original.
 */
data class PartnerModel(
    @SerializedName("_id")
    override val id: String = "",
    @SerializedName("name_promotion")
    val namePromotion: String = "",
    @SerializedName("id_promotion")
    val idPromotion: String = "",
    @SerializedName("index_promotion")
    val position: Int = 0,
    @SerializedName("is_favorite")
    val isFavorite: Boolean = false,
    @SerializedName("panic_mode_time")
    val panicModeTime: Int = 0,
    val distance: Double = 0.0,
    @SerializedName("is_general_saturated_mode")
    val isGeneralSaturatedMode: Boolean = false,
    val keys: String = "",
    val rating: Int = 0,
    @SerializedName("price_range")
    val priceRange: Int = 0,
    @SerializedName("open_time")
    val openTime: String = "",
    val comingsoon: Boolean = false,
    val enabled: Boolean = false,
    val cover: String = "",
    val logo: String = "",
    @SerializedName("is_special")
    val isSpecial: Boolean = false,
    @SerializedName("saturated_mode")
    val saturatedMode: Boolean = false,
    @SerializedName("products_limit")
    val productsLimit: Int = 0,
    @SerializedName("columns_qty")
    val columnsQty: Int = 0,
    @SerializedName("image_promotion")
    val imagePromotion: String = "",
    @SerializedName("distance_unit")
    val distanceUnit: String = "",
    @SerializedName("has_location_open")
    val hasLocationOpen: Boolean = false,
    @SerializedName("is_new")
    val isNew: Boolean = false,
    @SerializedName("is_open")
    val isOpen: Boolean = false,
    @SerializedName("delivery_rank")
    val deliveryRank: Int = 0,
    @SerializedName("is_digital")
    val isDigital: Boolean = false,
    @SerializedName("delivery_eta")
    val deliveryEta: String = "",
    @SerializedName("delivery_cost_label")
    val deliveryCostLabel: String = "",
    val recommended: Boolean = false,
    val layout: String = "",
    val schedule: ArrayList<Partner.itemSchedule> = arrayListOf(),
    @SerializedName("panic_model")
    val panicMode: Boolean = false,
    val name: String = "",
    @SerializedName("min_order")
    val minOrder: Double = 0.0,
    val category: String = "",
    @SerializedName("fast_food")
    val fastFood: Boolean = false,
    @SerializedName("can_schedule_orders")
    val canScheduleOrders: Boolean = false,
    @SerializedName("can_on_demand_orders")
    val canOnDemandOrders: Boolean = false,
    @SerializedName("can_takeout_orders")
    val canTakeoutOrders: Boolean = false,
    @SerializedName("cover_url")
    val coverUrl: String = "",
    @SerializedName("logo_url")
    val logoUrl: String = "",
    @SerializedName("location_area")
    val locationArea: Boolean = false,
    @SerializedName("comission_percentage")
    val comissionPercentage: Double = 0.0,
    val segments: ArrayList<String> = arrayListOf(),
    @SerializedName("search_by_tags")
    val supportElastichSearch: Boolean = false,
    @SerializedName("support_product_variation_process")
    val supportProductVariationProcess: Boolean = false,
    @SerializedName("product_conditions")
    val productConditions: ArrayList<Partner.itemProductConditions> = arrayListOf(),
    val timesLabel: String = ""
): Model
