/*
 * Declares one entry point that injects the dependencies of a given BiometricConsentActivity,
 * marked with the activity scope annotation.
 */
package com.telrofen.welcome_sdk.ui.bio_consent;

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope;

import org.jetbrains.annotations.NotNull;

@ActivityScope
public interface BiometricConsentComponent {
    void inject(@NotNull com.telrofen.welcome_sdk.ui.bio_consent.BiometricConsentActivity target);
}
