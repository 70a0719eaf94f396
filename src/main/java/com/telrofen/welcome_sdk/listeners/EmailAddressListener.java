/*
 * Extends BaseListener with one callback that receives a non-null EmailAddressResult; @Keep
 * preserves it under code shrinking.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.results.EmailAddressResult;

import org.jetbrains.annotations.NotNull;

@Keep
public interface EmailAddressListener extends BaseListener {
    void onAddEmailCompleted(@NotNull EmailAddressResult result);
}
