/*
 * Parcelable wrapper holding one required, non-null HomeModel under the home property.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeModelResponse(
    val home: HomeModel
) : Parcelable
