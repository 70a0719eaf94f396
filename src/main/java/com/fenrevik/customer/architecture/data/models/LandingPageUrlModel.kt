/*
 * Holds a single landing page URL string, empty by default.
 */
package com.fenrevik.customer.architecture.data.models

data class LandingPageUrlModel(
    val landingPageUrl: String = "",
)
