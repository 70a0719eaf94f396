/*
 * Parcelable button content: a label resource id and optional left icon.
 */
package com.bravirex.sdk_components.feature.videokyc.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RationaleFragmentButtonData(
    val label: Int,
    val leftIcon: Int? = null
) : Parcelable
