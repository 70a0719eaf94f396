/*
 * Parcelable cart holding finance entries and external credit entries, both starting as empty
 * mutable lists.
 */
package com.fenrevik.customer.architecture.data.models.hugofun

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShoppingCart(
        val finance: MutableList<Finance> = mutableListOf(),
        val external: MutableList<CreditsZelleModel> = mutableListOf()
) : Parcelable
