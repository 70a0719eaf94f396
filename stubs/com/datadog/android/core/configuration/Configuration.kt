// Stand-in for the Datadog SDK v1 configuration classes (dd-sdk-android), which are not served.
package com.datadog.android.core.configuration

/**
 * Unlike the Datadog SDK, no switch set here turns anything on, because Datadog.initialize in
 * these stubs ignores this configuration.
 */
class Configuration private constructor(val features: Map<String, Boolean>, val trackInteractions: Boolean) {
    class Builder(logsEnabled: Boolean, tracesEnabled: Boolean, crashReportsEnabled: Boolean, rumEnabled: Boolean) {
        private val features = mapOf("logs" to logsEnabled, "traces" to tracesEnabled, "crashReports" to crashReportsEnabled, "rum" to rumEnabled)
        private var trackInteractions = false

        fun trackInteractions(): Builder {
            trackInteractions = true
            return this
        }

        fun build() = Configuration(features, trackInteractions)
    }
}

class Credentials(val clientToken: String, val envName: String, val variant: String, val rumApplicationId: String?)
