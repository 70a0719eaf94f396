/*
 * Holds one email string, read and written by Moshi as {"email": ...}.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusEmail(val email: String)
