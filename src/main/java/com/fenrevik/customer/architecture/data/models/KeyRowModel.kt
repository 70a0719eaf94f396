/*
 * Pairs an id and a type string with a RowModel; every field has a default.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class KeyRowModel(
    override val id: String = "",
    val data: RowModel = RowModel(),
    val type: String = ""
) :
    Model
