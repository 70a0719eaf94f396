/*
 * Declares an activity-scoped entry point whose one method fills the injectable members of a given
 * non-null VideoSelfieActivity.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie;

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope;

import org.jetbrains.annotations.NotNull;

@ActivityScope
public interface VideoSelfieComponent {

    void inject(@NotNull VideoSelfieActivity videoSelfieActivity);
}
