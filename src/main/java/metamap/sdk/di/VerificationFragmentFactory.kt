/*
 * Maps verification steps and error codes to navigation destinations. destinationForStep
 * dispatches on the step's type, and document steps pass through destinationForDocument, which
 * chooses between a document picker and documentFragment; documentFragment in turn picks a country
 * picker or a document hint. The prefetched flow and countries in prefetchDataHolder drive the
 * checks for several document steps and several subtypes, and countriesRepo decides whether a
 * single country still needs a region choice. Step or biometry types with no match end on the exit
 * screen.
 */
package metamap.sdk.di

import analytics.Analytics
import analytics.biometry.BiometryUploadEvent
import analytics.screen.ScreenEvent
import app.verification2.VerificationStep
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.input.InputError
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.models.clean.verification.BiometryUpload
import com.bravirex.sdk_components.common.models.clean.verification.ConsentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.EmailVerification
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceStep
import com.bravirex.sdk_components.common.models.clean.verification.SmsUpload
import com.bravirex.sdk_components.common.models.clean.verification.VideoKYCStep
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.feature.document.doc_hint.DocumentHintFragment
import com.bravirex.sdk_components.feature.document.fragment.DocumentConsentFragment
import com.bravirex.sdk_components.feature.document.fragment.SelectCountryFragment
import com.bravirex.sdk_components.feature.document.fragment.SelectDocumentFragment
import com.bravirex.sdk_components.feature.document.required_doc.RequiredDocumentsFragment
import com.bravirex.sdk_components.feature.email.email_submission.EmailSubmissionFragment
import com.bravirex.sdk_components.feature.esign.ESignHostFragment
import com.bravirex.sdk_components.feature.iprestrictions.fragment.IpCountryRestrictedFragment
import com.bravirex.sdk_components.feature.iprestrictions.fragment.VpnDetectedFragment
import com.bravirex.sdk_components.feature.liveness.VideoLivenessHintFragment
import com.bravirex.sdk_components.feature.location.fragment.VerifyLocationFragment
import com.bravirex.sdk_components.feature.phonevalidation.fragment.PhoneInputFragment
import com.bravirex.sdk_components.feature.selfie.SelfieHintFragment
import com.bravirex.sdk_components.feature.start_verification.LanguageSelectFragment
import com.bravirex.sdk_components.feature.start_verification.StartVerificationFragment
import com.bravirex.sdk_components.feature.videokyc.fragment.VideoKYCRationaleFragment
import com.bravirex.sdk_components.feature.voice_liveness.VoiceLivenessHintFragment
import com.bravirex.sdk_components.feature.webcontainer.WebVerificationFragment
import navigation.MetamapDestination
import navigation.MetamapDestinationFactory
import prefetch2.PrefetchDataHolder
import repo.CountriesRepo

/**
 * Central point to build fragment by given verification step.
 */
internal class VerificationFragmentFactory(
    private val countriesRepo: CountriesRepo,
    private val prefetchDataHolder: PrefetchDataHolder
) : MetamapDestinationFactory {

    /**
     * The flag is passed unchanged to the start-verification screen's destination.
     */
    override fun destinationForProgress(backGroundSlice: Boolean): MetamapDestination {
        return StartVerificationFragment.createDestination(backGroundSlice)
    }

    override fun destinationForCompletion(): MetamapDestination = LanguageSelectFragment.getLanguageSelectDirections()

    /**
     * Returns null for a null error or for any code other than the two handled here, leaving the
     * caller to deal with it. The error!! calls cannot fail, because a matched code means the
     * error is non-null. Both screens get the negation of optional, so an error that is not
     * optional passes true.
     */
    override fun destinationForError(error: InputError?): MetamapDestination? {
        return when (error?.code) {
            "connectionData.restricted" -> IpCountryRestrictedFragment.newInstance(
                !error!!.optional
            )

            "connectionData.vpnDetected" -> VpnDetectedFragment.createDestination(!error!!.optional)

            else -> null
        }
    }

    override fun destinationForStep(
        step: VerificationStep,
        supportedCountries: List<Country>?
    ): MetamapDestination {
        // Any step type not listed below ends on the exit screen.
        return when (step) {
            is DocumentVerificationStep -> {
                // Only the first of several document steps in the prefetched flow opens the
                // required-documents overview. With three document steps, the first opens the
                // overview while the second and third go straight to destinationForDocument, and a
                // lone document step does the same.
                with(
                    prefetchDataHolder.getVerificationFlow().verificationSteps.filterIsInstance<DocumentVerificationStep>(),
                ) {
                    when {
                        size > 1 && step == first() -> RequiredDocumentsFragment.destination()
                        else -> destinationForDocument(step, supportedCountries)
                    }
                }
            }

            is WebVerificationStep -> WebVerificationFragment.newInstance(step)
            is BiometryUpload -> {
                // The upload event is tracked before a screen is chosen, so it fires for every
                // biometry type, including those that fall through to the exit screen.
                Analytics.track(BiometryUploadEvent(ScreenEvent(), step.biometryType.id))
                when (step.biometryType) {
                    BiometryType.SELFIE -> SelfieHintFragment.create()
                    BiometryType.SELFIE_VIDEO -> VideoLivenessHintFragment.buildDestination()
                    BiometryType.VOICE_LIVENESS -> VoiceLivenessHintFragment.newInstance()
                    else -> ExitFragment.create()
                }
            }

            is SmsUpload -> PhoneInputFragment.newInstance(
                step.optional,
                step.skipOTPSMS
            )

            is EmailVerification ->
                EmailSubmissionFragment.newInstance(
                    step.optional,
                    step.attemptLimit,
                    step.coolDown
                )

            is ConsentVerificationStep -> DocumentConsentFragment.createArgs(step.consented)
            is ESignVerificationStep -> ESignHostFragment.destination()
            is LocationIntelligenceStep -> VerifyLocationFragment.newInstance(step.verificationFDLocationIntelligence)
            is VideoKYCStep -> VideoKYCRationaleFragment.createScreen(step.consentData)
            else -> ExitFragment.create()
        }
    }

    override fun destinationForDocument(
        step: DocumentVerificationStep,
        supportedCountries: List<Country>?
    ): MetamapDestination {
        // True when any supported country, matched by code against the prefetched countries, has
        // more than one document subtype. A missing country, a null countries list or null
        // subtypes count as zero, and a null supportedCountries gives false.
        val isMultipleNationalIdCountriesSupported =
            supportedCountries?.any { supportedCountry ->
                (prefetchDataHolder.getCountries()?.find { it.code == supportedCountry.code }?.documentSubtypes?.size
                    ?: 0) > 1
            } ?: false

        // A single document is shown directly unless it is a national id and some country offers several subtypes
        val requiresDocumentSelection = step.acceptableDocuments.size != 1 ||
                (step.acceptableDocuments.first() is NationalId && isMultipleNationalIdCountriesSupported)

        // requiresDocumentSelection is also true for an empty acceptableDocuments list, so
        // documentFragment's first() is reached only when exactly one document is acceptable.
        // Example: one NationalId with a supported country whose prefetched entry lists two
        // subtypes goes to the document picker.
        return when {
            requiresDocumentSelection -> SelectDocumentFragment.newInstance(step)
            else -> documentFragment(step, supportedCountries)
        }
    }

    private fun documentFragment(
        step: DocumentVerificationStep,
        supportedCountries: List<Country>?,
    ): MetamapDestination {
        val document = step.acceptableDocuments.first()
        // Overlays are allowed only for a skippable CustomDoc; every other document type gets
        // false.
        val isOverlaysAllowed =
            if (document is CustomDoc) document.skippable else false

        // isMeritBlockOmitable is passed to every destination below as the blocking flag.
        val blocking = step.isMeritBlockOmitable
        // Exactly one supported country fixes the country up front; null, zero or several
        // countries fall through to the country picker.
        return when (supportedCountries?.size) {
            1 -> {
                // This writes the country onto the document object held in the step's
                // acceptableDocuments, so the step carries that choice afterwards.
                document.country = supportedCountries[0]
                // If the repo reports regions for this country and document, the country picker is
                // still shown; otherwise the flow goes straight to the hint for page 1 of the
                // document.
                if (countriesRepo.isRegionAvailable(document.country!!.code, document)) {
                    SelectCountryFragment.createDestination(
                        document,
                        step.group,
                        isOverlaysAllowed,
                        blocking
                    )
                } else {
                    DocumentHintFragment.destination(
                        DocPage(document, 1),
                        step.group,
                        isOverlaysAllowed,
                        blocking
                    )
                }
            }

            else -> SelectCountryFragment.createDestination(
                document,
                step.group,
                isOverlaysAllowed,
                blocking
            )
        }
    }
}
