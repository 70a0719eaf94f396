/*
 * Bundles country, territory, geo and request metadata into one immutable value.
 */
package com.fenrevik.customer.architecture.data.parse.params

/**
 * All Strings default to empty, isUserLogged to false and build to 0.
 */
data class ServiceByCountryParams(val isUserLogged: Boolean = false, val profileId: String = "", val territory: String = "",
                                  val country: String = "", val geo: String = "", val build: Int = 0,
                                  val app: String = "", val lang: String = "")
