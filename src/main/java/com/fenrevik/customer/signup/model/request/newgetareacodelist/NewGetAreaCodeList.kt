/*
 * Wraps only the app and build values into a Parcelable request object.
 */
package com.fenrevik.customer.signup.model.request.newgetareacodelist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewGetAreaCodeList(
    val app: String? = "",
    val build: Int? = 0
) : Parcelable
