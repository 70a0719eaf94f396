/*
 * Declares the activity-scoped injection entry point that fills a MachineLearningConsentActivity's
 * dependencies.
 */
package com.telrofen.welcome_sdk.ui.ml_consent;

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope;

import org.jetbrains.annotations.NotNull;

@ActivityScope
public interface MachineLearningConsentComponent {

    void inject(@NotNull MachineLearningConsentActivity machineLearningConsentActivity);
}
