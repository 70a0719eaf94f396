/*
 * Carries one country code, which has no default and must always be given.
 */
package com.fenrevik.customer.architecture.data.parse.params

data class LandingPageParams(val countryCode: String)
