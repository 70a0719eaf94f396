/*
 * Holds upload voucher state in observable fields, so data-bound views refresh when label, image
 * flag, name or URL change.
 */
package com.fenrevik.customer.architecture.features.order.data.models

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * Each field is a val holding a mutable observable, so callers change contents with set instead of
 * copying the model.
 */
data class VoucherModel(
    override val id: String = "UPLOAD_VOUCHER",
    val voucherLabel: ObservableField<String> = ObservableField(""),
    val hasVoucherImage: ObservableBoolean = ObservableBoolean(false),
    val name: ObservableField<String> = ObservableField(""),
    val url: ObservableField<String> = ObservableField("")
) : Model
