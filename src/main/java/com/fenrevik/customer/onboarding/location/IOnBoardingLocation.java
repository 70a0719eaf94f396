/*
 * Sets the contract between the onboarding location screen and its presenter: RequiredViewOps is
 * what the screen implements so the presenter can call back with messages, loading state,
 * territory lists, and location and zone results, and ProvidedPresenterOPs is what the screen
 * calls, including lifecycle forwarding. Results reach the screen only through these callbacks.
 */
package com.fenrevik.customer.onboarding.location;

import android.content.Context;

import com.fenrevik.customer.common.LatLng;
import com.fenrevik.customer.models.Country;
import com.fenrevik.customer.models.Territory;

import java.util.List;

public interface IOnBoardingLocation {

    interface RequiredViewOps {
        /**
         * The activity treats true as the "location could not be obtained" variant, which hides
         * the share button.
         */
        void showZoneMessage(boolean  isShared);
        void showMessage(String message);
        void zoneIsAvailable(Double lat, Double lng);
        void initTerritories(List<Territory>  territories);
        void initTerritoriesByCountry(List<Country> countries);
        Context getAppContext();
        Context getActivityContext();
        void showLoading(String message);
        void hideLoading();
        /**
         * Called with a fix; the activity answers by asking the presenter to check the zone for
         * those coordinates.
         */
        void locationReady(LatLng latLng);
    }

    interface ProvidedPresenterOPs {
        void setView(RequiredViewOps view);
        void onDestroy();
        void onStop();
        void onRestart();
        /**
         * The activity passes true when it resumes after the user turned GPS on in settings, and
         * false right after permission is granted with GPS already on.
         */
        void getLocation(boolean getInit);
        void checkIfZoneIsAvailable(double lat, double lng);
        void getTerritoriesByCountry();
        /**
         * Used by back handling: false makes the activity show the zone dialog instead of leaving.
         */
        boolean checkTerritorySelected();
    }
}
