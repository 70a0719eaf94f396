package com.bravirex.sdk_components.core.utils

/** The SDK build's flavour; only the production build reports crashes. */
enum class FlavorType { DEV, PROD }
