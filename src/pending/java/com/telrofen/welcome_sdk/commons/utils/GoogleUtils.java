package com.telrofen.welcome_sdk.commons.utils;

import android.content.Context;

import playservices.PlayServicesChecker;

public class GoogleUtils {

    private static int counter = 1;
    private static int marker;

    public static boolean isPlayServicesAvailable(Context context) {
        int step = counter + 67;
        marker = step % 128;
        int parity = step % 2;
        try {
            return PlayServicesChecker.getInstance().checkAvailability(context) == 0;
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
