/*
 * Carries one onboarding page's image id, title, visibility value and description.
 */
package com.fenrevik.customer.hugoPayFull.ui.onboarding.models

data class OnBoardingPageModel(
    val image: Int,
    val title: String,
    val visibility: Int,
    val description: String
)
