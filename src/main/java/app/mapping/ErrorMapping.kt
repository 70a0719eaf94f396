/*
 * Turns API failures into MediaVerificationError values, and those values into the input model of
 * the error screen. toMediaVerificationError picks an error by ApiError subtype, copies the
 * response code or the server message where one applies, and marks the result as coming from an
 * API request. toErrorScreenInputData resolves the error's string resources through a Context and
 * builds the analytics data from the same label and id.
 */
package app.mapping

import android.content.Context
import network.ApiError
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.featue_common.ui.error.ErrorScreenAnalyticsData
import com.bravirex.sdk_components.featue_common.ui.error.ErrorScreenInputData

internal fun MediaVerificationError.toErrorScreenInputData(
    context: Context
): ErrorScreenInputData {
    val id = this.id
    val icon = this.iconId
    // title, subtitle and primaryButtonLabel are passed to Context.getString, so they are string
    // resource ids and the screen receives localized text.
    val title = context.getString(this.title)
    val subTitle = context.getString(this.subtitle)
    val primaryButtonLabel = context.getString(this.primaryButtonLabel)
    // Analytics receive the resolved, localized button label, and the error id serves as the
    // screen name.
    val analyticsData = ErrorScreenAnalyticsData(primaryButtonName = primaryButtonLabel, errorScreenName = id)

    return ErrorScreenInputData(
        drawableResource = icon,
        heading = title,
        subHeading = subTitle,
        primaryButtonName = primaryButtonLabel,
        analytics = analyticsData,
        mediaVerificationId = id,
        verificationError = this
    )
}

internal fun ApiError.toMediaVerificationError(): MediaVerificationError {
    // Only ServerError and OtherError copy a response code, and only CustomError copies the server
    // message. A subtype that matches no branch falls to OTHER without a response code being
    // copied.
    val error = when (this) {
        is ApiError.ServerError -> {
            MediaVerificationError.SERVER_ERROR.apply {
                this.responseCode = this@toMediaVerificationError.responseCode
            }
        }

        is ApiError.OtherError -> {
            MediaVerificationError.OTHER.apply {
                this.responseCode = this@toMediaVerificationError.responseCode
            }
        }

        is ApiError.CustomError -> {
            MediaVerificationError.BLOCK_CUSTOM.apply {
                this.serverResponseErrorMessage = this@toMediaVerificationError.serverResponseErrorMessage
            }
        }

        is ApiError.BlockedError -> {
            MediaVerificationError.BLOCK
        }

        is ApiError.NoConnectionError -> {
            MediaVerificationError.NO_INTERNET_CONNECTION
        }

        is ApiError.TimeoutError -> {
            MediaVerificationError.NETWORK_TIMEOUT
        }

        is ApiError.ConnectTimeoutError -> {
            MediaVerificationError.NETWORK_CONNECT_TIMEOUT
        }

        is ApiError.SocketTimeoutError -> {
            MediaVerificationError.NETWORK_SOCKET_TIMEOUT
        }

        else -> {
            MediaVerificationError.OTHER
        }
    }

    // The flag is set on whichever error was chosen, including the plain BLOCK and timeout values.
    error.isApiRequest = true

    return error
}
