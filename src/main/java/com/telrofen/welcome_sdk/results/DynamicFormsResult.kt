/*
 * Holds the outcome of a dynamic-forms run: a result code and an optional error that go to
 * BaseResult, plus a success flag and the collected answers.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class DynamicFormsResult : BaseResult {
    @JvmField
    val isSuccess: Boolean
    /**
     * This defaults to null rather than empty, so a missing list and an empty list can differ.
     */
    val answers: List<DynamicFormQuestionnaireModel>?

    @JvmOverloads
    constructor(
        resultCode: ResultCode,
        e: Throwable? = null,
        isSuccess: Boolean = false,
        answers: List<DynamicFormQuestionnaireModel>? = null
    ) : super(resultCode, e) {
        this.isSuccess = isSuccess
        this.answers = answers
    }

    /**
     * isSuccess is printed inside single quotes.
     */
    override fun toString(): String {
        return "DynamicFormsResult{" +
                "isSuccess='" + isSuccess + '\''.toString() +
                ", resultCode=" + resultCode +
                ", answers=" + answers +
                ", error=" + error +
                '}'.toString()
    }
}
