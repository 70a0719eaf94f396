package com.garsatia.core.util.systemsettings

import android.content.Context

/**
 * Reads the settings through the application's context.
 */
class SystemSettingsReader(private val context: Context) : SystemSettingsProvider
