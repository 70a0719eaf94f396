/*
 * Extends BaseListener with one callback that receives a non-null NameResult; @Keep preserves it
 * under code shrinking.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.results.NameResult;

import org.jetbrains.annotations.NotNull;

@Keep
public interface NameListener extends BaseListener {
    void onAddNameCompleted(@NotNull final NameResult result);
}
