/*
 * Sends SDK log calls to Android's Log under one fixed tag. Each public method maps to a log
 * option, and a private helper drops the message unless DranebexCore's configured level allows
 * that option. On the info and error paths, an exception's stack trace is also written at error
 * priority.
 */
package com.dranebex.core.utils.log

import android.util.Log
import com.dranebex.core.DranebexCore

/**
 * Log tag
 */
private const val DRANEBEX_TAG = "Helpdesk-v2.10.9"

internal object KusLog : KusLogger {
    override fun kusLogInfo(info: String, e: Exception?) =
        kusLogMessage(KusLogOptions.KusLogOptionInfo, info, e)

    override fun kusLogPubnub(info: String) =
        kusLogMessage(KusLogOptions.KusLogOptionPubnub, info)

    override fun kusLogError(info: String, e: Exception?) =
        kusLogMessage(KusLogOptions.KusLogOptionErrors, info, e)

    override fun kusLogDebug(info: String) =
        kusLogMessage(KusLogOptions.KusLogOptionDebug, info)

    private fun kusLogMessage(option: Int, message: String, ex: Exception? = null) {
        // Options are numbered 1 to 5, so a higher level lets more through; at level 2, info and
        // errors are logged but PubNub (3) and debug (4) messages are dropped.
        if (DranebexCore.logLevel() >= option) {
            when (option) {
                KusLogOptions.KusLogOptionInfo -> {
                    Log.i(DRANEBEX_TAG, message)
                    ex?.also {
                        Log.e(DRANEBEX_TAG, Log.getStackTraceString(ex))
                    }
                }
                KusLogOptions.KusLogOptionPubnub -> Log.d(DRANEBEX_TAG, message)
                KusLogOptions.KusLogOptionErrors -> {
                    Log.e(DRANEBEX_TAG, message)
                    ex?.also {
                        Log.e(DRANEBEX_TAG, Log.getStackTraceString(ex))
                    }
                }
                KusLogOptions.KusLogOptionDebug -> Log.d(DRANEBEX_TAG, message)
                else -> Log.d(DRANEBEX_TAG, message)
            }
        }
    }
}
