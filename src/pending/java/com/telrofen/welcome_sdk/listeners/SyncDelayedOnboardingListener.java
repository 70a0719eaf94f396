/*
 * Standalone callback set, not extending BaseListener, for a delayed-onboarding sync:
 * onDelayedOnboardingSyncCompleted receives a non-null DelayedOnboardingSyncResult, onError
 * receives a non-null DelayedOnboardingSyncError rather than a Throwable, and the no-argument
 * onCancelled covers cancellation.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingSyncError;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingSyncResult;

import org.jetbrains.annotations.NotNull;

@Keep
public interface SyncDelayedOnboardingListener {

    void onDelayedOnboardingSyncCompleted(@NotNull DelayedOnboardingSyncResult result);

    void onError(@NotNull DelayedOnboardingSyncError error);

    void onCancelled();
}
