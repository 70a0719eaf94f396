/*
 * Holds one partner's profile as Gson reads it from JSON. The SerializedName annotations map
 * snake_case keys to the camelCase properties. Every property starts with a default, so a key
 * missing from the payload keeps that value. Nested lists carry schedules, product conditions,
 * tags and segments, and one derived check combines the opening, location, saturation and
 * scheduling flags.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class PartnerInfo {

    var id: String = ""

    var name: String = ""

    var keys: String = ""

    var enabled: Boolean = false

    /**
     * A payload without this key leaves 1 here; nothing in this class bounds the value.
     */
    @SerializedName("price_range")
    var priceRange: Int = 1

    var cover: String = ""

    var logo: String = ""

    @SerializedName("cover_url")
    var coverUrl: String = ""

    @SerializedName("logo_url")
    var logoUrl: String = ""

    var category: String = ""

    @SerializedName("min_order")
    var minOrder: Double = 0.0

    @SerializedName("open_time")
    var openTime: String = ""

    @SerializedName("delivery_eta")
    var deliveryEta: String = ""

    /**
     * A payload without a rating leaves 5.0 here rather than 0.0.
     */
    var rating: Double = 5.0

    var recommended: Boolean = false

    @SerializedName("is_favorite")
    var isFavorite: Boolean = false

    var layout: String = ""

    @SerializedName("columns_qty")
    var columnsQty: Int = 1

    var sort: Int = 1

    var distance: Double = 0.0

    @SerializedName("is_new")
    var isNew: Boolean = false

    @SerializedName("is_special")
    var isSpecial: Boolean = false

    @SerializedName("can_takeout_orders")
    var canTakeoutOrders: Boolean = false

    @SerializedName("panic_mode")
    var panicMode: Boolean = false

    /**
     * Starts at 60 when the payload leaves it out; this class gives the number no unit.
     */
    @SerializedName("panic_mode_time")
    var panicModeTime: Int = 60

    @SerializedName("can_on_demand_orders")
    var canOnDemandOrders: Boolean = false

    @SerializedName("can_schedule_orders")
    var canScheduleOrders: Boolean = false

    /**
     * The lists are mutable ArrayLists that start empty rather than null, so callers can iterate
     * them without a null check.
     */
    var tags: ArrayList<String> = ArrayList()

    @SerializedName("delivery_rank")
    var deliveryRank: Int = 0

    @SerializedName("is_digital")
    var isDigital: Boolean = false

    @SerializedName("min_order_label")
    var minOrderLabel: String = ""

    /**
     * This flag, hasLocationOpen, saturatedMode, canScheduleOrders and comingSoon are the only
     * inputs to getAllowOnlyScheduledOrders.
     */
    @SerializedName("is_open")
    var isOpen: Boolean = false

    @SerializedName("coming_soon")
    var comingSoon: Boolean = false

    var schedule: ArrayList<PartnerSchedule> = ArrayList()

    @SerializedName("delivery_cost")
    var deliveryCost: Double = 0.0

    @SerializedName("distance_unit")
    var distanceUnit: String = ""

    @SerializedName("is_general_saturated_mode")
    var isGeneralSaturatedMode: Boolean = false

    @SerializedName("delivery_cost_label")
    var deliveryCostLabel: String = ""

    @SerializedName("fast_food")
    var fastFood: Boolean = false

    @SerializedName("commission_percentage")
    var commissionPercentage: Double = 0.0

    @SerializedName("saturated_mode")
    var saturatedMode: Boolean = false

    @SerializedName("product_conditions")
    var productConditions: ArrayList<ProductCondition> = ArrayList()

    @SerializedName("products_limit")
    var productsLimit: Int = 0

    @SerializedName("has_location_open")
    var hasLocationOpen: Boolean = false

    @SerializedName("search_by_tags")
    var searchByTags: Boolean = false

    @SerializedName("support_product_variation_process")
    var supportProductVariationProcess: Boolean = false

    var segments: ArrayList<String> = ArrayList()

    @SerializedName("location_area")
    var locationArea: Boolean = false

    // Only scheduled orders when closed, without an open location or saturated, and scheduling is possible
    fun getAllowOnlyScheduledOrders(): Boolean {
        // Worked cases: open, location open, saturated, schedulable and not coming soon gives
        // true. The same partner with saturatedMode false gives false. Any partner with comingSoon
        // true or canScheduleOrders false gives false. When isOpen is false the first term already
        // holds, so the saturation term only matters for an open partner.
        return (!isOpen || !hasLocationOpen || isOpen && saturatedMode) && canScheduleOrders && !comingSoon
    }
}
