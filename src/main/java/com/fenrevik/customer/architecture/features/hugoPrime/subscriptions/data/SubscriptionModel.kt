/*
 * Holds one subscription's texts, price, expiry, cancel state, promo code and card as a Parcelable
 * Model item.
 */
package com.fenrevik.customer.architecture.features.hugoPrime.subscriptions.data

import android.os.Parcelable
import com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.data.CardModel
import com.fenrevik.customer.architecture.presentation.data.models.Model
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, so CardModel must be a type it can write; currency
 * and cardData need values, and only priceVisible can change.
 */
@Parcelize
data class SubscriptionModel(
    override val id: String = "",
    val icon: String = "",
    val title: String = "",
    val description: String = "",
    val subscription: String = "",
    val currency: String,
    val price: Double = 0.0,
    val priceText: String = "",
    val frequency: String = "",
    var priceVisible: Boolean = false,
    val expiration: String = "",
    val expirationDate: String = "",
    val canceled: Boolean = false,
    val promoCode: String = "",
    val label: String = "",
    val cardData: CardModel
) : Model, Parcelable
