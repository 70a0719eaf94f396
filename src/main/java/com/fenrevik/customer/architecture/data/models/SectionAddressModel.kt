/*
 * Model holding a title, a list of AddressModel entries, a message and a length that all default
 * to empty or zero.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * length is stored on its own; nothing here keeps it equal to address.size.
 */
data class SectionAddressModel(
    override val id: String = "",
    val title: String = "",
    val address: List<AddressModel> = listOf(),
    val message: String = "",
    val length: Int = 0,
) : Model
