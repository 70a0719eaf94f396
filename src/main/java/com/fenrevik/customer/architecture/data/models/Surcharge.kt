/*
 * A parcelable pair of an optional fee and tax under a nullable id.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Surcharge(
	val id: String? = "",
	val fee: Fee? = null,
	val tax: Tax? = null
) : Parcelable
