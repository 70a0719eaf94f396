/*
 * Holds one uploaded voucher row: its id, label, name and url strings, which all default to empty.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class UploadVoucherRowModel(
    override val id: String = "",
    val label: String = "",
    val name: String = "",
    val url: String = "",
): Model
