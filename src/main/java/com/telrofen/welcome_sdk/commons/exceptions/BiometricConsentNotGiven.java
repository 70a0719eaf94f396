package com.telrofen.welcome_sdk.commons.exceptions;

/** The user declined the biometric consent (the module's USER_CANCELLED result carries it). */
public class BiometricConsentNotGiven extends Exception {
    public BiometricConsentNotGiven() {
    }
}
