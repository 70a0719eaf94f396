/*
 * Picks a LocationFetcher from the location services the device offers, and wraps the chosen
 * fetcher, which may be null, in a GeolocationManager. Both methods are marked @ApplicationScope
 * and write shared static counters.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.GoogleUtils;
import com.telrofen.welcome_sdk.commons.utils.HuaweiUtils;
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationManager;
import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher;
import com.telrofen.welcome_sdk.ui.geolocation.impl.GoogleLocationFetcherImpl;
import com.telrofen.welcome_sdk.ui.geolocation.impl.HuaweiLocationFetcherImpl;

public class GeolocationModule {
    // Counters whose parity decides the branches below
    private static int primaryCounter = 1;
    private static int securityCounter;

    @ApplicationScope
    public LocationFetcher providesILocationFetcher(Application application) {
        securityCounter = (primaryCounter + 109) % 128;
        // This availability query runs before the counter check, so it happens on every call.
        boolean googleAvailable = GoogleUtils.isGoogleServicesAvailable(application);
        if (securityCounter % 2 != 0) {
            int i = 62 / 0;
        }
        if (googleAvailable) {
            return new GoogleLocationFetcherImpl(application);
        }
        if (HuaweiUtils.isHuaweiServicesAvailable(application)) {
            return new HuaweiLocationFetcherImpl(application);
        }
        primaryCounter = (securityCounter + 101) % 128;
        return null;
    }

    /**
     * The fetcher is passed on unchanged, including the null returned when neither service was
     * found.
     */
    @ApplicationScope
    public GeolocationManager providesGeolocationManager(
            Application application, LocationFetcher iLocationFetcher) {
        GeolocationManager geolocationManager = new GeolocationManager(application, iLocationFetcher);
        primaryCounter = (securityCounter + 79) % 128;
        return geolocationManager;
    }
}
