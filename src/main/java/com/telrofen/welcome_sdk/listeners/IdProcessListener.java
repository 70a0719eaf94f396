/*
 * Extends BaseListener with one callback receiving a non-null IdProcessResult; @Keep stops code
 * shrinking from removing or renaming it.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.results.IdProcessResult;

import org.jetbrains.annotations.NotNull;

@Keep
public interface IdProcessListener extends BaseListener {
    void onIdProcessed(@NotNull final IdProcessResult result);
}
