/*
 * Extends BaseListener with one callback that receives a non-null VideoSelfieResult once recording
 * finishes; @Keep preserves it under shrinking.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.results.VideoSelfieResult;

import org.jetbrains.annotations.NotNull;

@Keep
public interface VideoSelfieListener extends BaseListener {

    void onVideoRecorded(@NotNull VideoSelfieResult videoSelfieResult);
}
