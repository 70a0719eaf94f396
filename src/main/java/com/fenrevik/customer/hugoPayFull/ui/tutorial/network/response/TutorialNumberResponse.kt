/*
 * Envelope for the tutorial number fetch. Its data stays an unparsed Gson JsonArray for callers to
 * read.
 */
package com.fenrevik.customer.hugoPayFull.ui.tutorial.network.response

import com.google.gson.JsonArray

data class TutorialNumberResponse(
    val success: Boolean = true,
    val message: String = "",
    val code: Int = 0,
    val data: JsonArray = JsonArray()
)
