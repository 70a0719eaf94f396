/*
 * Holds a nullable settings version string; Moshi generates its JSON adapter.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusSettingsVersion(
    var settingsVersion: String?,
)
