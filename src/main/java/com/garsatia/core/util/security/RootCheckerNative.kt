package com.garsatia.core.util.security

import com.garsatia.core.util.logging.AppLogger
import java.io.File

/**
 * The su-path check done on the JVM side: no native library ships with this build, so the check
 * looks the paths up with [File.exists].
 */
class RootCheckerNative : NativeRootCheck {
    private var verbose = false

    override val isLoaded: Boolean = true

    override fun setVerbose(verbose: Boolean) {
        this.verbose = verbose
    }

    override fun checkRoot(paths: Array<Any?>): Boolean =
        paths.filterIsInstance<String>().any { path ->
            File(path).exists().also { found ->
                if (verbose && found) AppLogger.debug(TAG, "su found at $path")
            }
        }

    private companion object {
        const val TAG = "RootCheckerNative"
    }
}
