package com.telrofen.welcome_sdk.commons.utils;

/** Helpers over the recognition kit (com.telrofen.recogkitandroid). */
public final class RecogKitUtils {

    private RecogKitUtils() {
    }

    /**
     * Whether the full kit, the one with face recognition (RecogKitAndroid) beside the detectors, is in
     * the app: FaceRecogModule loads the recognition, spoof and attribute models only then.
     */
    public static boolean isFullRecogKitAvailable() {
        try {
            Class.forName("com.telrofen.recogkitandroid.RecogKitAndroid");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
