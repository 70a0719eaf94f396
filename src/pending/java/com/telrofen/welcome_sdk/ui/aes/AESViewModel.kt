/*
 * Runs a document-signing flow in an Android view model. initializeData stores the tokens, ids,
 * configuration and result callback and builds two use cases, so it must run before any status
 * check or document fetch. scheduleAESStatusCheck polls status on a private IO scope and then
 * shows a finish screen or fetches signed documents, which fill signingDocuments and start paging
 * through pdfDisplayInit, moveToNext and getButtonLabel. Each screen change goes through the state
 * manager's handle method, whose state is exposed as uiState, while two channels expose one-off
 * events as flows. Texts come from string resources, and non-empty configuration values replace
 * the defaults.
 */
package com.telrofen.welcome_sdk.ui.aes

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.results.AESResult
import com.telrofen.welcome_sdk.results.ResultCode
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class AESViewModel @Inject constructor(
    private val stateManager: AESStateManager,
    private val application: Application,
) : AndroidViewModel(application) {

    /**
     * The only read of this local state is in handleResponseData, where it chooses between
     * fetching documents and reporting success; the UI observes the state manager's state instead.
     */
    private val _uiState = MutableStateFlow(AESUiState())
    val uiState = stateManager.state

    private var steps: List<AESStepModel>? = null
    /**
     * These notNull delegates throw IllegalStateException if read before pdfDisplayInit assigns
     * them, so setStepper, moveToNext and getButtonLabel depend on that call having run.
     */
    private var stepSize: Int by Delegates.notNull()
    private var pdfIndex: Int by Delegates.notNull()

    private var publicToken: String? = null
    private var id: String? = null
    private var flowId: String? = null
    private var configuration: AESConfiguration? = null
    /**
     * The callback can be read from outside but is assigned only in initializeData.
     */
    var onResult: ((result: AESResult?) -> Unit)? = null
        private set

    private var getWelcomeStatusResponse: AESWelcomeResponseModel? = null

    private lateinit var checkAESStatusRequestUseCase: CheckAESStatusRequestUseCase
    private lateinit var getWelcomeStatusUseCase: GetWelcomeStatusUseCase

    private val signingDocuments = mutableListOf<SignedDocuments>()

    /**
     * The scope is created on first use. SupervisorJob keeps one failing child from cancelling its
     * siblings, and the work runs on Dispatchers.IO.
     */
    private val scope = lazy {
        CoroutineScope(
            SupervisorJob() + CoroutineName("${this::class.java.simpleName}-Scope") + Dispatchers.IO
        )
    }

    /**
     * Each channel uses the default rendezvous capacity, and receiveAsFlow delivers each element
     * to only one collector.
     */
    val eventChannel = Channel<UIEvent>()
    val eventChannelNarrator = Channel<String>()
    val returnToSDKEvent = eventChannel.receiveAsFlow()
    val uiEvents = eventChannelNarrator.receiveAsFlow()

    sealed interface UIEvent {
        data object ReturnToSDKEvent : UIEvent
    }

    override fun onCleared() {
        super.onCleared()
        // Reading scope.value here creates the scope if nothing used it yet, then cancels any
        // status checks still running; viewModelScope is cancelled separately by the framework.
        scope.value.cancel()
    }

    private fun updateScreenState(state: AESScreenState) {
        stateManager.handle(AESUIAction.UpdateScreenState(state))
    }

    fun initializeData(
        publicToken: String,
        id: String,
        flowId: String?,
        configuration: AESConfiguration? = null,
        onResult: ((result: AESResult?) -> Unit)?
    ) {
        // The use cases built below are lateinit, so calling the status or document methods before
        // this throws UninitializedPropertyAccessException.
        this.publicToken = publicToken
        this.id = id
        this.flowId = flowId
        this.configuration = configuration
        this.onResult = onResult

        val api: API = get()
        val mapper: APIToDomainMapper = get()
        val preferences: WelcomeSharedPreferences = get()
        checkAESStatusRequestUseCase = CheckAESStatusRequestUseCase(api, mapper)
        getWelcomeStatusUseCase = GetWelcomeStatusUseCase(api, mapper, preferences)
        preferences.saveValue(SharedPreferenceKeys.AES_FLOW.name, true)
    }

    fun getWelcomeTextAndButtonName(): Pair<String?, String?> {
        // A configured start name is mapped through ButtonMode to a resource, and the continue
        // text is used otherwise; the result is lowercased and then given a title-case first
        // letter, so "CONTINUE" becomes "Continue".
        val buttonMode = configuration?.buttonStartName?.let { ButtonMode(it) }
        val buttonText = getString(buttonMode?.nameRes ?: R.string.continue_button_text)
        return Pair(
            getString(R.string.onboarding_ready_to_text),
            buttonText.lowercase().toTitleCase()
        )
    }

    /**
     * Only the first character changes, using English title-casing, so "sign now" becomes "Sign
     * now".
     */
    private fun String.toTitleCase(): String {
        return replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.ENGLISH) else it.toString()
        }

    }

    /**
     * Builds one step per document, labelled "Document 1", "Document 2", and so on, each with its
     * 1-based number and the first DocumentType entry. It then sets stepSize to the count, resets
     * pdfIndex to 0 and shows the first document. With an empty list the outer mapping body never
     * runs, so steps keeps its previous value, which is null on the first call, and nothing is
     * shown.
     */
    fun pdfDisplayInit() {
        signingDocuments.mapIndexed { index, signedDocument ->
            steps = signingDocuments.mapIndexed { index, step ->
                AESStepModel("Document ${index + 1}", index + 1, DocumentType.entries.first())
            }
        }.also {
            steps?.size?.let {
                stepSize = it
                pdfIndex = 0
                val document = signingDocuments.getOrNull(pdfIndex)
                updateScreenState(AESScreenState.SigningDocument(document, getButtonLabel()))
            }
        }
    }

    fun setPageNumberState(state: PageNumberState) {
        stateManager.handle(AESUIAction.SetPageNumberState(state))
    }

    fun enableScrolling(isScroll: Boolean) {
        stateManager.handle(AESUIAction.EnableScrolling(isScroll))
    }

    fun setStepper(currentIndex: Int) {
        stateManager.handle(AESUIAction.SetStepper(currentIndex, stepSize))
    }

    fun moveToNext(pdfModel: SignedDocuments?) {
        // The index is advanced before it is checked. With stepSize 3, calls made at index 0 and 1
        // show the passed document, and the third call reaches 3 and shows the finish screen. The
        // caller supplies the model, for example through getPdfModel.
        pdfIndex += 1
        if (pdfIndex < stepSize) {
            updateScreenState(AESScreenState.SigningDocument(pdfModel, getButtonLabel()))
        } else {
            updateScreenState(
                AESScreenState.FinishScreen(
                    getString(R.string.success),
                    getString(R.string.aes_success_message_net2sign),
                    getString(R.string.continue_button_text)
                )
            )
        }
    }

    fun getPdfModel(index: Int): SignedDocuments? = signingDocuments.getOrNull(index)

    /**
     * Collects each document's original file id followed by its attachments' ids, keeping document
     * order and dropping nulls.
     */
    fun getAesfileId(): List<String> {
        val fileIds: MutableList<String?> = mutableListOf()
        for (document: SignedDocuments in signingDocuments) {
            fileIds.add(document.originalFileId)
            fileIds.addAll(document.attachments.map { it.originalFileId })
        }

        return fileIds.filterNotNull()
    }

    fun getAESflowId(): String? = flowId

    fun getIncodeId(): String? = id

    fun scheduleAESStatusCheck(token: String, welcomeStatusResponse: WelcomeStatusModel) {
        // The server's retryAfter value sets the initial delay when present, and otherwise the
        // default constant is used.
        val initialDelay: Int =
            welcomeStatusResponse.retryAfter ?: AESConstants.AES_STATUS_CHECK_SCHEDULE_DELAY_DEFAULT
        scope.value.launch { checkAESStatus(initialDelay, token) }
    }

    private suspend fun checkAESStatus(initialDelay: Int, token: String) {
        // The use case receives the initial delay, step, retry limit, the id (empty when null) and
        // the flowId. The result leads to one of three screens: a declined error, a success finish
        // when no download is needed, or a document fetch.
        updateScreenState(AESScreenState.Loading)
        val welcomeStatusResponse: WelcomeStatusModel = checkAESStatusRequestUseCase(
            initialDelay,
            token,
            AESConstants.AES_STATUS_CHECK_SCHEDULE_DELAY_STEP,
            AESConstants.AES_STATUS_CHECK_SCHEDULE_RETRIES_MAX,
            id.orEmpty(),
            flowId
        )
        if (welcomeStatusResponse.status == AESStatus.DECLINED) {
            updateScreenState(
                AESScreenState.FinishScreen(
                    getString(R.string.title_document_error),
                    getString(R.string.onboarding_credential_document_error_declined),
                    getString(R.string.back_to_welcome_text),
                )
            )
        } else if (!welcomeStatusResponse.downloadDocument) {
            // Each of these three texts falls back to its resource when the configured value is
            // null or empty.
            val finishScreenTitleSuccess: String? = if (configuration?.finishScreenTitleSuccess.isNullOrEmpty())
                getString(R.string.title_success) else configuration?.finishScreenTitleSuccess

            val finishScreenSubTitleSuccess: String? =
                if (configuration?.finishScreenSubTitleSuccess.isNullOrEmpty()) getString(R.string.success_message_sign_net2sign_doc_org) else configuration?.finishScreenSubTitleSuccess

            val buttonContinueName: String? = if (configuration?.buttonContinueName.isNullOrEmpty())
                getString(R.string.continue_button_text) else configuration?.buttonContinueName

            updateScreenState(
                AESScreenState.FinishScreen(
                    finishScreenTitleSuccess,
                    finishScreenSubTitleSuccess,
                    buttonContinueName
                )
            )
        } else {
            updateScreenState(AESScreenState.FetchingSignedDocuments)
            getSignedDocuments()
        }
    }

    private fun getSignedDocuments() {
        // Runs on viewModelScope, passing the retry minimum, maximum, increment and attempt count.
        // A null or empty document list leads to the same error screen as a declined status.
        viewModelScope.launch {
            val signInitializeResponse: AESWelcomeResponseModel = getWelcomeStatusUseCase.getSignedDocuments(
                AESConstants.AES_SIGN_INITIALIZE_MESSENGER_RETRY_STEP_MIN,
                AESConstants.AES_SIGN_INITIALIZE_MESSENGER_RETRY_STEP_MAX,
                AESConstants.AES_SIGN_INITIALIZE_MESSENGER_RETRY_STEP_INCREMENT,
                AESConstants.AES_SIGN_INITIALIZE_MESSENGER_RETRY_ATTEMPTS
            )
            if (signInitializeResponse.signedDocuments.orEmpty().isEmpty()) {
                updateScreenState(
                    AESScreenState.FinishScreen(
                        getString(R.string.title_document_error),
                        getString(R.string.onboarding_credential_document_error_declined),
                        getString(R.string.back_to_welcome_text),
                    )
                )
            } else {
                // Null entries are dropped, and addAll appends, so a second fetch adds to the
                // documents already held.
                signingDocuments.addAll(signInitializeResponse.signedDocuments.orEmpty().filterNotNull())
                pdfDisplayInit()
            }
        }
    }

    private suspend fun invokeWithDelay(body: ((result: AESResult?) -> Unit)?, result: AESResult) {
        // Waits 50 ms before invoking the callback, and a null callback is skipped.
        delay(50)
        body?.invoke(result)
    }

    fun getButtonLabel(): String {
            // The last document (pdfIndex == stepSize - 1) gets the final label and earlier ones
            // get "sign and proceed". SIGN_AND_SEND ends with save-and-send, while SIGN,
            // SIGN_AND_SAVE, any other value and a null configuration end with sign-and-save. With
            // stepSize 2, index 0 proceeds and index 1 is final.
            return when (configuration?.buttonSign) {
                AESConfigurationSignDocument.SIGN,
                AESConfigurationSignDocument.SIGN_AND_SAVE -> {
                    getString(if (pdfIndex == stepSize - 1) R.string.document_sign_and_save else R.string.document_sign_and_proceed_button)
                }

                AESConfigurationSignDocument.SIGN_AND_SEND -> {
                    getString(if (pdfIndex == stepSize - 1) R.string.document_save_and_send else R.string.document_sign_and_proceed_button)
                }

                else -> getString(if (pdfIndex == stepSize - 1) R.string.document_sign_and_save else R.string.document_sign_and_proceed_button)
            }
    }
    /**
     * Stores the response for welcomeTitle and shows the welcome screen. It then either fetches
     * documents or reports SUCCESS to onResult after the short delay.
     */
    private fun handleResponseData(response: AESWelcomeResponseModel?) {
        getWelcomeStatusResponse = response
        updateScreenState(
            AESScreenState.WelcomeScreen(
                welcomeTitle = welcomeTitle(),
                welcomeMessage = welcomeMessage(),
                buttonText = getButtonText(),
                buttonName = getButtonName(AESConfiguration.BUTTON_CANCEL_ONBOARDING)
            )
        )
        viewModelScope.launch {
            if (_uiState.value.downloadDocument) {
                updateScreenState(AESScreenState.FetchingSignedDocuments)
                getSignedDocuments()
            } else {
                invokeWithDelay(onResult, AESResult(ResultCode.SUCCESS, true))
            }
        }
    }

    private fun welcomeTitle(): String? {
        // An empty context list returns only the configured title, while a null context falls
        // through. Otherwise the first context entry's first name follows the title, so "Hello"
        // and "Ana" give "Hello Ana", and the configured title stands in for a missing name.
        getWelcomeStatusResponse?.context?.let {
            if (it.isEmpty()) return configuration?.welcomeTitle
        }
        val firstName = getWelcomeStatusResponse?.context?.firstOrNull()?.fields?.firstName
        val validFirstName = if (firstName.isNullOrEmpty()) "" else firstName
        val validIdName = if (validFirstName.isEmpty()) configuration?.welcomeTitle.toString() else validFirstName
        return "${configuration?.welcomeTitle} $validIdName"
    }

    private fun welcomeMessage(): String? {
        val welcomeMessage = configuration?.welcomeMessage
        return if (welcomeMessage.isNullOrEmpty()) {
            getString(R.string.welcome_message)
        } else {
            welcomeMessage
        }
    }

    private fun getButtonText(): String? {
        val buttonText = configuration?.buttonStartName
        // ButtonMode receives the configured start name even when it is null and supplies the
        // resource shown.
        val nameRes = ButtonMode(buttonText).nameRes
        return getString(nameRes)
    }

    private fun getButtonName(resId: String?): String? {
        // When the given text equals the resolved cancel-name text, the cancel string is returned;
        // otherwise the configured cancel name is returned, which may be null.
        return if (resId == getString(ButtonMode(configuration?.buttonCancelName).nameRes)) {
            getString(R.string.incode_cancel)
        } else {
            configuration?.buttonCancelName
        }
    }
}
