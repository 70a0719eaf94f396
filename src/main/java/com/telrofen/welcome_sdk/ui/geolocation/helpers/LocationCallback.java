/*
 * Contract for receiving one non-null Location result from a location request.
 */
package com.telrofen.welcome_sdk.ui.geolocation.helpers;

import android.location.Location;

import org.jetbrains.annotations.NotNull;

public interface LocationCallback {
    void onLocationResult(@NotNull Location locationResult);
}
