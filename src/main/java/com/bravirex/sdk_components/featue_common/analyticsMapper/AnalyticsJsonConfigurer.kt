package com.bravirex.sdk_components.featue_common.analyticsMapper

import kotlinx.serialization.json.JsonBuilder

/**
 * Builder block applied to the Json instance used for mapping analytics data.
 */
object AnalyticsJsonConfigurer : (JsonBuilder) -> Unit {
    /**
     * Implementing the function type lets this object be passed directly wherever a builder block
     * for the Json instance is expected.
     */
    override fun invoke(jsonBuilder: JsonBuilder) {
        jsonBuilder.configureJson()
    }

    private fun JsonBuilder.configureJson() {
        encodeDefaults = true
        ignoreUnknownKeys = true
    }
}
