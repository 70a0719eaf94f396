/*
 * Answers device-integrity questions from build properties, system files, settings and debugger
 * state. isUnsafeDevice combines the other checks. It calls isTampered, which in turn pulls in
 * RootShield's own check, hooking-framework detection and isRooted, and adds the debugger,
 * emulator and developer-options checks. Each call reads the current state, nothing is cached, and
 * a new RootShield is created for each check.
 */
package app.security2

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Debug
import android.provider.Settings
import app.integrity.RootShield
import java.io.File

class SecurityDeviceStatus(private val context: Context) {

    fun isRooted(): Boolean {
        val emulator = isEmulator()
        // Because && binds tighter than ||, the Superuser.apk check counts even on an emulator.
        val buildTags = Build.TAGS
        // Test-keys builds and su binaries only count as root outside an emulator
        return !emulator && (buildTags != null && buildTags.contains("test-keys")) ||
                File("/system/app/Superuser.apk").exists() ||
                !emulator && File("/system/xbin/su").exists()
    }

    fun isUnsafeDevice(): Boolean {
        return isTampered() || isDebuggerAttached() || isEmulator() || isDeveloperOptionsEnabled()
    }

    fun isDebuggerAttached(): Boolean {
        return Debug.isDebuggerConnected() || Debug.waitingForDebugger()
    }

    fun isDeveloperOptionsEnabled(): Boolean {
        // If the setting is absent, the default 0 applies and the option counts as disabled.
        return Settings.Secure.getInt(context.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0
    }

    @SuppressLint("HardwareIds")
    fun isEmulator(): Boolean {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        // A null ANDROID_ID counts as an emulator, as do any of the listed product and hardware
        // markers.
        return (Build.PRODUCT.contains("sdk") || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")
                || androidId == null)
    }

    fun isTampered(): Boolean {
        val rootShield = RootShield(context)
        return rootShield.isTampered() || hasHookingFramework() || isRooted()
    }

    fun hasHookingFramework(): Boolean {
        return RootShield(context).hasHookingFramework()
    }
}
