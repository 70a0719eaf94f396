/*
 * Parcelable value object with nullable fields; omitted strings default to empty and is_valid to
 * false.
 */
package com.fenrevik.customer.order.orderprocess.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CodeRest(val bg_color: String? = "", val is_valid: Boolean? = false, val logo: String? = "", val message: String? = "", val title: String? = "") : Parcelable
