/*
 * Parcelable model holding a visa subscription's id, idCard, subscription type, frequency and
 * price as strings, each defaulting to empty.
 */
package com.fenrevik.customer.architecture.features.hugoPrime.visa.data

import android.os.Parcelable
import com.fenrevik.customer.architecture.presentation.data.models.Model
import kotlinx.parcelize.Parcelize

@Parcelize
data class VisaValidationModel(
    override var id: String = "",
    val idCard: String = "",
    val subscriptionType: String = "",
    val frequency: String = "",
    var price: String = "",
) : Model, Parcelable
