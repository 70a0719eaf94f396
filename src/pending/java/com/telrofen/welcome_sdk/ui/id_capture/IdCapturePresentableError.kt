/*
 * Turns any throwable into an error the ID capture screen can show, made of a title resource, a
 * subtitle resource and a bottom button choice. from() checks for an upload error first, then for
 * lost connectivity, then falls back to a generic server message. The original throwable is kept
 * and exposed as the cause.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState.BottomButton
import app.resources.StringResources

/**
 * Because it is a Throwable, it can be thrown or passed wherever exceptions are expected; title
 * and actionButton default to the generic capture title and button.
 */
class IdCapturePresentableError(
    private val error: Throwable?,
    val title: Int = StringResources.onboard_sdk_id_capture_error_title,
    val subtitle: Int,
    val actionButton: BottomButton = BottomButton.DEFAULT,
) : Throwable() {
    /**
     * The wrapped error is reported as cause, and the message stays null because Throwable() gets
     * no arguments.
     */
    override val cause: Throwable?
        get() = error

    companion object {
        fun from(e: Throwable): IdCapturePresentableError {
            // Upload errors are checked before connectivity, so they always keep their own
            // subtitle and the default button.
            if (e is IdCaptureUploadError) {
                return IdCapturePresentableError(
                    error = e,
                    subtitle = e.errorMessage
                )
            }

            // Only this branch switches the bottom button to NO_CONNECTION.
            if (e.isNoConnectivityException()) {
                return IdCapturePresentableError(
                    error = e,
                    subtitle = StringResources.onboard_sdk_no_internet_connection,
                    actionButton = BottomButton.NO_CONNECTION
                )
            }

            return IdCapturePresentableError(
                error = e,
                subtitle = StringResources.onboard_sdk_unknown_server_error
            )
        }

        /**
         * This when has no else branch, so every upload error subtype needs a branch here;
         * RetryCountLimit reuses the generic server message.
         */
        private val IdCaptureUploadError.errorMessage: Int
            get() = when (this) {
                is IdCaptureUploadError.Glare -> StringResources.onboard_sdk_id_capture_error_glare
                is IdCaptureUploadError.Blur -> StringResources.onboard_sdk_id_capture_error_blur
                is IdCaptureUploadError.NoDocumentDetected -> StringResources.onboard_sdk_id_capture_error_missing_document
                is IdCaptureUploadError.WrongSide -> StringResources.onboard_sdk_id_capture_error_side
                is IdCaptureUploadError.UnacceptableId -> StringResources.onboard_sdk_id_capture_error_unacceptable
                is IdCaptureUploadError.Shadow -> StringResources.onboard_sdk_id_capture_error_shadow
                is IdCaptureUploadError.Readability -> StringResources.onboard_sdk_id_capture_error_readability
                is IdCaptureUploadError.RetryCountLimit -> StringResources.onboard_sdk_unknown_server_error
            }
    }
}
