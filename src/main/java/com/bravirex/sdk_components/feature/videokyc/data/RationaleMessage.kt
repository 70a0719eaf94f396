/*
 * Parcelable screen content passed as a fragment argument: image and message resource ids, plus
 * optional primary and secondary button data.
 */
package com.bravirex.sdk_components.feature.videokyc.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RationaleMessage(
    val imageRes: Int,
    val message: Int,
    val rationaleFragmentPrimaryButtonData: RationaleFragmentButtonData? = null,
    val rationaleFragmentSecondaryButtonData: RationaleFragmentButtonData? = null,
    val spannableMessage: Int? = null
) : Parcelable
