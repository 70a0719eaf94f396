/*
 * Unlike the other models here, implements no Model and has no id.
 */
package com.fenrevik.customer.architecture.features.order.data.models

data class CVCDialogModel(
    val isUsedNativeInput: Boolean = false,
    val cardEnd: Int = 0,
    val brand: String = ""
)
