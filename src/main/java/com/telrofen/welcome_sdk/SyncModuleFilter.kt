/*
 * Decides whether a throwable counts as recoverable: true for bad-request errors and for
 * MissingFileException, false for anything else. One shared instance lives in the companion
 * object.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.commons.exceptions.MissingFileException
import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError

internal class SyncModuleFilter : (Throwable) -> Boolean {

    override fun invoke(cause: Throwable) = cause.isRecoverable

    private val Throwable.isRecoverable: Boolean
        get() = isBadRequestError() || this is MissingFileException

    companion object {

        val instance = SyncModuleFilter()
    }
}
