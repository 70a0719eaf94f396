/*
 * Wraps one Context to answer package and permission questions, mostly by forwarding straight to
 * the PackageManager or the Context. Lookups by package name let NameNotFoundException reach the
 * caller. The app-op check turns a SecurityException into false. The instant-app check on the
 * binder caller builds on InstantAppDetector.
 */
package app.security;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.Process;

import androidx.annotation.NonNull;

import util.PlatformCheck;

public class PermissionHelper {

    /**
     * Fixed for the helper's lifetime; PermissionHelperProvider passes the application context
     * whenever one exists.
     */
    @NonNull public final Context context;

    public PermissionHelper(@NonNull Context context) {
        this.context = context;
    }

    @NonNull public CharSequence getAppLabel(@NonNull String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationLabel(context.getPackageManager().getApplicationInfo(packageName, 0));
    }

    @NonNull public ApplicationInfo getAppInfo(@NonNull String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    @NonNull public PackageInfo getPackageInfo(@NonNull String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED, checking the binder caller
     * during a transaction and this process otherwise.
     */
    public int checkCallerPermission(@NonNull String permission) {
        return context.checkCallingOrSelfPermission(permission);
    }

    public int checkPackagePermission(@NonNull String permission, @NonNull String packageName) {
        return context.getPackageManager().checkPermission(permission, packageName);
    }

    /**
     * Returns {@code true} if the package belongs to the given uid according to {@link AppOpsManager}.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public final boolean checkPackageAppOp(int callerUid, @NonNull String packageName) {
        // AppOpsManager.checkPackage throws SecurityException when the uid does not own the
        // package, and the catch turns that into false.
        try {
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            if(appOpsManager == null) {
                // A missing service is not caught as a denial: this NullPointerException reaches
                // the caller.
                throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
            }
            appOpsManager.checkPackage(callerUid, packageName);
            return true;
        } catch(SecurityException e) {
            return false;
        }
    }

    public boolean isCallerInstantApp() {
        // Outside a binder transaction, or for a call from this process, the calling uid equals
        // our own, so the local detector answers.
        if(Binder.getCallingUid() == Process.myUid()) {
            return InstantAppDetector.isInstantApp(context);
        }
        if(PlatformCheck.isAtLeastO()) {
            // getNameForUid gives null for an unknown uid, and the method then falls through to
            // false. Below O, any other caller is always reported as not instant.
            String nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if(nameForUid != null) {
                return context.getPackageManager().isInstantApp(nameForUid);
            }
        }
        return false;
    }
}
