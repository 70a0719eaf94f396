package errors

import androidx.annotation.DrawableRes
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.featue_common.ui.error.ErrorScreenAnalyticsData
import com.bravirex.sdk_components.featue_common.ui.error.ErrorScreenInputData

/**
 * The error screen's data for an error that the screens find themselves (no camera, no disk
 * space, a web step that fails): its texts, and analytics that name the button and the OTHER error.
 */
internal object ErrorAnalyticsFactory {
    fun create(
        @DrawableRes drawableResource: Int = R.drawable.metamap_ic_error_other,
        heading: String,
        subHeading: String? = null,
        primaryButtonName: String
    ) = ErrorScreenInputData(
        drawableResource = drawableResource,
        heading = heading,
        subHeading = subHeading,
        primaryButtonName = primaryButtonName,
        analytics = ErrorScreenAnalyticsData(
            primaryButtonName = primaryButtonName,
            errorScreenName = MediaVerificationError.OTHER.id
        )
    )
}
