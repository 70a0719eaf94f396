/*
 * Holds a commerce entry's id, logo and name as strings, as a Model.
 */
package com.fenrevik.customer.architecture.features.feed.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class CommerceHistoryModel(
    override val id: String = "",
    val logo: String = "",
    val name: String = ""
) : Model
