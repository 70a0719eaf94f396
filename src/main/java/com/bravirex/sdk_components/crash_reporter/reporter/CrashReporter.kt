/*
 * Installs a process-wide uncaught exception handler. It logs the throwable, passes it to the
 * subclass's report, then hands it to the previous default handler or exits with code 2.
 */
package com.bravirex.sdk_components.crash_reporter.reporter

import logging.Logger
import kotlin.system.exitProcess

internal abstract class CrashReporter {
    /**
     * Captured when the instance is built, not at registration. Unregistering restores it even if
     * another handler was set since.
     */
    private val oldHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()
    private val newHandler: Thread.UncaughtExceptionHandler = Thread.UncaughtExceptionHandler { thread, throwable ->
        try {
            Logger.e(throwable.localizedMessage ?: throwable.toString())
            report(thread, throwable)
        } catch (e: Exception) {
            Logger.e(e.message ?: "Unknown error in UncaughtExceptionHandler")
        }
        // Without a previous handler, terminate the process with a non-zero code
        oldHandler?.uncaughtException(thread, throwable) ?: exitProcess(2)
    }

    abstract fun report(thread: Thread, thrown: Throwable)

    fun registerUncaughtExceptionHandler() {
        Thread.setDefaultUncaughtExceptionHandler(newHandler)
    }

    fun unregisterUncaughtExceptionHandler() {
        Thread.setDefaultUncaughtExceptionHandler(oldHandler)
    }
}
