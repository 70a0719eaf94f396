package com.fenrevik.customer.architecture.features.hugoFun.sharedTicket.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property; explicit nulls survive despite empty-string
 * defaults.
 */
@Parcelize
data class SharedModel(
    val nameContact: String? = "",
    val titleExp: String? = "",
    val count: String? = "",
    val shared: String = "ORDER"
) : Parcelable
