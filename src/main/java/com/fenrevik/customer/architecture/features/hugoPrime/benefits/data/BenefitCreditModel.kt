/*
 * Holds one benefit credit as strings. @Parcelize makes it Parcelable so it can be put in a
 * bundle. Every field defaults to an empty string.
 */
package com.fenrevik.customer.architecture.features.hugoPrime.benefits.data

import android.os.Parcelable

import com.fenrevik.customer.architecture.presentation.data.models.Model

import kotlinx.parcelize.Parcelize

@Parcelize
data class BenefitCreditModel(
    override val id: String = "",
    val img: String = "",
    val amount: String = "",
    val partner: String = "",
    val duration: String = "",
    val description: String = ""
): Model, Parcelable
