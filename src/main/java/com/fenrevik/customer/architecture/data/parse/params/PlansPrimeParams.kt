/*
 * Immutable data class of five required strings, plus an integration field that defaults to empty
 * when omitted.
 */
package com.fenrevik.customer.architecture.data.parse.params

data class PlansPrimeParams(val subscription : String,
                            val countryCode : String,
                            val territoryId : String,
                            val lang : String,
                            val app : String,
                            val integration : String = "")
