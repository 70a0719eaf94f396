// Stand-in for the CleverTap Android SDK (com.clevertap.android:clevertap-android-sdk), which is not
// served here. CleverTap is a hosted analytics and messaging service and is not rebuilt: events,
// profiles and push tokens are only logged; the app inbox holds no messages.
package com.clevertap.android.sdk;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.location.Location;
import android.util.Log;

import java.util.Map;

/**
 * One instance serves every caller, with a random id made anew for each process;
 * setDebugLevel(OFF) silences its log lines. initializeInbox calls the listener's
 * inboxDidInitialize at once and nothing ever calls inboxMessagesDidUpdate, so the unread count
 * stays 0.
 */
public class CleverTapAPI {
    public enum LogLevel { OFF, INFO, DEBUG }

    private static final String TAG = "CleverTap";
    private static CleverTapAPI instance;
    private static LogLevel level = LogLevel.INFO;
    private final String cleverTapId = "__" + java.util.UUID.randomUUID().toString().replace("-", "");
    private CTInboxListener inboxListener;
    private InAppNotificationButtonListener inAppListener;

    public static void setDebugLevel(LogLevel logLevel) { level = logLevel; }

    public static synchronized CleverTapAPI getDefaultInstance(Context context) {
        if (instance == null) instance = new CleverTapAPI();
        return instance;
    }

    public static void createNotificationChannel(Context context, String id, CharSequence name,
            String description, int importance, boolean showBadge) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) return;
        NotificationChannel channel = new NotificationChannel(id, name, importance);
        channel.setDescription(description);
        channel.setShowBadge(showBadge);
        manager.createNotificationChannel(channel);
    }

    private void log(String message) {
        if (level != LogLevel.OFF) Log.i(TAG, message);
    }

    public void enableDeviceNetworkInfoReporting(boolean value) { log("network info reporting " + value); }

    public void pushEvent(String eventName, Map<String, Object> eventActions) { log("event " + eventName + " " + eventActions); }

    public void pushProfile(Map<String, Object> profile) { log("profile " + profile); }

    public void onUserLogin(Map<String, Object> profile, String cleverTapId) { log("login " + profile); }

    public String getCleverTapID() { return cleverTapId; }

    public void setLocation(Location location) { log("location " + location); }

    public void pushFcmRegistrationId(String token, boolean register) { log("fcm token registered " + register); }

    public void pushHuaweiRegistrationId(String token, boolean register) { log("hms token registered " + register); }

    public void setCTNotificationInboxListener(CTInboxListener listener) { inboxListener = listener; }

    public void initializeInbox() {
        if (inboxListener != null) inboxListener.inboxDidInitialize();
    }

    public int getInboxMessageUnreadCount() { return 0; }

    public void showAppInbox(CTInboxStyleConfig styleConfig) { log("inbox " + styleConfig.getNavBarTitle()); }

    public void setInAppNotificationButtonListener(InAppNotificationButtonListener listener) { inAppListener = listener; }
}
