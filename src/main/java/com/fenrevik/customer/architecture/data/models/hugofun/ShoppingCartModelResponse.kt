/*
 * Parcelable response pairing an optional cart, null by default, with a mobile pay bank list that
 * starts empty.
 */
package com.fenrevik.customer.architecture.data.models.hugofun

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShoppingCartModelResponse(
        val shoppingCart: ShoppingCart? = null,
        val mobilePayBanks: MutableList<MobilePayBank> = mutableListOf()
) : Parcelable
