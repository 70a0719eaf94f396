/*
 * Lists the three question kinds, each paired with a lowercase string value.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class KusCsatQuestionTemplateType(
    val value: String
) {
    TEXT("text"),
    RADIO("radio"),
    CHECKBOX("checkbox");
}
