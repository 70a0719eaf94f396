/*
 * Extends BaseListener with one callback delivering a non-null MachineLearningConsentResult; @Keep
 * stops code shrinking from removing or renaming the interface.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.results.MachineLearningConsentResult;

import org.jetbrains.annotations.NotNull;

@Keep
public interface MachineLearningConsentListener extends BaseListener {
    void onMachineLearningConsentCompleted(@NotNull MachineLearningConsentResult result);
}
