/*
 * Holds one commerce card decoded from JSON by Gson, whose serialized names map the API keys onto
 * these properties, plus observable fields that data binding can watch for favorite state, card
 * size and language. Two derived values sit on top of the raw fields: a rule for whether the card
 * may accept only scheduled orders, and cover and logo image URLs built from the id and file
 * names. getDimensions turns a card size into a set of pixel sizes from resources, so one model
 * can be drawn as a small, medium or large card.
 */
package com.fenrevik.customer.architecture.features.feed.data.models

import android.content.res.Resources
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.feed.data.enums.CommerceCardType
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.utils.K
import com.fenrevik.customer.models.Partner
import java.util.ArrayList

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor;
 * keys missing from the JSON keep these defaults.
 */
data class CommerceCardModel(
    @SerializedName("_id") override val id: String = "",
    val cover: String = "",
    val logo: String = "",
    val name: String = "",
    @SerializedName("keys") val categories: String = "",
    val rating: Int = 0,
    val isFavorite: ObservableBoolean = ObservableBoolean(false),
    @SerializedName("is_new") val isNew: Boolean = false,
    @SerializedName("delivery_eta") val delivery: String = "",
    @SerializedName("delivery_cost_label") val cost: String = "",
    @SerializedName("delivery_rank") val deliveryRank: Int = 0,
    val state: String? = null,
    @SerializedName("can_schedule_orders") val canScheduleOrders: Boolean = false,
    @SerializedName("can_on_demand_orders") val canOnDemandOrders: Boolean = false,
    @SerializedName("can_takeout_orders") val canTakeoutOrders: Boolean = false,
    @SerializedName("is_open") val isOpen: Boolean = false,
    @SerializedName("has_location_open") val hasLocationOpen: Boolean = false,
    @SerializedName("saturated_mode") val saturatedMode: Boolean = false,
    val comingsoon: Boolean = false,
    @SerializedName("min_order") val minOrder: Double = 0.0,
    @SerializedName("is_general_saturated_mode") val isGeneralSaturatedMode: Boolean = false,
    @SerializedName("panic_model") val panicMode: Boolean = false,
    @SerializedName("panic_mode_time") val panicModeTime: Int = 0,
    val category: String = "",
    val layout: String = "",
    @SerializedName("columns_qty") val columnsQty: Int = 0,
    @SerializedName("products_limit") val productsLimit: Int = 0,
    @SerializedName("is_digital") val isDigital: Boolean = false,
    @SerializedName("comission_percentage") val comissionPercentage: Double = 0.0,
    val segments: ArrayList<String> = arrayListOf(),
    val schedule: ArrayList<Partner.itemSchedule> = arrayListOf(),
    @SerializedName("search_by_tags") val supportElastichSearch: Boolean = false,
    @SerializedName("support_product_variation_process") val supportProductVariationProcess: Boolean = false,
    @SerializedName("product_conditions") val productConditions: ArrayList<Partner.itemProductConditions> = arrayListOf(),
    val cardType: ObservableField<CommerceCardType> = ObservableField(CommerceCardType.LARGE),
    val lang: ObservableField<String> = ObservableField(),
    val timesLabel: String = ""
): Model {

    // Only scheduled orders when closed, without an open location, or saturated while open
    val allowOnlyScheduledOrders: Boolean
        get() {
            // Since the outer test already requires isOpen, the inner check reduces to not
            // saturated. Example: isOpen=true, hasLocationOpen=true, saturatedMode=false gives
            // false whatever the scheduling flags are; with saturatedMode=true it falls through to
            // the else branch.
            return if ((isOpen && hasLocationOpen) && ((isOpen && saturatedMode).not())) {
                false
            } else {
                // Even in the restricted case the result is false when scheduling is not allowed
                // or the commerce is coming soon, so a false result does not mean the commerce is
                // open.
                this.canScheduleOrders && !this.comingsoon
            }
        }

    // The cardType parameter shadows the observable cardType property, so the size comes from the
    // caller's argument and not from the property's current value.
    fun getDimensions(resources: Resources, cardType: CommerceCardType?): CommerceCardDimensions {
        // Read once and shared by all three branches, so every card size gets the same margin.
        val margin = resources.getDimensionPixelSize(R.dimen._0sdp)
        // SMALL and MEDIUM are matched explicitly; LARGE, any other enum value and a null argument
        // all fall to the else branch.
        return when(cardType) {
            CommerceCardType.SMALL -> {
                // Height is the WRAP_CONTENT sentinel, not a pixel size, so whatever consumes
                // these values must apply it as a layout parameter.
                cardDimensions(
                    height = ViewGroup.LayoutParams.WRAP_CONTENT,
                    width = resources.getDimensionPixelSize(R.dimen._164sdp),
                    logoSize = resources.getDimensionPixelSize(R.dimen._130sdp),
                    coverHeight = resources.getDimensionPixelSize(R.dimen._100sdp),
                    rateTextSize = resources.getDimensionPixelSize(R.dimen._20sdp),
                    nameWidth = resources.getDimensionPixelSize(R.dimen._80sdp),
                    nameTextSize = resources.getDimensionPixelSize(R.dimen._28sdp),
                    categoriesTextSize = resources.getDimensionPixelSize(R.dimen._11sdp),
                    rateIconSize = resources.getDimensionPixelSize(R.dimen._1sdp),
                    favoriteIconSize = resources.getDimensionPixelSize(R.dimen._1sdp),
                    margin = margin,
                    padding = resources.getDimensionPixelSize(R.dimen._8sdp)
                )
            }
            CommerceCardType.MEDIUM -> {
                // Fills the parent's height but keeps a fixed width from resources, unlike the
                // small card, which wraps its height.
                cardDimensions(
                    height = ViewGroup.LayoutParams.MATCH_PARENT,
                    width = resources.getDimensionPixelSize(R.dimen._142sdp),
                    logoSize = resources.getDimensionPixelSize(R.dimen._138sdp),
                    coverHeight = resources.getDimensionPixelSize(R.dimen._100sdp),
                    rateTextSize = resources.getDimensionPixelSize(R.dimen._20sdp),
                    nameWidth = resources.getDimensionPixelSize(R.dimen._140sdp),
                    nameTextSize = resources.getDimensionPixelSize(R.dimen._20sdp),
                    categoriesTextSize = resources.getDimensionPixelSize(R.dimen._11sdp),
                    rateIconSize = resources.getDimensionPixelSize(R.dimen._6sdp),
                    favoriteIconSize = resources.getDimensionPixelSize(R.dimen._6sdp),
                    margin = margin,
                    padding = resources.getDimensionPixelSize(R.dimen._12sdp)
                )
            }
            else -> {
                // Both width and height are MATCH_PARENT sentinels, so this card takes the full
                // size of its container.
                cardDimensions(
                    height = ViewGroup.LayoutParams.MATCH_PARENT,
                    width = ViewGroup.LayoutParams.MATCH_PARENT,
                    logoSize = resources.getDimensionPixelSize(R.dimen._185sdp),
                    coverHeight = resources.getDimensionPixelSize(R.dimen._120sdp),
                    rateTextSize = resources.getDimensionPixelSize(R.dimen._25sdp),
                    nameWidth = resources.getDimensionPixelSize(R.dimen._180sdp),
                    nameTextSize = resources.getDimensionPixelSize(R.dimen._30sdp),
                    categoriesTextSize = resources.getDimensionPixelSize(R.dimen._13sdp),
                    rateIconSize = resources.getDimensionPixelSize(R.dimen._8sdp),
                    favoriteIconSize = resources.getDimensionPixelSize(R.dimen._8sdp),
                    margin = margin,
                    padding = resources.getDimensionPixelSize(R.dimen._10sdp)
                )
            }
        }
    }

    // These getters have no backing fields, so the URLs are rebuilt on each access, Gson neither
    // reads nor writes them, and they are not part of the data class's equals or copy.
    val coverImg: String get() = K.getCoverUrlPartner(id, cover)
    val logoImg: String get() = K.getLogoUrlPartner(id, logo)
}
