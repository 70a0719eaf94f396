package com.dranebex.core.models.chat

import fw.JsonClass

/**
 * No adapter is generated for this enum. value holds each type's JSON string.
 */
@JsonClass(generateAdapter = false)
internal enum class KusCsatQuestionTemplateType(
    val value: String
) {
    TEXT("text"),
    RADIO("radio"),
    CHECKBOX("checkbox");
}
