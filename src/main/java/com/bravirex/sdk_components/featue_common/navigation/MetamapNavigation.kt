/*
 * Moves a verification activity through its ordered list of steps and finishes the activity with a
 * result intent. The shared state is `stepIndex`: `openStep` sets it, `navigateNext` moves it
 * forward and can skip one optional step, and the activity's `SavedStateRegistry` saves and
 * restores it from ON_CREATE onward. Each destination comes from `MetamapDestinationFactory` and
 * is opened through the `NavController` of the nav host. Started, passed and canceled analytics
 * events describe a step as JSON built by `stepElement`.
 */
package com.bravirex.sdk_components.featue_common.navigation

import analytics.Analytics
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.savedstate.SavedStateRegistry
import com.bravirex.sdk_components.analytics.events.verification.models.AcceptedDocumentType
import com.bravirex.sdk_components.analytics.events.verification.models.BiometricVerificationData
import com.bravirex.sdk_components.analytics.events.verification.models.DocumentVerificationData
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.verification.BiometryUpload
import com.bravirex.sdk_components.common.models.clean.verification.ConsentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.EmailVerification
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceStep
import com.bravirex.sdk_components.common.models.clean.verification.SmsUpload
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.common.models.clean.verification.VideoKYCStep
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.VerificationSuccessFragment
import com.bravirex.sdk_components.featue_common.ui.country_picker.CountryPickFragment
import com.bravirex.sdk_components.featue_common.ui.country_picker.StateProvincePickFragment
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationVm
import app.verification.events.CanceledEvent
import app.verification.events.PassedEvent
import app.verification.events.StartedEvent
import app.verification.events.VerificationEvent
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.encodeToJsonElement
import sdk.init.SdkModules
import navigation.MetamapDestination
import navigation.MetamapDestinationFactory
import app.resources.ViewIds
import stepevents.ConsentEvent
import stepevents.ESignEvent
import stepevents.EmailEvent
import stepevents.LocationEvent
import stepevents.SmsEvent
import stepevents.VideoKycEvent
import stepevents.WebEvent
import app.verification2.VerificationStep
import verification.biometryTypeId
import verification.getDocumentGroups

/** This class provides fragments transitioning and activity completion operations */
internal class MetamapNavigation(
    private val activity: VerificationActivity,
    private val navigationDestinationFactory: MetamapDestinationFactory,
) : SavedStateRegistry.SavedStateProvider {

    // region values keeping
    private val navController: NavController by lazy {
        // Resolved on first use, so the layout holding the nav host fragment must already be set
        // when any navigation method first runs.
        Navigation.findNavController(activity, ViewIds.nav_host_fragment)
    }
    /**
     * This getter reads through the activity on each access instead of keeping a copy of the view
     * model.
     */
    private val verificationVm: VerificationVm
        get() = activity.verificationVm

    private val verificationFlow: VerificationFlow
        get() = verificationVm.verificationFlow
    private val countriesRepo by lazy { SdkModules.getToolsModule().countriesRepo }
    /**
     * Evaluated eagerly at construction, unlike the lazy neighbours, so the activity's view model
     * and its verification flow must already be available when this object is created.
     */
    private val countries = countriesRepo.filterSupported(verificationFlow.supportedCountries)
    private val reUsageManager by lazy { SdkModules.getAppModule().reUsageManager }
    // endregion values keeping

    private var stepIndex = -1

    companion object {
        /**
         * The private key under which `stepIndex` is stored in the saved-state bundle.
         */
        private const val ARG_VERIFICATION_STEP_IDX = "ARG_VERIFICATION_STEP_IDX"
        /**
         * A flag put into destination args whenever a step or the success screen is opened through
         * this class.
         */
        const val ARG_NEW_STEP_STARTED = "ARG_NEW_STEP_STARTED"
        /**
         * The public keys from here down name the extras of the result intent built by
         * `finishWithResult`.
         */
        const val ARG_IDENTITY_ID = "ARG_IDENTITY_ID"
        const val ARG_VERIFICATION_ID = "ARG_VERIFICATION_ID"
        const val ARG_PROFILE_ID = "ARG_PROFILE_ID"
        const val ARG_PHONE = "ARG_PHONE"
    }

    //region Saved state methods
    init {
        // Saved-state registration waits for ON_CREATE instead of happening here, and that event
        // is handled in `onLifecycleEvent`.
        activity.lifecycle.addObserver(LifecycleEventObserver { source, event -> onLifecycleEvent(source, event) })
    }

    private fun onLifecycleEvent(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                activity.savedStateRegistry.run {
                    // The same key is used both to register and to read back, so after recreation
                    // `stepIndex` resumes from the saved bundle. Registering a second provider
                    // under this key throws in androidx.
                    registerSavedStateProvider("MatiNavigation", this@MetamapNavigation)
                    consumeRestoredStateForKey("MatiNavigation")?.let { state ->
                        stepIndex = state.getInt(ARG_VERIFICATION_STEP_IDX)
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Only the step index is persisted, and the steps themselves come from the verification flow
     * again.
     */
    override fun saveState(): Bundle {
        return bundleOf(ARG_VERIFICATION_STEP_IDX to stepIndex)
    }
    //endregion

    fun navigateUp() {
        navController.navigateUp()
    }

    /**
     * Reports cancellation for the current step and then always finishes with RESULT_CANCELED,
     * even when the flow has no steps and no event is sent.
     */
    fun completeFlow() {
        verificationFlow.run {
            if (verificationSteps.isNotEmpty()) {
                // `maxOf` clamps the initial -1, so cancelling before any step is opened reports
                // step 0. For example, with `stepIndex` at 2 the third step is reported.
                val cancelledStep = verificationSteps[maxOf(stepIndex, 0)]
                Analytics.track(
                    VerificationEvent(
                        eventName = CanceledEvent(),
                        element = stepElement(cancelledStep),
                        documentGroups = documentGroups(this),
                        flowSteps = verificationSteps.size,
                        biometricMethod = biometryTypeId,
                    )
                )
            }
        }.also {
            finishWithResult(Activity.RESULT_CANCELED)
        }
    }

    /**
     * Looks only at the first child fragment of the nav host, and yields null when there is none
     * or when it is not a `BaseVerificationFragment`.
     */
    val currentScreenName: String? get() {
        val baseFragment = activity.supportFragmentManager
            .findFragmentById(ViewIds.nav_host_fragment)
            ?.childFragmentManager
            ?.fragments
            ?.firstOrNull()
        return when (baseFragment) {
            is BaseVerificationFragment -> baseFragment.screenName
            else -> null
        }
    }

    /**
     * Reports the last step of the flow as passed, whatever `stepIndex` is, then finishes with
     * RESULT_OK. `last()` throws on an empty step list.
     */
    fun abortFlow() {
        verificationFlow.run {
            val currentStep = verificationSteps.last()
            Analytics.track(
                VerificationEvent(
                    eventName = PassedEvent(),
                    element = stepElement(currentStep),
                    documentGroups = documentGroups(this),
                    flowSteps = verificationSteps.size,
                    biometricMethod = biometryTypeId,
                )
            )
        }

        finishWithResult(Activity.RESULT_OK)
    }

    /**
     * Packs the identity and verification ids into the result. Phone numbers are added only when
     * non-null, and the profile id only when it is non-null and non-empty.
     */
    fun finishWithResult(resultCode: Int) {
        val resultData = Intent().apply {
            putExtra(ARG_IDENTITY_ID, verificationVm.prefetchedData.identityId)
            putExtra(ARG_VERIFICATION_ID, verificationVm.prefetchedData.verificationId)
            reUsageManager.phoneNumbers?.let { putStringArrayListExtra(ARG_PHONE, it as ArrayList<String>) }
            reUsageManager.profileId?.takeIf { it.isNotEmpty() }?.let {
                putExtra(ARG_PROFILE_ID, it)
            }
        }

        activity.setResult(resultCode, resultData)
        activity.finish()
    }

    fun getConnectionDataDestination(): MetamapDestination? {
        // Finds the connection-data input by its type id. When there is no such input, a null
        // error is passed on, and the factory may then return no destination.
        val connectionData = verificationVm.inputs.value.find { it.id == VerificationType.CONNECTION_DATA.id }
        return navigationDestinationFactory.destinationForError(error = connectionData?.error)
    }

    fun navigate(destination: MetamapDestination) {
        // Every navigation in this class goes through here, using the destination's action id and
        // args bundle.
        navController.navigate(destination.actionId, destination.args)
    }

    fun openCountryPicker(countryPickerTitle: String) {
        navigate(CountryPickFragment.create(countryPickerTitle))
    }

    /**
     * Uses the first document step in the flow, and does nothing when the flow has none.
     */
    fun openDocumentSelection() {
        val documentStep = verificationFlow.verificationSteps
            .firstNotNullOfOrNull { it as? DocumentVerificationStep }
            ?: return
        navigate(navigationDestinationFactory.destinationForDocument(documentStep, countries))
    }

    fun openFallbackScreen() {
        navigate(navigationDestinationFactory.destinationForCompletion())
    }

    /**
     * Opens whatever follows the current step. With steps [A, B optional, C] and `stepIndex` 0, B
     * is optional, so the index becomes 1 and step 2 (C) opens. Only a single optional step is
     * skipped per call.
     */
    fun navigateNext() {
        val verificationSteps = verificationFlow.verificationSteps
        // `all` is true for an empty list, so a flow with no steps goes straight to the success
        // screen.
        val isAllStepsSkipped = verificationSteps.all { it.optional }
        val nextStep = verificationSteps.getOrNull(stepIndex + 1)

        // + OPTIONAL steps routing
        // if the next step is optional, it is skipped and the step after it is opened
        if (nextStep?.optional == true) {
            // This increment changes `stepIndex` before the checks below, so skipping an optional
            // final step lands on the last-index case.
            stepIndex++
        }
        // - OPTIONAL steps routing

        when {
            // With three steps, reaching index 2 here (either after finishing C, or at index 1
            // with an optional C skipped) shows the success screen.
            stepIndex == verificationSteps.lastIndex || isAllStepsSkipped -> {
                navigate(
                    VerificationSuccessFragment.create(
                        allStepsSkipped = isAllStepsSkipped,
                    ).apply {
                        args.putBoolean(ARG_NEW_STEP_STARTED, true)
                    }
                )
            }
            // A reusable session goes back to the progress destination in resubmission mode and
            // leaves `stepIndex` unchanged.
            reUsageManager.isReUsable() -> {
                openFirstStep(adaptForResubmission = true)
            }
            else -> openStep(stepIndex + 1)
        }
    }

    /**
     * Navigates to the progress destination, not to step 0, and leaves `stepIndex` alone. The
     * started event is sent only when the flow has at least one step.
     */
    fun openFirstStep(adaptForResubmission: Boolean = false) {
        navigate(navigationDestinationFactory.destinationForProgress(adaptForResubmission))
        verificationFlow.run {
            val firstStep = verificationSteps.firstOrNull()
            if (firstStep != null) {
                Analytics.track(
                    VerificationEvent(
                        eventName = StartedEvent(),
                        element = stepElement(firstStep),
                        documentGroups = documentGroups(this),
                        flowSteps = verificationSteps.size,
                        biometricMethod = biometryTypeId,
                    )
                )
            }
        }
    }

    /**
     * The selected country is passed on to build the state/province picker destination.
     */
    fun openStateProvincePicker(country: Country) {
        navigate(StateProvincePickFragment.createNavigation(country))
    }

    /**
     * `stepIndex` is set before navigating, so it already points at the new step if navigation
     * throws. An index outside the step list throws.
     */
    fun openStep(index: Int) {
        stepIndex = index
        navigate(
            navigationDestinationFactory.destinationForStep(verificationFlow.verificationSteps[index], countries)
                .apply { args.putBoolean(ARG_NEW_STEP_STARTED, true) }
        )
    }

    /**
     * Tracks a started event for the first step and then reopens step 0. `first()` throws when the
     * flow has no steps.
     */
    fun restartFlow() {
        verificationFlow.run {
            val firstStep = verificationSteps.first()
            Analytics.track(
                VerificationEvent(
                    eventName = StartedEvent(),
                    element = stepElement(firstStep),
                    documentGroups = documentGroups(this),
                    flowSteps = verificationSteps.size,
                    biometricMethod = biometryTypeId,
                )
            )
        }.also {
            openStep(0)
        }
    }

    /**
     * Reduces each document group to the list of its document ids for the analytics payload.
     */
    private fun documentGroups(verificationFlow: VerificationFlow): List<List<String>> {
        return verificationFlow.getDocumentGroups().map { group -> group.map { it.id } }
    }

    /**
     * A new `Json` instance with `encodeDefaults` is built on each call. Biometry and document
     * steps get their own data classes, other known steps use their event's `toJson`, and any
     * other step type throws.
     */
    private fun stepElement(verificationStep: VerificationStep): JsonElement {
        val json = Json { encodeDefaults = true }
        return when (verificationStep) {
            is BiometryUpload -> json.encodeToJsonElement(
                BiometricVerificationData(
                    name = "biometryUpload",
                    biometryType = verificationStep.biometryType.id,
                )
            )
            is DocumentVerificationStep -> json.encodeToJsonElement(
                DocumentVerificationData(
                    name = "documentUpload",
                    group = verificationStep.group,
                    acceptedDocumentTypes = verificationStep.acceptableDocuments.map {
                        // Only the id of each acceptable document is kept in the payload.
                        AcceptedDocumentType(
                            id = it.id
                        )
                    },
                )
            )
            is SmsUpload -> SmsEvent().toJson()
            is ESignVerificationStep -> ESignEvent().toJson()
            is EmailVerification -> EmailEvent().toJson()
            is WebVerificationStep -> WebEvent(verificationStep.retrievingUrl).toJson()
            is ConsentVerificationStep -> ConsentEvent().toJson()
            is LocationIntelligenceStep -> LocationEvent().toJson()
            is VideoKYCStep -> VideoKycEvent().toJson()
            else -> throw Exception("Unable to parse verification step")
        }
    }

}
