package com.garsatia.core.util.logging

import y60.a_2

object AppLogger {

    fun info(
        tag: String,
        msg: String?,
    ) {
        a_2.a.c(tag).i(msg)
    }

    fun warn(
        tag: String,
        msg: String?,
    ) {
        a_2.a.c(tag).w(msg)
    }

    fun debug(
        tag: String,
        msg: String?,
    ) {
        a_2.a.c(tag).d(msg)
    }

    fun debugWithError(
        tag: String,
        msg: String?,
        throwable: Throwable,
    ) {
        a_2.a.c(tag).d(throwable, msg)
    }

    /**
     * Nothing is installed when isDebug is false. Each call with true passes a new a_3 instance.
     */
    fun plantDebugTree(isDebug: Boolean) {
        if (isDebug) {
            a_2.a.b(a_2.a_3())
        }
    }
}
