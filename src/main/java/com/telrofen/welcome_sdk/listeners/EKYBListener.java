/*
 * Extends BaseListener with one callback delivering a non-null EKYBResult; @Keep preserves it
 * through code shrinking.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.results.EKYBResult;

import org.jetbrains.annotations.NotNull;

@Keep
public interface EKYBListener extends BaseListener {
    void onEKYBChecksCompleted(@NotNull EKYBResult result);
}
