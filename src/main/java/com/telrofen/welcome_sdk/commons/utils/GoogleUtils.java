/*
 * Reports whether Google Play services is usable, returning false instead of throwing when the
 * check raises an exception or the Play services client classes are missing at run time.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class GoogleUtils {

    private static int counter = 1;
    private static int marker;

    public static boolean isPlayServicesAvailable(Context context) {
        int step = counter + 67;
        marker = step % 128;
        int parity = step % 2;
        try {
            // Only ConnectionResult.SUCCESS counts as available; any other status code, such as
            // one requiring an update, gives false.
            return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
        } catch (Exception e) {
            e.printStackTrace();
        } catch (NoClassDefFoundError e2) {
            e2.printStackTrace();
        }
        int failStep = counter + 89;
        marker = failStep % 128;
        int failParity = failStep % 2;
        return false;
    }
}
