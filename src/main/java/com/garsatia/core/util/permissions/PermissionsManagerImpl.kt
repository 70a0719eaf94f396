package com.garsatia.core.util.permissions

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/**
 * A typed permission counts only from the SDK level it applies from; below it, it is not held.
 */
class PermissionsManagerImpl : PermissionChecker {
    override fun hasPermission(context: Context, permission: PermissionChecker.Permission): Boolean =
        Build.VERSION.SDK_INT >= permission.fromSdk && hasPermission(context, permission.name)

    override fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
