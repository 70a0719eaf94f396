/*
 * Contract that reports the supported biometric types and whether biometrics are available.
 */
package com.garsatia.core.util.biometrics;

@SuppressWarnings("unused")
public interface BiometricCapability {
    String[] getSupportedTypes();

    boolean isAvailable();
}
