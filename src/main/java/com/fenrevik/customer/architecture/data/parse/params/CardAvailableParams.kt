/*
 * Carries the identifiers for checking whether one card is available, along with api, build, app
 * and lang values.
 */
package com.fenrevik.customer.architecture.data.parse.params

/**
 * Every field has a default, so an instance needs no arguments: api V1, build 0, lang es, the rest
 * empty.
 */
data class CardAvailableParams(

    val territoryId: String = "",

    val profileId: String = "",

    val clientId: String = "",

    val cardId: String = "",

    val api: String = "V1",

    val build: Int = 0,

    val app: String = "",

    val lang: String = "es"

)
