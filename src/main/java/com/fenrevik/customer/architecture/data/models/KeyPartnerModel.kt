/*
 * Groups partners with their tags and special rows, plus a flag that says whether to show a
 * see-all option.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * specialRows is filled from the JSON key special_rows, and every list defaults to empty.
 */
data class KeyPartnerModel(
    override val id: String = "",
    val showSeeAllOption: Boolean = false,
    val tags: List<TagModel> = emptyList(),
    @SerializedName("special_rows")
    val specialRows: List<SectionModel> = emptyList<SectionModel>(),
    val partners: List<DataPartnerModel> = emptyList()
) : Model
