/*
 * Builds kotlinx.serialization Json instances that skip unknown keys, accept lenient input, write
 * default values, coerce unusable input values to property defaults and emit compact output.
 */
package com.garsatia.core.util.encoderdecoder

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * The two configurations differ only in explicitNulls: false here and true in
 * defaultJson. Keep the other five in step.
 */
object JsonSettings {
    /**
     * Each call builds a new Json; with explicitNulls false, null properties are omitted when
     * encoding and missing nullable fields decode as null.
     */
    fun explicitNullsJson(): Json =
        Json {
            configureExplicitNullsJson(this)
        }

    fun defaultJson(): Json =
        Json {
            configureDefaultJson(this)
        }

    private fun configureExplicitNullsJson(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.explicitNulls = false
        builder.isLenient = true
        builder.encodeDefaults = true
        builder.coerceInputValues = true
        builder.prettyPrint = false
    }

    private fun configureDefaultJson(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        // With true, null properties are written out as explicit nulls.
        builder.explicitNulls = true
        builder.isLenient = true
        builder.encodeDefaults = true
        builder.coerceInputValues = true
        builder.prettyPrint = false
    }
}
