package com.telrofen.welcome_sdk;

import androidx.annotation.Keep;

/**
 * How the SDK works with its server: STANDARD captures and submits, CAPTURE_ONLY captures and
 * hands the results to the host without submitting them, SUBMIT_ONLY submits what was captured.
 */
@Keep
public enum SdkMode {
    STANDARD,
    CAPTURE_ONLY,
    SUBMIT_ONLY
}
