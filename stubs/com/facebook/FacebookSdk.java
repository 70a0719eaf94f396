// Stand-in for the Facebook SDK's core (com.facebook.android:facebook-core, not served). Facebook's
// app-event analytics is a hosted service and is not rebuilt: events are only logged.
package com.facebook;

public final class FacebookSdk {
    private static boolean autoLogAppEventsEnabled = true;
    private static String applicationId;

    private FacebookSdk() {
    }

    public static void setAutoLogAppEventsEnabled(boolean enabled) {
        autoLogAppEventsEnabled = enabled;
    }

    public static boolean getAutoLogAppEventsEnabled() {
        return autoLogAppEventsEnabled;
    }

    public static String getApplicationId() {
        return applicationId;
    }
}
