/*
 * Describes one phone area entry and is parcelable, so it can be put in a Bundle or Intent.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Every field is mutable; the String and Boolean fields are nullable, while phone_length is a
 * plain Int that defaults to 0.
 */
@Parcelize
data class AreaModel(
    var code: String? = "",
    var name: String? = "",
    var area_code: String? = "",
    var message_service: String? = "",
    var flag_img: String? = "",
    var phone_length: Int = 0,
    var is_firebase: Boolean? = false,
    var call_active: Boolean? = false
) : Parcelable
