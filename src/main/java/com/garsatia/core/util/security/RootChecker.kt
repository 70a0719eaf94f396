/*
 * Decides whether the device looks rooted by running a series of independent checks: package
 * lookups, file existence in known directories, getprop and mount output scans, the build tags, a
 * `which su` call, an optional native check and running process names. isDeviceRooted joins them
 * with short-circuit ||, so each later check runs only when every earlier one returned false. The
 * indicator lists all come from RootIndicators. The process-based helpers read the whole stdout as
 * one string and destroy the process in finally, whether or not reading succeeded.
 */
package com.garsatia.core.util.security

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.garsatia.core.util.RateLimitUtils
import com.garsatia.core.util.logging.AppLogger
import dagger.Lazy
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.util.Scanner

/**
 * nativeChecker is cast to NativeRootCheck on first use in isNativeRooted, so a Lazy of any other
 * type throws ClassCastException there.
 */
class RootChecker(
    private val application: Application,
    private var nativeChecker: Lazy<*>
) : RootDetector {

    companion object {
        /**
         * canonicalName can be null for local or anonymous classes, so simpleName is the fallback.
         */
        private val TAG: String = RootChecker::class.java.canonicalName ?: RootChecker::class.java.simpleName
    }

    fun checkPackages(
        packages: List<String>,
        checkMessage: String,
        detectionMessage: String,
        errorMessage: String
    ): Boolean {
        // The loop never stops early: every package is looked up and logged even after a hit, and
        // an empty list yields false.
        var result = false
        val pm = application.applicationContext.packageManager
        packages.forEach { v ->
            try {
                AppLogger.debug(TAG, "$checkMessage $v")
                // API 33 and later take the PackageInfoFlags overload; the int-flags overload is
                // deprecated there and used only below it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    pm.getPackageInfo(v, PackageManager.PackageInfoFlags.of(0))
                } else {
                    @Suppress("DEPRECATION")
                    pm.getPackageInfo(v, 0)
                }
                AppLogger.debug(TAG, "$detectionMessage: $v")
                result = true
            } catch (e: PackageManager.NameNotFoundException) {
                // Only NameNotFoundException counts as "not installed"; any other exception from
                // the lookup leaves this method.
                AppLogger.debug(TAG, "$errorMessage: $v, more information: ${e.message}")
            }
        }

        return result
    }

    private fun readCommandOutput(command: String): List<String>? {
        var message: List<String>? = null
        var process: Process? = null
        return try {
            process = Runtime.getRuntime().exec(command)
            val inputStream = process.inputStream
            inputStream?.let {
                // The "\A" delimiter matches only at the start of input, so next() returns the
                // whole stream as one token; empty output makes next() throw, which the catch
                // turns into a null result.
                val input: String = Scanner(it).use { s -> s.useDelimiter("\\A").next() }
                message = input.split("\n")
            }
            message
        } catch (e: Exception) {
            AppLogger.debug(TAG, "Failed to read mount directories: ${e.message}")
            message
        } finally {
            process?.destroy()
        }
    }

    /**
     * Each output line is split on ":"; exactly two tokens give a key and value, any other count
     * keeps the first token as key with an empty value, and a repeated key keeps the last line's
     * value.
     */
    private fun readSystemProperties(command: String): Map<String, String>? {
        var message: Map<String, String>? = null
        var process: Process? = null
        return try {
            process = Runtime.getRuntime().exec(command)
            val inputStream = process.inputStream
            inputStream?.let {
                val input: String = Scanner(it).use { s -> s.useDelimiter("\\A").next() }
                message = input.split("\n").associate { input ->
                    val tokens = input.split(":")
                    if (tokens.size == 2) {
                        Pair(tokens[0], tokens[1])
                    } else {
                        Pair(tokens[0], "")
                    }
                }
            }
            message
        } catch (e: Exception) {
            AppLogger.debug(TAG, "Failed to read system properties: ${e.message}")
            message
        } finally {
            process?.destroy()
        }
    }

    fun hasSuBinary(): Boolean {
        var hasSuBinary = false
        var process: Process? = null
        try {
            // The array form runs which directly, with no shell parsing of the arguments.
            process = Runtime.getRuntime().exec(arrayOf("which", "su"))
            val inp = BufferedReader(InputStreamReader(process?.inputStream))

            // When which prints nothing, readLine returns null and this call throws; the catch
            // then leaves the result false.
            if (inp.readLine().isNotEmpty()) {
                hasSuBinary = true
            }
        } catch (e: Exception) {
            AppLogger.debug(TAG, "Error checking for su binary: ${e.message}")
        } finally {
            process?.destroy()
        }

        return hasSuBinary
    }

    fun isFileInPath(fileName: String): Boolean {
        var itemFound = false
        RootIndicators.suDirectories().forEach { path: String ->
            val filePath = "$path$fileName"
            // File(path, fileName) inserts a separator itself, while the logged filePath is plain
            // concatenation.
            val found = File(path, fileName).exists()
            if (found) {
                AppLogger.debug(TAG, "file $filePath detected in PATH")
                itemFound = true
            }
        }
        return itemFound
    }

    fun hasDangerousProperty(properties: List<Pair<String, String>>): Boolean {
        var found = false
        // Duplicate keys in the input collapse to the last pair given.
        val props: Map<String, String> = properties.associate { pair -> pair }
        val systemProperties: Map<String, String>? = readSystemProperties("getprop")
        // A hit needs both key and value to equal the parsed getprop text exactly, with no
        // trimming, so the expected pairs must match that raw form.
        props.forEach { prop ->
            systemProperties?.forEach { systemProp ->
                if (systemProp.key == prop.key && systemProp.value == prop.value) {
                    AppLogger.debug(TAG, "Dangerous property found: $prop")
                    found = true
                }
            }
        }
        return found
    }

    fun isNativeRooted(): Boolean {
        // get() creates the native checker on the first call only.
        val nativeCheck = (nativeChecker.get() as NativeRootCheck)

        // A library that did not load counts as not rooted rather than as a failure.
        if (!nativeCheck.isLoaded) {
            AppLogger.debug(TAG, "Native library failed to load, diagnosis of rooting Natively is not possible")
            return false
        }

        val suCommandDirs = mutableListOf<Any?>()

        RootIndicators.suDirectories().forEach { path -> suCommandDirs.add("${path}su") }

        try {
            nativeCheck.setVerbose(false)
            return (nativeCheck.checkRoot(suCommandDirs.toTypedArray())).also { result ->
                AppLogger.debug(TAG, "native rooting check = $result")
            }
        } catch (e: UnsatisfiedLinkError) {
            AppLogger.debug(TAG, "Failed to link native lib with message: ${e.message}")
            return false
        }
    }

    /**
     * Cheap in-process checks come first; process-spawning and native checks run only if those
     * found nothing.
     */
    override fun isDeviceRooted(checkNative: Boolean) = checkPackages(
        RootIndicators.rootManagementApps(),
        "checking ROOT management application existence",
        "ROOT management application detected",
        "ROOT management application not found"
    ) || checkPackages(
        RootIndicators.dangerousApps(),
        "checking ROOT dangerous application existence",
        "ROOT dangerous application detected",
        "ROOT dangerous application not found"
    ) || isFileInPath("su") || hasDangerousProperty(RootIndicators.dangerousProperties()) || hasWritableMount() || hasTestKeys() || hasSuBinary() || isNativeRootDetected(
        checkNative
    ) ||
            hasRootProcessRunning(application.applicationContext)


    fun isNativeRootDetected(checkNative: Boolean): Boolean {
        // With checkNative false, both the native check and the magisk file check are skipped.
        return checkNative && (isNativeRooted() || hasMagisk())
    }

    fun hasMagisk(): Boolean = isFileInPath("magisk")

    /**
     * The tag match ignores case, and a null Build.TAGS passes null on.
     */
    fun hasTestKeys(): Boolean = RateLimitUtils.isTrue(Build.TAGS?.contains("test-keys", true))

    fun hasWritableMount(): Boolean {
        var found = false
        // For a line such as "/dev/block/dm-0 on /system type ext4 (rw,seclabel)", token 2 is
        // "/system" and token 5 becomes "rw,seclabel" once the parentheses are removed.
        val mountDirs = readCommandOutput("mount")
        mountDirs?.forEach { dir ->
            val mountValues: List<String> = dir.split(" ")
            // Lines with fewer than six space-separated tokens are logged and skipped.
            if (mountValues.size < 6) {
                AppLogger.debug(TAG, "mount directory $dir wrong format")
                return@forEach
            }
            val mountPoint = mountValues[2]
            val mountOptions = mountValues[5].replace("(", "").replace(")", "")
            if (hasRwPermissions(mountPoint, mountOptions)) {
                found = true
            }
        }
        return found
    }

    private fun hasRwPermissions(path: String, options: String): Boolean {
        var result = false
        val flags: List<String> = options.split(",")
        // Only mount points listed in writablePaths are considered; any flag starting with "rw",
        // in any case, marks the path.
        if (path in RootIndicators.writablePaths()) {
            flags.forEach { flag: String ->
                if (flag.startsWith("rw", true)) {
                    AppLogger.debug(TAG, "path $path with rw permissions")
                    result = true
                }
            }
        }
        return result
    }

    fun hasRootProcessRunning(context: Context): Boolean {
        val appsRunning = try {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            var running = false
            // A null process list throws NullPointerException, a RuntimeException, so the catch
            // returns false; names are matched as case-sensitive substrings.
            activityManager.runningAppProcesses!!.forEach {
                if (it.processName.contains("superuser") || it.processName.contains("supersu")) {
                    running = true
                }
            }
            running
        } catch (e: RuntimeException) {
            AppLogger.debug(TAG, "Error checking for root in running services: ${e.message}")
            false
        }
        return appsRunning
    }
}
