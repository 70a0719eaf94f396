/*
 * Holds one payment plan's display and pricing fields as a Model that can be passed between
 * Android components as a Parcelable, with selected as its only mutable field.
 */
package com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.data

import android.os.Parcelable
import com.fenrevik.customer.architecture.presentation.data.models.Model
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties; currency is the only one
 * without a default, so every caller must supply it.
 */
@Parcelize
data class PaymentPlanModel(

    override val id: String = "",

    val title: String = "",

    val description: String = "",

    val currency: String,

    val price: Double = 0.0,

    val time: String = "",

    var selected: Boolean = false,

    val termsConditionsUrl : String = "",

) : Model, Parcelable
