/*
 * Carries an id, code, message, success flag and a mutable DataTerritoryModel list; the defaults
 * are -1, empty, false and an empty list.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class KeyTerritoryModel(
    override val id: String = "",
    val code: Int = -1,
    val data: MutableList<DataTerritoryModel> = mutableListOf(),
    val message: String = "",
    val success: Boolean = false
) : Model
