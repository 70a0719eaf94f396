/*
 * Sealed base for question templates, each with an id and display type.
 */
package com.dranebex.core.models.chat

import android.os.Parcelable

sealed class KusCsatQuestionTemplate(
    val displayType: String
) : Parcelable {
    abstract val id: String
}
