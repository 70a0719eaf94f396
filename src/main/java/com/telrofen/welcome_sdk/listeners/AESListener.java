/*
 * Extends BaseListener with one callback that hands the implementer a non-null AESResult; @Keep
 * keeps it through shrinking.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.results.AESResult;

import org.jetbrains.annotations.NotNull;

@Keep
public interface AESListener extends BaseListener {
    void onAESCompleted(@NotNull final AESResult result);
}
