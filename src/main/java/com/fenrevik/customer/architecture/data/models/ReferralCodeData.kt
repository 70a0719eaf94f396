/*
 * Carries referral details: the code, the profile id, the prizes, the last order territory, the
 * display text and an email message, each bound to a named JSON key.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName

data class ReferralCodeData (
    @SerializedName("referralCode")
    val referralCode: String? = null,

    @SerializedName("profileId")
    val profileId: String? = null,

    @SerializedName("prizes")
    val prizes: List<Prizes>? = emptyList(),

    @SerializedName("lastOrderTerritory")
    val lastOrderTerritory: String? = null,

    @SerializedName("text")
    val text: Text?= null,

    @SerializedName("emailMsg")
    val emailMsg: String?= null,
)
