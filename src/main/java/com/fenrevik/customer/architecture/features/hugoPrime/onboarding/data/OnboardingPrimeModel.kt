/*
 * Holds a nullable title, description and url, each defaulting to an empty string.
 */
package com.fenrevik.customer.architecture.features.hugoPrime.onboarding.data

data class OnboardingPrimeModel(
    val title: String? = "",
    val description: String? = "",
    val url: String? = "",
)
