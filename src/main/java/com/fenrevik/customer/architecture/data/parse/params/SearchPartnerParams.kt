/*
 * Bundles partner-search filters, location and request metadata into one immutable value.
 */
package com.fenrevik.customer.architecture.data.parse.params

/**
 * Every String defaults to empty, range to 0.0 and booleans to false, except showPromotions, which
 * defaults to true.
 */
data class SearchPartnerParams(
        val isUserLogged: Boolean = false, val searchType: String = "", val k: String = "", val category: String = "",
        val clientId: String = "", val territory : String = "", val range : Double = 0.0, val isZoneMode: Boolean = false,
        val build: Int = 0, val app: String = "", val lang : String = "", val profileId: String = "", val geo: String = "",
        val showPromotions: Boolean = true, val deliveryTypeFilter: String = "", val sortBy: String = "", val tagToBeMatched: String = "")
