/*
 * One dynamic-form question with its ids, text and input type, plus a nullable selected answer
 * wrapped in AnswerModel.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.modules.DynamicForms

@Keep
data class DynamicFormQuestionnaireModel(
    val interviewId: String?,
    val questionId: String,
    val question: String,
    val inputType: DynamicForms.InputType,
    val selectedAnswer: AnswerModel?
) {

    class AnswerModel(val detail: String)
}
