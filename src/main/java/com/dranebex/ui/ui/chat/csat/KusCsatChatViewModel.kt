/*
 * Turns a satisfaction survey into editable UI question models, tracks the user's answers and
 * submits them through KusChatProvider. Observing questions first fills questionMap from the form
 * and any earlier response. The selection callbacks then replace entries in that map with updated
 * copies and recompute whether submit is disabled. submitFeedback converts every stored entry to
 * an answer and posts the provider's result through feedbackSubmittedEvent.
 */
package com.dranebex.ui.ui.chat.csat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusCsatAnswer
import com.dranebex.core.models.chat.KusCsatQuestionTemplate
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusSatisfactionNetworkPostBody
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.model.KusEvent
import com.dranebex.ui.model.KusUICsatCheckboxTemplate
import com.dranebex.ui.model.KusUICsatQuestionTemplate
import com.dranebex.ui.model.KusUICsatRadioTemplate
import com.dranebex.ui.model.KusUICsatTextTemplate
import com.dranebex.ui.model.asUIModel
import kotlinx.coroutines.launch

class KusCsatChatViewModel(
    private val csat: KusSatisfaction,
    private val chatProvider: KusChatProvider
) : ViewModel() {
    private val _feedbackSubmittedEvent = MutableLiveData<KusEvent<KusResult<KusSatisfaction>>>()
    val feedbackSubmittedEvent: LiveData<KusEvent<KusResult<KusSatisfaction>>>
        get() = _feedbackSubmittedEvent

    /**
     * Keyed by question id and filled only when questions first runs, so the callbacks below need
     * that to have happened; insertion order keeps the form's question order.
     */
    val questionMap = mutableMapOf<String, KusUICsatQuestionTemplate>()

    /**
     * populateCsat runs when this LiveData first becomes active, and the emitted list is a copy
     * that later edits to questionMap do not change.
     */
    val questions: LiveData<List<KusUICsatQuestionTemplate>> = liveData {
        val csatQuestions = populateCsat()
        emit(csatQuestions)
    }

    private val _submitDisabled = MutableLiveData(true)
    val submitDisabled: LiveData<Boolean> = _submitDisabled

    private fun populateCsat(): List<KusUICsatQuestionTemplate> {
        // A missing form or response yields an empty list, so there are no questions and no
        // prefilled answers.
        val questionList: List<KusCsatQuestionTemplate> = csat.form?.questions.orEmpty()
        val answerList: List<KusCsatAnswer> = csat.response?.answers.orEmpty()
        questionList.forEach {
            // Pairs each question with the first earlier answer sharing its id; questions whose UI
            // conversion returns null are left out of the map.
            val answerModel = answerList.firstOrNull { answer -> answer.id == it.id }
            val uiModel = it.asUIModel(answerModel)
            if (uiModel != null) {
                questionMap[it.id] = uiModel
            }
        }
        updateSubmitButton()
        return questionMap.values.toList()
    }

    private fun updateSubmitButton() {
        // Submit stays disabled while any stored question is mandatory; with an empty map or only
        // optional questions it is enabled, e.g. three optional questions give false.
        _submitDisabled.postValue(
            when {
                questionMap.values.isNotEmpty() -> {
                    questionMap.values.any { it.isMandatory }
                }

                else -> false
            }
        )
    }

    fun onCheckboxSelected(id: String, value: String, rawValue: String?, isChecked: Boolean) {
        KusLog.kusLogDebug("Csat checkbox selection $id & $value $isChecked")
        // The id must map to a checkbox question; otherwise the cast throws.
        val original = questionMap[id] as KusUICsatCheckboxTemplate
        val currSelections = original.selections.orEmpty().toMutableList()
        val currRawSelections = original.selectionsRaw.orEmpty().toMutableList()
        // The raw value is only recorded when one is given, while the display value is always
        // added or removed.
        if (isChecked) {
            currSelections.add(value)
            if (rawValue != null) {
                currRawSelections.add(rawValue)
            }
        } else {
            currSelections.remove(value)
            currRawSelections.remove(rawValue)
        }
        questionMap[id] = original.copy(
            selections = currSelections,
            selectionsRaw = currRawSelections
        )
        updateSubmitButton()
    }

    fun onRadioSelected(id: String, value: String, rawValue: String?) {
        KusLog.kusLogDebug("Csat radio selection $id & $value")
        val original = questionMap[id] as KusUICsatRadioTemplate
        questionMap[id] = original.copy(
            value = value,
            rawValue = rawValue
        )
        updateSubmitButton()
    }

    fun onTextChanged(id: String, value: String) {
        KusLog.kusLogDebug("Csat text selection $id & $value")
        val original = questionMap[id] as KusUICsatTextTemplate
        questionMap[id] = original.copy(value = value)
        updateSubmitButton()
    }

    /**
     * Each call launches its own submission; missing survey or conversation ids are sent as empty
     * strings.
     */
    fun submitFeedback() {
        viewModelScope.launch {
            val result = chatProvider.submitSatisfactionForm(
                conversationSatisfactionId = csat.id.orEmpty(),
                response = KusSatisfactionNetworkPostBody(
                    answers = questionMap.values.map { it.convertToAnswer() }
                ),
                conversationId = csat.conversationId.orEmpty()
            )
            _feedbackSubmittedEvent.postValue(KusEvent(result))
        }
    }
}
