/*
 * Decodes a Base64 string to UTF-8 text and parses it as a JSON object.
 */
package com.dranebex.core.utils.extensions

import android.util.Base64
import org.json.JSONObject

fun String.jsonFromBase64EncodedJsonString(): JSONObject {
    val decodedBytes = Base64.decode(this, Base64.NO_PADDING)
    val decodedString = String(decodedBytes, Charsets.UTF_8)
    // Throws JSONException if the decoded text is not a JSON object.
    return JSONObject(decodedString)
}
