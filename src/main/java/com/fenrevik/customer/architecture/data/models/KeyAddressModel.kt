/*
 * Wraps an address response made of a status code, a message, a success flag and a list of
 * DataModel entries.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * Code defaults to -1 and success to false, so an instance built without arguments reads as
 * unsuccessful.
 */
data class KeyAddressModel(override val id: String = "",
                           val code: Int = -1,
                           val data: List<DataModel> = arrayListOf(),
                           val message: String = "",
                           val success: Boolean = false) :
    Model
