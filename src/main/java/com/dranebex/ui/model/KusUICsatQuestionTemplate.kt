package com.dranebex.ui.model

import com.dranebex.core.models.chat.KusCsatAnswer
import com.dranebex.core.models.chat.KusCsatCheckboxTemplate
import com.dranebex.core.models.chat.KusCsatQuestionTemplate
import com.dranebex.core.models.chat.KusCsatRadioTemplate
import com.dranebex.core.models.chat.KusCsatTextTemplate

/**
 * One question of a satisfaction form as the form sheet shows it, with the customer's answer so
 * far. A required question that has no answer yet is mandatory and keeps the form from being sent.
 */
sealed class KusUICsatQuestionTemplate {
    abstract val id: String
    abstract val prompt: String
    abstract val isRequired: Boolean
    abstract val isMandatory: Boolean

    /** The answer sent with the form. */
    abstract fun convertToAnswer(): KusCsatAnswer
}

data class KusUICsatTextTemplate(
    override val id: String,
    override val prompt: String,
    override val isRequired: Boolean,
    val value: String? = null,
) : KusUICsatQuestionTemplate() {
    override val isMandatory: Boolean get() = isRequired && value.isNullOrBlank()

    override fun convertToAnswer() = KusCsatAnswer(id = id, prompt = prompt, answer = value)
}

data class KusUICsatRadioTemplate(
    override val id: String,
    override val prompt: String,
    override val isRequired: Boolean,
    val enumeration: List<String>,
    val enumerationRaw: List<String>?,
    val value: String? = null,
    val rawValue: String? = null,
) : KusUICsatQuestionTemplate() {
    override val isMandatory: Boolean get() = isRequired && value == null

    override fun convertToAnswer() =
        KusCsatAnswer(id = id, prompt = prompt, answer = value, answerRaw = rawValue)
}

data class KusUICsatCheckboxTemplate(
    override val id: String,
    override val prompt: String,
    override val isRequired: Boolean,
    val enumeration: List<String>,
    val enumerationRaw: List<String>?,
    val selections: List<String>? = null,
    val selectionsRaw: List<String>? = null,
) : KusUICsatQuestionTemplate() {
    override val isMandatory: Boolean get() = isRequired && selections.isNullOrEmpty()

    override fun convertToAnswer() = KusCsatAnswer(
        id = id, prompt = prompt, selections = selections, selectionsRaw = selectionsRaw
    )
}

/** The question with the customer's earlier [answer] (of the same id) filled in. */
fun KusCsatQuestionTemplate.asUIModel(answer: KusCsatAnswer?): KusUICsatQuestionTemplate? = when (this) {
    is KusCsatTextTemplate -> KusUICsatTextTemplate(id, prompt, isRequired, answer?.answer)
    is KusCsatRadioTemplate ->
        KusUICsatRadioTemplate(id, prompt, isRequired, enumeration, enumerationRaw, answer?.answer, answer?.answerRaw)
    is KusCsatCheckboxTemplate ->
        KusUICsatCheckboxTemplate(id, prompt, isRequired, enumeration, enumerationRaw, answer?.selections, answer?.selectionsRaw)
}
