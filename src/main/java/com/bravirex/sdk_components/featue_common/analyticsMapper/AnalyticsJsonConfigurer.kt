package com.bravirex.sdk_components.featue_common.analyticsMapper

import j40.c_2

/**
 * Builder block applied to the Json instance used for mapping analytics data.
 */
object AnalyticsJsonConfigurer : (c_2) -> Unit {
    /**
     * Implementing the function type lets this object be passed directly wherever a builder block
     * for the Json instance is expected.
     */
    override fun invoke(jsonBuilder: c_2) {
        jsonBuilder.configureJson()
    }

    private fun c_2.configureJson() {
        h(true)
        i(true)
    }
}
