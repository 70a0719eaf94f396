/*
 * Holds one onboarding slide's text, drawable id and button flag.
 */
package com.fenrevik.customer.signup.views.onboarding.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnBoardingSlide(
    val title: String? = "",
    val description: String? = "",
    val picture: Int? = 0,
    val showButtom: Boolean? = false
) : Parcelable
