package com.telrofen.welcome_sdk.data.remote.beans;

/**
 * The status the server gives a result check (JSONUtils reads it with valueOf). The constants are
 * the ones its callers name.
 */
public enum ResultsStatus {
    OK,
    FAIL,
    MANUAL
}
