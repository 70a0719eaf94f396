/*
 * Extends BaseListener with one callback receiving a non-null CustomWatchlistResult; @Keep stops
 * code shrinking from removing or renaming the interface.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.results.CustomWatchlistResult;

import org.jetbrains.annotations.NotNull;

@Keep
public interface ProcessCustomWatchlistListener extends BaseListener {
    void onCustomWatchlistProcessed(@NotNull CustomWatchlistResult result);
}
