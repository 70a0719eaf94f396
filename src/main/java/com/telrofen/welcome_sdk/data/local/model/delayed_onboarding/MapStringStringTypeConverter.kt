/*
 * Serialises a string-to-string map into a JSON object string with org.json, one property per
 * entry.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import org.json.JSONObject

object MapStringStringTypeConverter {

    /**
     * Null input returns an empty string rather than null, unlike the float converter. Keys come
     * from a Map, so none repeat in the output.
     */
    @JvmStatic
    fun toJson(table: Map<String, String>?): String {
        if (table != null) {
            return JSONObject().apply {
                table.forEach { (key, value) ->
                    if (value != null) {
                        put(key, value)
                    } else {
                        put(key, "")
                    }
                }
            }.toString()
        }
        return ""
    }

}
