/*
 * Thin wrappers over android.util.Log under one tag: log and d write at debug level, info at info
 * level, and both e overloads and error at error level.
 */
package logging

import android.util.Log

/** The SDK's debug log, written to logcat under one tag. */
object Logger {
    private const val TAG = "MetamapSdk"

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun d(message: String) {
        Log.d(TAG, message)
    }

    fun info(message: String) {
        Log.i(TAG, message)
    }

    fun e(message: String) {
        Log.e(TAG, message)
    }

    fun e(throwable: Throwable, message: String? = null) {
        Log.e(TAG, message ?: throwable.toString(), throwable)
    }

    fun error(message: String) {
        Log.e(TAG, message)
    }
}
