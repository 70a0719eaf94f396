/*
 * Describes one category, read by Gson with the JSON key _id filling id, and gives fixed fonts for
 * its active and inactive look.
 */
package com.fenrevik.customer.architecture.features.feed.data.models

import androidx.databinding.ObservableBoolean
import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.enums.FontType
import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * selected is a plain value fixed at creation, while isSelected is an ObservableBoolean that bound
 * views can watch and flip later.
 */
data class CommerceCategoryModel(
    @SerializedName("_id") override val id: String = "",
    val name: String = "",
    val imageUrl: String = "",
    val selected: Boolean = false,
    val isSelected: ObservableBoolean = ObservableBoolean(false),
    val isShowMore: Boolean = false,
) : Model {
    val activeFont: FontType
        get() = FontType.GOTHAM_MEDIUM
    
    val inactiveFont: FontType
        get() = FontType.GOTHAM_BOOK
}
