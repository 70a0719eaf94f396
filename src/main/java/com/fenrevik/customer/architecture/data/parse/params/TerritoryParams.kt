/*
 * Holds country, build, app and lang values, defaulting to empty strings or zero.
 */
package com.fenrevik.customer.architecture.data.parse.params

data class TerritoryParams(
    val country : String = "",
    val build : Int = 0,
    val app : String = "",
    val lang : String= ""
)
