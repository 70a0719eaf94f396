/*
 * Activity-scoped injection component whose one method fills the dependencies of a non-null
 * GeolocationActivity.
 */
package com.telrofen.welcome_sdk.ui.geolocation;

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope;

import org.jetbrains.annotations.NotNull;

/**
 * Component of injection
 */
@ActivityScope
public interface GeolocationComponent {

    void inject(@NotNull GeolocationActivity activity);
}
