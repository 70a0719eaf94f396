/*
 * Extends BaseListener with one callback that passes a non-null AntifraudResult to the
 * implementer; @Keep preserves it under shrinking.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.results.AntifraudResult;

import org.jetbrains.annotations.NotNull;

@Keep
public interface AntifraudListener extends BaseListener {
    void onAntifraudCompleted(@NotNull AntifraudResult result);
}
