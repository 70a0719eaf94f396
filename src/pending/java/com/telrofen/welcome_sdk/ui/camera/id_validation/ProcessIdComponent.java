/*
 * Declares an activity-scoped injection entry point that fills a ProcessIdActivity's dependencies.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope;

import org.jetbrains.annotations.NotNull;

@ActivityScope
public interface ProcessIdComponent {
    void inject(@NotNull ProcessIdActivity processIdActivity);
}
