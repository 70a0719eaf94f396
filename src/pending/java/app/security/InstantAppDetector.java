/*
 * Decides whether the running app is an instant app and caches the answer in two static fields,
 * keyed by application context. On Android O and later it asks the package manager; on older
 * platforms it tries to load a runtime class through the class loader. The method is synchronized,
 * so the two fields are read and updated together.
 */
package app.security;

import android.content.Context;

import androidx.annotation.NonNull;

import util.PlatformCheck;

public class InstantAppDetector {
    public static Context cachedContext;
    public static Boolean cachedInstantApp;

    public static synchronized boolean isInstantApp(@NonNull Context context) {
        Context appContext = context.getApplicationContext();
        // The result is cached for the last application context seen
        if(cachedContext != null && cachedInstantApp != null && cachedContext == appContext) {
            return cachedInstantApp;
        }
        // Cleared first, so if the check below throws, the null forces the next call to recompute
        // instead of reusing the answer for the old context.
        cachedInstantApp = null;
        if(PlatformCheck.isAtLeastO()) {
            cachedInstantApp = appContext.getPackageManager().isInstantApp();
        } else {
            // Older platforms: an instant app can load the instant apps runtime class
            try {
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                cachedInstantApp = Boolean.TRUE;
            } catch(ClassNotFoundException e) {
                cachedInstantApp = Boolean.FALSE;
            }
        }
        // Set only once a result exists, which is why the cache test above needs both fields to be
        // non-null.
        cachedContext = appContext;
        return cachedInstantApp;
    }
}
