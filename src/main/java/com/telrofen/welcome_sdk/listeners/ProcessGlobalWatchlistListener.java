/*
 * Extends BaseListener with one callback receiving a non-null GlobalWatchlistResult; @Keep stops
 * code shrinking from removing or renaming the interface.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.results.GlobalWatchlistResult;

import org.jetbrains.annotations.NotNull;

@Keep
public interface ProcessGlobalWatchlistListener extends BaseListener {
    void onGlobalWatchlistProcessed(@NotNull GlobalWatchlistResult result);
}
