/*
 * Extends BaseListener with one callback that delivers a non-null IdInfoResult; @Keep preserves it
 * under code shrinking.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.results.IdInfoResult;

import org.jetbrains.annotations.NotNull;

@Keep
public interface IdInfoListener extends BaseListener {

    void onIdInfoCompleted(@NotNull final IdInfoResult result);
}
