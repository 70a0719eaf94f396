/*
 * Carries a client's card list and card-type filter for a card list check within one territory and
 * service.
 */
package com.fenrevik.customer.architecture.data.parse.params

import com.fenrevik.customer.architecture.data.models.CardItem

/**
 * Each instance gets its own empty lists by default, but copy() is shallow and shares the same
 * list objects with the original.
 */
data class CheckCardListParams(

    val clientId: String = "",

    val territoryId: String = "",

    val service: String = "",

    val cardList: ArrayList<CardItem> = arrayListOf(),

    val filterCardType: ArrayList<String> = arrayListOf(),

    val api: String = "V1",

    val build: Int = 0,

    val app: String = "",

    val lang: String = "es"

)
