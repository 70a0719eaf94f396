/*
 * Converts a map of string keys to floats into a JSON object string and back, using org.json. Both
 * directions return null for null input.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import org.json.JSONObject

object MapStringFloatTypeConverter {

    /**
     * Writes each entry as a JSON number under its key, and a null value would be written as an
     * empty string. JvmStatic exposes the method as a static on the class for Java callers.
     */
    @JvmStatic
    fun values(table: Map<String, Float>?): String? {
        return if (table != null) {
            JSONObject().apply {
                table.forEach { (key, value) ->
                    if (value != null) {
                        put(key, value)
                    } else {
                        put(key, "")
                    }
                }
            }.toString()
        } else null
    }

    /**
     * Reads every key of the object. A non-empty key takes its value through getString and
     * toFloat, so 1.5 becomes "1.5" then 1.5f, and non-numeric text throws NumberFormatException.
     * An empty key maps to 0.0f without its value being read.
     */
    @JvmStatic
    fun values(jsonString: String?): Map<String, Float>? {
        return if (jsonString != null) {
            mutableMapOf<String, Float>().apply {
                val json = jsonString
                val jsonObject = JSONObject(json)
                val keysIterator: Iterator<String> = jsonObject.keys()

                while (keysIterator.hasNext()) {
                    val key = keysIterator.next()

                    if (key.isNotEmpty()) {
                        val value = jsonObject.getString(key).toFloat()
                        put(key, value)
                    } else {
                        put(key, 0.0f)
                    }
                }
            }
        } else {
            null
        }
    }

}
