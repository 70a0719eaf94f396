/*
 * Declares an entry point, marked with ActivityScope, that fills the injected members of a
 * VideoRecordingFragment.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope;

import org.jetbrains.annotations.NotNull;

@ActivityScope
public interface VideoRecordingComponent {
    void inject(@NotNull VideoRecordingFragment fragment);
}
