package com.telrofen.welcome_sdk.ui.geolocation;

import android.location.Location;
import android.os.Looper;

import com.telrofen.welcome_sdk.ui.geolocation.helpers.LocationCallback;
import com.telrofen.welcome_sdk.ui.geolocation.helpers.Task;

import org.jetbrains.annotations.NotNull;

/**
 * Interface describing a location fetcher
 */
public interface LocationFetcher {

    /**
     * Returns the most recent location currently available.
     *
     * @return the most recent Location fix.
     */
    @NotNull Task<Location> getLastLocation();

    /**
     * Removes all location updates for the specified LocationCallback.
     *
     * @param callback LocationCallback object that is used to remove updates
     */
    void removeLocationUpdates(
        @NotNull LocationCallback callback);

    /**
     * Requests location updates with a callback on the specified Looper thread.
     *
     * @param callback the callback that receives location updates
     * @param looper   the Looper object to use when invoking the callback
     */
    void requestLocationUpdates(
        @NotNull LocationCallback callback,
        @NotNull Looper looper);

    /**
     * Unlike removeLocationUpdates, this takes no callback, so it is the only method here that
     * ends updates without holding each LocationCallback passed to requestLocationUpdates.
     */
    void stopAllLocationUpdates();
}
