package com.garsatia.core.util.logging

import timber.log.Timber

object AppLogger {

    fun info(
        tag: String,
        msg: String?,
    ) {
        Timber.tag(tag).i(msg)
    }

    fun warn(
        tag: String,
        msg: String?,
    ) {
        Timber.tag(tag).w(msg)
    }

    fun debug(
        tag: String,
        msg: String?,
    ) {
        Timber.tag(tag).d(msg)
    }

    fun debugWithError(
        tag: String,
        msg: String?,
        throwable: Throwable,
    ) {
        Timber.tag(tag).d(throwable, msg)
    }

    /**
     * Nothing is installed when isDebug is false. Each call with true plants a new DebugTree.
     */
    fun plantDebugTree(isDebug: Boolean) {
        if (isDebug) {
            Timber.plant(Timber.DebugTree())
        }
    }
}
