/*
 * Dagger component scoped to an activity; inject fills a ReferredToExecutiveActivity's injected
 * members.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope;

import org.jetbrains.annotations.NotNull;

@ActivityScope
public interface ReferredToExecutiveComponent {

    void inject(@NotNull ReferredToExecutiveActivity activity);

}
