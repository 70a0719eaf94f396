/*
 * Prepares the start of a verification with two independent state flows: one tracks loading of
 * translations for web steps, the other tracks the user-consent check.
 * fillWebContainerStepsTranslations moves startState from Idle through Loading to Ready on the IO
 * dispatcher, writing a translation into each web step of the given flow in place.
 * checkUserConsent reads consent details and inputs from the prefetched data and either treats
 * consent as given or submits it through ConsentRepo, moving from Pending through Submitting to
 * Consented or Rejected.
 */
package com.bravirex.sdk_components.feature.start_verification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.models.clean.Language
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.featue_common.consent.ConsentRepo
import com.bravirex.sdk_components.featue_common.translations.TranslationsRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.device.LocaleManager
import sdk.init.SdkModules
import kotlinx.coroutines.Dispatchers

internal class StartVerificationViewModel(
    private val consentRepo: ConsentRepo,
    private val translationsRepo: TranslationsRepo,
) : ViewModel() {

    sealed class StartState {
        object Loading : StartState()
        object Idle : StartState()
        object Ready : StartState()
    }

    sealed class ConsentState {
        object Pending : ConsentState()
        object Submitting : ConsentState()
        object Consented : ConsentState()
        object Rejected : ConsentState()
    }

    /**
     * Starts as Idle, not Loading, so observers can tell that translations were never requested
     * apart from a request in progress.
     */
    private val mutableStartState = MutableStateFlow<StartState>(StartState.Idle)
    val startState: StateFlow<StartState> get() = mutableStartState

    private val mutableConsentState = MutableStateFlow<ConsentState>(ConsentState.Pending)
    val state: StateFlow<ConsentState> get() = mutableConsentState

    fun fillWebContainerStepsTranslations(verificationFlow: VerificationFlow) {
        val englishLanguageId = Language.ENGLISH.id
        viewModelScope.launch(Dispatchers.IO) {
            mutableStartState.value = StartState.Loading
            verificationFlow.verificationSteps
                .filterIsInstance<WebVerificationStep>()
                .forEach { web ->
                    val mapTranslations = translationsRepo.fetchTranslationsForMerlin(web.translationURI)
                    // Falls back to English when the saved language has no translation
                    web.translation =
                        mapTranslations?.get(LocaleManager.savedLanguage()) ?: mapTranslations?.get(englishLanguageId)
                }
            // Set only after every web step has been fetched one after another, so Ready means all
            // steps carry their translation.
            mutableStartState.value = StartState.Ready
        }
    }

    fun checkUserConsent() {
        viewModelScope.launch {
            val prefetchDataHolder = SdkModules.getToolsModule().prefetchDataHolder
            val prefetchedId = prefetchDataHolder.getPrefetchedId()
            val consentDetails = prefetchDataHolder.getConsentDetails()
            val privacyPolicyId = consentDetails?.consentPrivacyPolicyId
            val consentTextId = consentDetails?.consentTextId
            val hasConsentInput = prefetchDataHolder.getInputs().any { it.id == "user-consent" }
            // Consent is submitted only when both ids are non-empty and the prefetched inputs
            // contain a user-consent input; if any of these is missing, the state becomes
            // Consented without a call.
            if (privacyPolicyId.isNullOrEmpty() || consentTextId.isNullOrEmpty() || !hasConsentInput) {
                mutableConsentState.value = ConsentState.Consented
            } else {
                // Collectors see Submitting only while userConsent suspends; the result then
                // replaces it.
                mutableConsentState.value = ConsentState.Submitting
                mutableConsentState.value =
                    when (consentRepo.userConsent(prefetchedId, privacyPolicyId, consentTextId)) {
                        true -> ConsentState.Consented
                        false -> ConsentState.Rejected
                    }
            }
        }
    }
}
