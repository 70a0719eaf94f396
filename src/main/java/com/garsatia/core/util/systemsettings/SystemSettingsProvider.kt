package com.garsatia.core.util.systemsettings

/**
 * The device's system settings for the fingerprint. No member is read by this version of the SDK's
 * fingerprint (its [com.garsatia.core.model.Fingerprint] has no settings part).
 */
interface SystemSettingsProvider
