package com.fenrevik.customer.common

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** Runtime permissions that screens ask for outside a result launcher. */
object PermissionUtils {
    const val REQUEST_CODE_PUSH_NOTIFICATIONS = 1001

    /**
     * From Android 13 on, notifications need the user's consent: asks for it once it is not
     * granted. Earlier versions grant it with the install, so nothing is asked.
     */
    fun pushNotifications(activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        val permission = Manifest.permission.POST_NOTIFICATIONS
        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, arrayOf(permission), REQUEST_CODE_PUSH_NOTIFICATIONS)
        }
    }
}
