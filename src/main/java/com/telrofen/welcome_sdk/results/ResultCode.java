/*
 * Four outcome codes, and @Keep stops code shrinking from removing or renaming them.
 */
package com.telrofen.welcome_sdk.results;

import androidx.annotation.Keep;

@Keep
public enum ResultCode {
    SUCCESS,
    ERROR,
    USER_CANCELLED,
    EMULATOR_DETECTED
}
