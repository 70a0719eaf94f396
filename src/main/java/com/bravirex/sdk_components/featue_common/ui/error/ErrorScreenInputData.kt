/*
 * Parcelable arguments for BaseErrorFragment: the texts, image and analytics names, the
 * verification id that decides closeability, and the error whose codes decorate the title and
 * message. The defaults describe a generic OTHER error.
 */
package com.bravirex.sdk_components.featue_common.ui.error

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import kotlinx.parcelize.Parcelize

@Parcelize
data class ErrorScreenInputData(
    @DrawableRes val drawableResource: Int = R.drawable.metamap_ic_error_other,
    val heading: String,
    val subHeading: String?,
    val primaryButtonName: String,
    val analytics: ErrorScreenAnalyticsData,
    val mediaVerificationId: String = "",
    val verificationError:MediaVerificationError = MediaVerificationError.OTHER
) : Parcelable
