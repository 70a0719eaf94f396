/*
 * Manages the editable state of a list of dynamic input fields and sends the edited values to a
 * repository. On creation it localizes the original inputs off the main thread. It then stores
 * them in the SavedStateHandle, builds an editable copy of them and moves the state from Loading
 * to Ready. Edits replace entries in modifiedInputData. Sending compares each edited entry with
 * its original to build an update request, which later analytics events also reuse, and sets the
 * state to Error or Success.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.analytics.events.dynamicinputcapture.DynamicInputUpdateRequestBody
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.feature.document.dynamicinput.domain.usecase.GetLocalizedLabelsUseCase
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.BaseDynamicInputDto
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputImageDto
import com.bravirex.sdk_components.feature.document.dynamicinput.request.DynamicInputExtractedData
import com.bravirex.sdk_components.feature.document.dynamicinput.request.DynamicInputUpdateRequest
import dynamicinputtracking.DynamicInputEvent
import dynamicinputtracking.toAnalyticsBody
import payloads.ErrorAnalyticsPayload
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import prefetch2.PrefetchDataHolder
import analytics.Analytics
import analytics.events.ClickedEvent
import analytics.events.UserActionEvent

internal class DynamicInputViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val dynamicInputRepo: DynamicInputRepository,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val getLocalizedLabelsUseCase: GetLocalizedLabelsUseCase
) : ViewModel() {

    /**
     * Read once at construction; the !! throws if the argument is missing.
     */
    private val language = savedStateHandle.get<String>("ARG_LANGUAGE")!!

    /**
     * Reported as retryCount in verification error analytics.
     */
    var currentIndex: Int = 0
    val nextIndex: Int
        get() = currentIndex + 1

    private val mutableState = MutableStateFlow<ViewState>(ViewState.Loading)
    val state: StateFlow<ViewState> = mutableState

    /**
     * Backed by the saved state, so user edits survive process recreation; it stays empty until
     * the init coroutine calls ensureModifiedInputs.
     */
    val modifiedInputData: MutableLiveData<List<UiModel>> =
        savedStateHandle.getLiveData("ARG_MODIFIED_DYNAMIC_INPUT_DATA")
    /**
     * Assigned only in sendDynamicInputData; reading analyticsRequestBody before the first send
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var requestBodyForAnalytics: DynamicInputUpdateRequest

    val analyticsRequestBody: DynamicInputUpdateRequestBody
        get() = requestBodyForAnalytics.toAnalyticsBody()

    /**
     * Reads the saved state on each access and throws until the init coroutine has stored the
     * localized list.
     */
    private val localizedOriginalInputs: List<BaseDynamicInputDto>
        get() = savedStateHandle.get<List<BaseDynamicInputDto>>("ARG_LOCALIZED_ORIGINAL_DYNAMIC_INPUT_DATA")!!

    init {
        // The localization runs on Dispatchers.Default, while the saved state writes and state
        // changes are switched back to Main.
        viewModelScope.launch(Dispatchers.Default) {
            val localizedLabels = getLocalizedLabelsUseCase(originalInputs, language)
            withContext(Dispatchers.Main) {
                savedStateHandle["ARG_LOCALIZED_ORIGINAL_DYNAMIC_INPUT_DATA"] = localizedLabels
                // Must follow the write above because ensureModifiedInputs reads the localized
                // list through localizedOriginalInputs.
                ensureModifiedInputs()
                mutableState.value = ViewState.Ready
            }
        }
    }

    /**
     * Stored as an Array under its key and converted to a new List on every access.
     */
    private val originalInputs: List<BaseDynamicInputDto>
        get() = savedStateHandle.get<Array<BaseDynamicInputDto>>("ARG_ORIGINAL_DYNAMIC_INPUT_DATA")!!
            .toList()

    fun onVerificationError(type: MediaVerificationError) {
        Analytics.track(
            event = DynamicInputEvent(
                state = ErrorAnalyticsPayload(
                    errorCode = type.id,
                    errorMessage = type.name,
                    retryCount = currentIndex
                ),
                requestBody = analyticsRequestBody
            )
        )
    }

    /**
     * Returns the UI to Ready without reloading, for example after an Error state has been shown.
     */
    fun setReadyState() {
        mutableState.value = ViewState.Ready
    }

    fun onRetryClick() {
        Analytics.track(
            event = DynamicInputEvent(
                state = DynamicInputFragment.Companion.CompletedState(),
                requestBody = analyticsRequestBody
            )
        )
    }

    fun onBackClick() {
        Analytics.track(
            event = DynamicInputEvent(
                state = DynamicInputFragment.Companion.SkippedState(),
                requestBody = analyticsRequestBody
            )
        )
    }

    fun onSkipClick(screenName: String) {
        Analytics.track(
            event = UserActionEvent(ClickedEvent(), screenName, "skipButton")
        )
    }

    fun onCancelClick() {
        Analytics.track(
            event = DynamicInputEvent(
                state = DynamicInputFragment.Companion.SubmittingState(),
                requestBody = analyticsRequestBody
            )
        )
    }

    fun onSubmitClick(screenName: String) {
        Analytics.track(
            event = UserActionEvent(ClickedEvent(), screenName, "submitButton")
        )
    }

    /**
     * Assigns a fresh list instead of mutating the current one, so that observers receive a new
     * value. The index must be within the list built by ensureModifiedInputs.
     */
    fun updateInput(index: Int, newValue: BaseDynamicInputDto) {
        modifiedInputData.value = modifiedInputData.value!!.toMutableList().apply {
            this[index] = UiModel(
                input = newValue,
                isValid = isInputValid(newValue),
                showError = true
            )
        }.toList()
    }

    @Suppress("BooleanMethodIsAlwaysInverted")
    private fun isInputValid(input: BaseDynamicInputDto): Boolean {
        // isRequired() is nullable, so null counts as optional. Only an explicit true triggers the
        // value check.
        if (input.isRequired() == true) {
            val value = input.getValue()

            // For example, a required input with value "" or null is invalid, while an optional
            // input with null is valid.
            return !(value == null || value.isEmpty())
        }

        return true
    }

    private fun ensureModifiedInputs() {
        // Builds the models only when none are saved yet, so restored edits are not overwritten
        // with the originals.
        if (!savedStateHandle.contains("ARG_MODIFIED_DYNAMIC_INPUT_DATA")) {
            val uiModels = localizedOriginalInputs.map { input ->
                val clonedInput = input.copy()
                UiModel(
                    input = clonedInput,
                    isValid = isInputValid(clonedInput),
                    showError = true
                )
            }
            savedStateHandle["ARG_MODIFIED_DYNAMIC_INPUT_DATA"] = uiModels
        }
    }

    /**
     * Goes over the unlocalized originals and deletes both the front and last image URIs of every
     * image input that has them.
     */
    fun deleteImageFiles() {
        originalInputs.filterIsInstance<DynamicInputImageDto>().forEach { imageInput ->
            imageInput.frontImageUri?.let { AppFileManager.deleteFile(it) }
            imageInput.lastImageUri?.let { AppFileManager.deleteFile(it) }
        }
    }

    /**
     * isSkipped is passed on as isDynamicInputRequired. The request is built and stored before the
     * coroutine starts, so analytics calls made during the upload can already read it.
     */
    fun sendDynamicInputData(isSkipped: Boolean = false, index: Int, docType: String) {
        mutableState.value = ViewState.Loading
        requestBodyForAnalytics = buildUpdateRequest(isSkipped, docType)
        viewModelScope.launch(Dispatchers.Default) {
            val result =
                dynamicInputRepo.updateDynamicInput(
                    prefetchDataHolder.getPrefetchedId(),
                    requestBodyForAnalytics,
                    index
                )
            // A non-null error always wins. Success is set only when the result carries no error.
            if (result.error != null) {
                mutableState.value = ViewState.Error(result.error!!)
            } else {
                mutableState.value = ViewState.Success
            }
        }
    }

    /**
     * zip pairs originals and edits by position and stops at the shorter list. For example,
     * originals t1="A", image, t2="B" and edits t1="A", image, t2="C" give t1 with modified=false
     * and t2 with value "C", oldValue "B" and modified=true. If two ids repeat, associate keeps
     * the later entry.
     */
    private fun buildUpdateRequest(isSkipped: Boolean, documentType: String): DynamicInputUpdateRequest {
        return DynamicInputUpdateRequest(
            isDynamicInputRequired = isSkipped,
            // Image inputs are left out of the update request.
            data = originalInputs.zip(modifiedInputData.value!!).filter { (oldItem, newItem) ->
                val input = newItem.input
                if (oldItem is DynamicInputImageDto || input is DynamicInputImageDto) return@filter false

                true
            }.associate { (oldItem, newItem) ->
                val input = newItem.input
                // Null values are sent as "", but modified compares the raw values, so a change
                // from null to "" still counts as modified.
                oldItem.getId() to DynamicInputExtractedData(
                    value = input.getValue() ?: "",
                    oldValue = oldItem.getValue() ?: "",
                    modified = oldItem.getValue() != input.getValue(),
                    required = oldItem.isRequired(),
                    dynamicInputRequired = oldItem.dynamicInputRequired(),
                    label = input.getLabel()
                )
            },
            type = documentType
        )
    }

    /**
     * Pairs an input with its validation result. Both builders in this class set showError to
     * true.
     */
    data class UiModel(
        val input: BaseDynamicInputDto,
        val isValid: Boolean,
        val showError: Boolean
    )

    /**
     * Loading is both the initial state and the state during a send. Ready follows localization or
     * setReadyState, and Error and Success end a send.
     */
    sealed class ViewState {
        object Loading : ViewState()
        object Ready : ViewState()
        data class Error(val error: VerificationError) : ViewState()
        object Success : ViewState()
    }

    companion object Companion
}
