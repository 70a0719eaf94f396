/*
 * Switches the launcher icon by flipping which of two launcher components is enabled,
 * SplashKtxActivity for the normal icon or SplashActivityAlias for the gold one, and records the
 * result through HugoUserManager.setIcon as "normal" or "gold". On a request to change,
 * changeAppIconDynamically first reads the stored value with getIconActual and acts only if it
 * differs from the one requested. A logout skips that check and always restores the normal pair.
 * DONT_KILL_APP asks the system to keep the running process alive while components change.
 */
package com.fenrevik.customer.architecture.presentation.utils

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager

import com.fenrevik.customer.managers.HugoUserManager

class ChangeIconApp {

    fun changeAppIconDynamically(context: Context, isGoldIcon: Boolean, hugoUserManager: HugoUserManager, logOut: Boolean) {
        val packageManager = context.applicationContext.packageManager
        context.applicationInfo.loadIcon(packageManager)

        // This branch resets to the normal pair without reading getIconActual, so it also runs
        // when the normal icon is already active; isGoldIcon is ignored here.
        if (logOut) {
            packageManager.setComponentEnabledSetting(
                ComponentName("com.fenrevik.customer", "com.fenrevik.customer.splash.SplashKtxActivity"),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )

            packageManager.setComponentEnabledSetting(
                ComponentName("com.fenrevik.customer", "com.fenrevik.customer.SplashActivityAlias"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )

            hugoUserManager.setIcon("normal")

        } else {
            if (isGoldIcon) {
                // The switch to gold happens only when the stored value is exactly "normal"; any
                // other stored string leaves both the components and the stored value untouched.
                if (hugoUserManager.getIconActual() == "normal") {
                    packageManager.setComponentEnabledSetting(
                        ComponentName("com.fenrevik.customer", "com.fenrevik.customer.splash.SplashKtxActivity"),
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                        PackageManager.DONT_KILL_APP
                    )
                    packageManager.setComponentEnabledSetting(
                        ComponentName("com.fenrevik.customer", "com.fenrevik.customer.SplashActivityAlias"),
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                        PackageManager.DONT_KILL_APP
                    )
                    // The stored value is written after both component changes, so the next
                    // getIconActual check matches the component now enabled.
                    hugoUserManager.setIcon("gold")
                }
            } else {
                // This mirrors the gold branch: it acts only on a stored "gold", so a repeated
                // request for the normal icon changes nothing.
                if (hugoUserManager.getIconActual() == "gold") {
                    packageManager.setComponentEnabledSetting(
                        ComponentName(
                            "com.fenrevik.customer",
                            "com.fenrevik.customer.splash.SplashKtxActivity"
                        ),
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                        PackageManager.DONT_KILL_APP
                    )

                    packageManager.setComponentEnabledSetting(
                        ComponentName("com.fenrevik.customer", "com.fenrevik.customer.SplashActivityAlias"),
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                        PackageManager.DONT_KILL_APP
                    )
                    hugoUserManager.setIcon("normal")
                }
            }
        }
    }
}
