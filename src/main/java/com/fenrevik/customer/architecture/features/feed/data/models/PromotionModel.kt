/*
 * A promotion Gson can map from JSON; id and imagePromotion read the keys _id and image_promotion.
 */
package com.fenrevik.customer.architecture.features.feed.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * Only commerce has no default, so callers must pass a CommerceCardModel.
 */
data class PromotionModel(
        @SerializedName("_id") override val id: String = "",
        @SerializedName("image_promotion") val imagePromotion: String = "",
        val namePromotion: String = "",
        val position: Int = 0,
        val commerce: CommerceCardModel
) : Model
