/*
 * Response shape pairing a success flag, message and code with a list of CardItem entries.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class CustomerCCListModel(
    override val id: String = "",
    val success: Boolean = false,
    val message: String = "",
    val code: Int = 0,
    val data: ArrayList<CardItem> = arrayListOf()
): Model
