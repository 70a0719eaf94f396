/*
 * Closed set of ID-upload failures, each a Throwable, with scanStatus turning the failure kind
 * into a numeric scan status.
 */
package com.telrofen.welcome_sdk.ui.id_capture

sealed class IdCaptureUploadError : Throwable() {
    fun scanStatus(): Int {
        // Glare gives 3 and Blur gives 4, while WrongSide and RetryCountLimit have no branch and
        // fall through to -1.
        return when (this) {
            is NoDocumentDetected -> 1
            is UnacceptableId -> 11
            is Glare -> 3
            is Readability -> 8
            is Blur -> 4
            is Shadow -> 5
            else -> -1
        }
    }

    class NoDocumentDetected : IdCaptureUploadError()

    class UnacceptableId : IdCaptureUploadError()

    class Glare : IdCaptureUploadError()

    class Readability : IdCaptureUploadError()

    class Blur : IdCaptureUploadError()

    class WrongSide : IdCaptureUploadError()

    class Shadow : IdCaptureUploadError()

    class RetryCountLimit(cause: Throwable) : IdCaptureUploadError()
}
