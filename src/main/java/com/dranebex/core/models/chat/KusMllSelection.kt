/*
 * A chosen path and display name, both defaulted when absent, made Parcelable via @Parcelize.
 */
package com.dranebex.core.models.chat

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class KusMllSelection(val fullPath: String = "", val displayName: String = "") : Parcelable
