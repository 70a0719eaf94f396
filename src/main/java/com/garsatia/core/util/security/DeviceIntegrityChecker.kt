/*
 * Runs device and app integrity checks behind the DeviceSecurityChecks interface: emulator
 * heuristics over Build fields, a stack-trace scan for hooking frameworks, debugger and keyguard
 * queries, and an installer-package lookup. The code check opens the app's own APK as a zip, sums
 * the CRC and size of entries whose names start with "classes", and compares them with values kept
 * in the injected SharedPreferences. Those preferences hold state across calls: the snapshot is
 * rewritten whenever the package's last update time differs from the stored one, so the first
 * check after an install or update accepts the current classes. The installer checks share one
 * lookup of the installer package name.
 */
package com.garsatia.core.util.security

import android.app.KeyguardManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Debug
import android.os.UserManager
import android.provider.Settings
import com.garsatia.core.util.logging.AppLogger
import java.util.Collections
import java.util.zip.ZipFile

class DeviceIntegrityChecker(private val rootChecker: RootDetector, private val preferences: SharedPreferences) : DeviceSecurityChecks {

    companion object {
        /**
         * canonicalName can be null, for example for local or anonymous classes, so simpleName is
         * the fallback.
         */
        private val tag = DeviceIntegrityChecker::class.java.canonicalName
            ?: DeviceIntegrityChecker::class.java.simpleName
    }

    private fun getLastUpdateTime(context: Context): Long {
        // From API 33 the PackageInfoFlags overload is used; older releases use the deprecated
        // int-flag overload, and both give the last update time in epoch milliseconds.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val packageInfo = context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.PackageInfoFlags.of(0L)
            )
            packageInfo.lastUpdateTime
        } else {
            @Suppress("DEPRECATION")
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.lastUpdateTime
        }
    }

    @Suppress("DEPRECATION")
    private fun getInstallerPackageName2(context: Context): String? {
        // From API 30 the installer comes from getInstallSourceInfo; earlier releases use the
        // deprecated getInstallerPackageName.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val packageInfo =
                context.packageManager.getInstallSourceInfo(
                    context.packageName
                )
            packageInfo.installingPackageName
        } else {
            "${context.packageManager.getInstallerPackageName(context.packageName)}"
        }
    }

    private fun isFromTrustedStore(context: Context): Boolean {
        // Only the four listed package names give true; any other value, including null, gives
        // false.
        return when (getInstallerPackageName2(context)) {
            "com.android.vending" -> {
                true // Google Play Store
            }
            "com.sec.android.app.samsungapps" -> {
                true // Samsung Galaxy Store
            }
            "com.huawei.appmarket" -> {
                true // Huawei App Gallery
            }
            "com.amazon.venezia" -> {
                true // Amazon Appstore
            }
            else -> {
                false // Non-trusted source
            }
        }
    }

    // True unless the classes match the stored snapshot (or a new snapshot was taken after an update)
    // and the app was installed from a trusted store; also true when the check itself fails.
    private fun isCodeTampered(context: Context): Boolean {
        var apkZipFile: ZipFile? = null
        try {
            // packageCodePath is the path of the base APK, so only its entries are inspected.
            apkZipFile = ZipFile(context.packageCodePath)
            val lastUpdateTime = getLastUpdateTime(context)

            val presentCRC = sumClassesCrc(apkZipFile)
            val presentSize = sumClassesSize(apkZipFile)
            // Missing keys default to 0, so on the first run the stored update time never equals
            // the real one and a snapshot is taken.
            val lastCRC = preferences.getLong("crc", 0L)
            val lastSize = preferences.getLong("package size", 0L)
            val lastUpdate = preferences.getLong("last update", 0L)

            // Example: stored update time 1000 and current 2000 means the current CRC and size are
            // saved with 2000 and the classes count as matching; a later call still at 2000
            // compares against that saved pair.
            val inStore = if (lastUpdateTime != lastUpdate) {
                val editor = preferences.edit()
                editor.putLong("crc", presentCRC)
                editor.putLong("package size", presentSize)
                editor.putLong("last update", lastUpdateTime)
                // apply writes to disk asynchronously, but the in-memory values are visible to the
                // next read at once.
                editor.apply()
                true
            } else {
                presentCRC == lastCRC && presentSize == lastSize
            }

            // Matching classes from an unlisted installer still count as tampered, and so do
            // changed classes from a listed one.
            return !(inStore && isFromTrustedStore(context))
        } catch (e: Exception) {
            AppLogger.debug(tag, "Code Integrity check threw an error: ${e.message}")
        } finally {
            runCatching { apkZipFile?.close() }
        }
        // Reached only after an exception, because the try block returns on success.
        return true
    }

    override fun detectHooking(): Boolean {
        try {
            // Throwing and catching here yields an exception whose stack trace records the current
            // call chain, which the loop then scans.
            throw Exception("Verifying use of hookup tools")
        } catch (e: Exception) {
            var isHooked = false
            var zygoteInitCount = 0

            for (stackTraceElement in e.stackTrace) {
                val className = stackTraceElement.className

                // A second ZygoteInit frame on the same stack is taken as a sign of hooking.
                if (className == "com.android.internal.os.ZygoteInit") {
                    zygoteInitCount++
                    if (zygoteInitCount == 2) {
                        isHooked = true
                        AppLogger.debug(
                            "HookDetection",
                            "Substrate is active on the device."
                        )
                    }
                }

                // Every frame is checked against every pattern, so several matches each log a
                // message before the single result is returned.
                if (className == "com.saurik.substrate.MS$2" &&
                    "invoked" == stackTraceElement.methodName
                ) {
                    isHooked = true
                    AppLogger.debug(
                        "HookDetection",
                        "A method on the stack trace has been hooked using Substrate."
                    )
                }

                if (className == "de.robv.android.xposed.XposedBridge" &&
                    ("main" == stackTraceElement.methodName ||
                            "handleHookedMethod" == stackTraceElement.methodName)
                ) {
                    isHooked = true
                    AppLogger.debug(
                        "HookDetection",
                        "A method on the stack trace has been hooked using Xposed."
                    )
                }
            }

            return isHooked
        }
    }

    override fun isProbablyEmulator(): Boolean {
        // The || chain stops at the first heuristic that reports true.
        val isProbablyEmulator = isEmulatorFingerprint() ||
                isEmulatorModel() ||
                isEmulatorManufacturer() ||
                isEmulatorBuild()
        AppLogger.debug(tag, "isProbablyEmulator = $isProbablyEmulator")
        return isProbablyEmulator
    }

    override fun isDebuggerConnected(): Boolean {
        return Debug.isDebuggerConnected()
    }

    override fun isSupported(): Boolean = true

    override fun checkInstallSource(context: Context): Boolean? {
        return try {
            // The installer result is passed to rootChecker.verify and its answer returned; any
            // exception gives null so callers can tell a failed check from false.
            rootChecker.verify(
                isFromTrustedStore(
                    context
                )
            )
        } catch (e: Exception) {
            AppLogger.debug(tag, e.toString())
            null
        }
    }

    override fun getInstallerName(context: Context): String? {
        // Uses the same four package names as isFromTrustedStore, so the two lists must change
        // together.
        return when (getInstallerPackageName2(context)) {
            "com.android.vending" -> {
                "Google Play Store"
            }

            "com.sec.android.app.samsungapps" -> {
                "Samsung Galaxy Store"
            }

            "com.huawei.appmarket" -> {
                "Huawei App Gallery"
            }

            "com.amazon.venezia" -> {
                "Amazon Appstore"
            }

            else -> {
                "non valid source"
            }
        }
    }

    override fun getDefaultInputMethod(context: Context): String? {
        try {
            // Returns the component id of the current default input method, or null when unset;
            // exceptions are swallowed and also give null.
            return Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.DEFAULT_INPUT_METHOD
            )
        } catch (e: Exception) {
        }
        return null
    }

    private fun isEmulatorFingerprint(): Boolean {
        val fingerprint = Build.FINGERPRINT
        // These prefix and substring matches are case-sensitive.
        return fingerprint.startsWith("generic") ||
                fingerprint.startsWith("unknown") ||
                fingerprint.contains("sdk_gphone")
    }

    private fun isEmulatorManufacturer(): Boolean {
        val manufacturer = Build.MANUFACTURER
        // Matches are case-insensitive substrings, so any manufacturer string containing one of
        // these words counts.
        return manufacturer.contains("Genymotion", ignoreCase = true) ||
                manufacturer.contains("Genymobile", ignoreCase = true) ||
                manufacturer.contains("BlueStacks", ignoreCase = true) ||
                manufacturer.contains("Andy", ignoreCase = true) ||
                manufacturer.contains("YouWave", ignoreCase = true)
    }

    override fun isDeviceSecure(context: Context): Boolean? {
        try {
            val keyguardManager =
                context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            // isKeyguardSecure is true when a PIN, pattern, password or locked SIM secures the
            // lock screen; a failed lookup or cast returns null.
            return keyguardManager.isKeyguardSecure
        } catch (e: Exception) {
        }
        return null
    }

    @Suppress("DEPRECATION")
    override fun isMultiUserSupported(): Boolean {
        return UserManager.supportsMultipleUsers()
    }

    private fun sumClassesCrc(apkZipFile: ZipFile): Long {
        var crc = 0L
        // Collections.list copies the enumeration into a list; the prefix matches classes.dex,
        // classes2.dex and so on at the archive root.
        val classEntries = Collections.list(apkZipFile.entries())
            .filter {
                it.name.startsWith(
                    "classes"
                )
            }
        for (entry in classEntries) {
            AppLogger.debug(
                Companion.tag,
                "entry name = $entry, entry size = ${entry.size}"
            )
            // CRCs are added as plain numbers, so the result only serves to compare against a
            // later sum from the same method.
            crc += entry.crc
        }
        return crc
    }

    private fun sumClassesSize(apkZipFile: ZipFile): Long {
        var size = 0L
        val classEntries = Collections.list(apkZipFile.entries())
            .filter {
                it.name.startsWith(
                    "classes"
                )
            }
        for (entry in classEntries) {
            // ZipEntry.size is the uncompressed size of each entry.
            size += entry.size
        }
        return size
    }

    override fun isCodeIntact(context: Context): Boolean {
        // Because isCodeTampered returns true on any failure, a check that cannot run reports the
        // code as not intact.
        return !isCodeTampered(context)
    }

    private fun isEmulatorBuild(): Boolean {
        return (Build.DISPLAY.contains("sdk_gphone") ||
                Build.BOARD == "QC_Reference_Phone" ||
                Build.HOST.startsWith("Build") ||
                Build.HARDWARE.contains("goldfish") ||
                (Build.BRAND.contains("generic") &&
                        Build.DEVICE.contains("generic")) ||
                Build.PRODUCT.split("_").toMutableList().also { list ->
                    list.removeAll(
                        listOf(
                            "sdk",
                            "google",
                            "x86",
                            "64",
                            "vbox86p"
                        )
                    )
                }.isEmpty())
    }

    private fun isEmulatorModel(): Boolean {
        val model = Build.MODEL
        // The first, second and last patterns are case-sensitive; the other two ignore case.
        return model.contains("google_sdk") ||
                model.contains("sdk_gphone") ||
                model.contains("Emulator", ignoreCase = true) ||
                model.contains("Android SDK built for x86", ignoreCase = true) ||
                model.contains("sdk_phone_armv7")
    }
}
