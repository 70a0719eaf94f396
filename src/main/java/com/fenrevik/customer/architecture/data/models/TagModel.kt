/*
 * Holds one tag parsed by Gson; because every parameter has a default, the fields stay empty, zero
 * or false when their keys are absent.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * The JSON key "_id" fills id, which satisfies Model's id.
 */
data class TagModel (
        @SerializedName("_id")
        override val id: String = "",
        val name: String = "",
        val imageUrl: String = "",
        val position: Int = 0,
        val selected: Boolean = false
) : Model
