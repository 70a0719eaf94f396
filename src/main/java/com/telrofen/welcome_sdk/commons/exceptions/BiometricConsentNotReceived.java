package com.telrofen.welcome_sdk.commons.exceptions;

/** The server did not take the biometric consent (failed or refused call): the module's ERROR result carries it. */
public class BiometricConsentNotReceived extends Exception {
    public BiometricConsentNotReceived() {
    }
}
