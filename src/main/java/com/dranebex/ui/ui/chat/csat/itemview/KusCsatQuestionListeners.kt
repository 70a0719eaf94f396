package com.dranebex.ui.ui.chat.csat.itemview

/** Told of each option the customer checks or unchecks on a checkbox question. */
internal interface KusCsatCheckboxQuestionListener {
    fun onOptionSelected(questionId: String, optionSelected: String, rawOptionSelected: String?, isSelected: Boolean)
}

/** Told of the option the customer picks on a radio question. */
internal interface KusCsatRadioQuestionListener {
    fun onOptionSelected(questionId: String, optionSelected: String, rawOptionSelected: String?)
}

/** Told of the whole text after each edit of a text question. */
internal interface KusCsatTextQuestionListener {
    fun onTextChanged(questionId: String, text: String)
}
