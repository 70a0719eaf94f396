/*
 * Carries a client's cards with their territory and country for a points check.
 */
package com.fenrevik.customer.architecture.data.parse.params

import com.fenrevik.customer.architecture.data.models.CardItem

/**
 * Every field has a default: api V1, build 0, lang es, and cardList is a new empty ArrayList for
 * each instance.
 */
data class CheckPointsParams(

    val clientId: String = "",

    val territoryId: String = "",

    val country: String = "",

    val cardList: ArrayList<CardItem> = arrayListOf(),

    val api: String = "V1",

    val build: Int = 0,

    val app: String = "",

    val lang: String = "es"

)
