/*
 * Lazily creates a single PermissionHelper and hands that same instance to every later caller,
 * through a static provider instance.
 */
package app.security;

import android.content.Context;

import androidx.annotation.NonNull;

public class PermissionHelperProvider {

    public static final PermissionHelperProvider instance = new PermissionHelperProvider();
    @NonNull public static PermissionHelper getHelper(@NonNull Context context) {
        return instance.getOrCreateHelper(context);
    }

    public PermissionHelper helper = null;

    @NonNull public final synchronized PermissionHelper getOrCreateHelper(@NonNull Context context) {
        // Only the first call's context is used and later contexts are ignored. Its application
        // context is used when one exists, otherwise the context itself.
        if (helper == null) {
            context = (context.getApplicationContext() != null
                    ? context.getApplicationContext()
                    : context);
            helper = new PermissionHelper(context);
        }
        return helper;
    }

}
