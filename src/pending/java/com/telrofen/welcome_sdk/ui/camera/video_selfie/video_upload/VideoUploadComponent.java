/*
 * Declares an activity-scoped component whose single method receives a VideoUploadFragment for
 * injection.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload;

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope;

import org.jetbrains.annotations.NotNull;

@ActivityScope
public interface VideoUploadComponent {

    void inject(@NotNull VideoUploadFragment videoUploadFragment);
}
