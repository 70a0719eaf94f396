package com.telrofen.welcome_sdk.data.remote.beans;

/**
 * How a document or face image was taken: by the screen's automatic capture or by the user's
 * shutter press. The constants are the two its callers name; CaptureTypeConverter stores the
 * ordinal.
 */
public enum CaptureType {
    AUTO,
    MANUAL
}
