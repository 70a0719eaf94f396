/*
 * Holds a territory check result: delivery-area and zone-mode flags, a message and name, plus
 * currency symbol and separators; Parcelize lets it pass through Bundles.
 */
package com.fenrevik.customer.home.fragment.services.model.confirm_territory

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfirmEnableTerritory(
    val is_on_delivery_area: Boolean? = false,
    val message: String = "",
    val name: String? = "",
    val is_zone_mode: Boolean? = false,
    val symbol: String? = "",
    val currency: String? = "",
    val dec_point: String? = "",
    val thousands_sep: String? = "",
) : Parcelable
