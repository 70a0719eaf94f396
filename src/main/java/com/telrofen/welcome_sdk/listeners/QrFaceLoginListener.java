/*
 * Extends BaseListener with one callback delivering a non-null QrFaceLoginResult; @Keep stops code
 * shrinking from removing or renaming it.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.results.QrFaceLoginResult;

import org.jetbrains.annotations.NotNull;

@Keep
public interface QrFaceLoginListener extends BaseListener {
    void onQrFaceLoginCompleted(@NotNull QrFaceLoginResult result);
}
