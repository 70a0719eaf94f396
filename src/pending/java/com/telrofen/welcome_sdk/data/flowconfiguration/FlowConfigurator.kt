/*
 * Turns a list of modules into a FlowConfig by running a fixed sequence of steps. Most steps look
 * up one module code or configuration type and, when it is present, add the matching step to a
 * shared FlowConfig.Builder. configure runs that sequence once. Every step returns the same
 * FlowConfigurator, so the chain only changes the builder held in the instance. Some steps are
 * reached through the companion dispatch, which picks a step from two integer selectors and the
 * configurator's identity hash. build must come after configure, because it only finalizes what
 * the builder has collected.
 */
package com.telrofen.welcome_sdk.data.flowconfiguration

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CameraFacing
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.FlowConfig
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.data.remote.beans.Module
import com.telrofen.welcome_sdk.data.remote.beans.ModuleConfiguration
import com.telrofen.welcome_sdk.modules.AES
import com.telrofen.welcome_sdk.modules.DocumentScan
import com.telrofen.welcome_sdk.modules.EKYB
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.Email
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.GovernmentValidation
import com.telrofen.welcome_sdk.modules.IdInfo
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.NfcScan
import com.telrofen.welcome_sdk.modules.Phone
import com.telrofen.welcome_sdk.modules.ProcessId
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.modules.Signature
import com.telrofen.welcome_sdk.modules.UserConsent
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import java.lang.reflect.Method

/**
 * Keeps references to the modules list and the builder for one configuration pass. Every step
 * writes into the builder instance the caller passed in, and every lookup reads the modules list
 * in its given order. Because lookups use firstOrNull, only the first module of a given
 * configuration type counts, and later duplicates are ignored.
 */
internal class FlowConfigurator(
    private val modules: List<Module>,
    private val builder: FlowConfig.Builder
) {

    /**
     * True when at least one module's code string, taken from Module.dispatch with that module's
     * identity hash, equals the enum constant's name. An empty modules list yields false. Steps
     * that read no per-module settings use this as a plain presence check.
     */
    private fun hasModule(moduleCode: Modules): Boolean =
        modules.any { module ->
            (Module.dispatch(
                arrayOf<Any?>(module),
                146575768,
                -146575768,
                System.identityHashCode(module)
            ) as String?) == moduleCode.name
        }

    /**
     * Steps run strictly in this order, and the builder receives its add calls in the same order,
     * so moving a call changes where its step lands. Every dispatch used here returns its args[0],
     * so the result is the same instance this was called on, ready for build.
     */
    fun configure(config: IncodeWelcome.InternalConfig): FlowConfigurator {
        // Screen recording is configured before any step is added. Machine-learning consent is the
        // first step the builder receives when that configuration exists.
        val afterConsent = disableScreenRecording().addMachineLearningConsent()
        // Uses the same selector pair as addPhone, so that companion step runs between consent and
        // email. The hash argument is this instance's identity hash, the same value the wrappers
        // pass.
        val afterIdInfo = (dispatch(
            arrayOf<Any?>(afterConsent),
            1287746712,
            -1287746708,
            System.identityHashCode(afterConsent)
        ) as FlowConfigurator)
            .addEmail().addName().addIdScan().addIdInfo()
        // Uses the same pair as addSecondIdScan, so that step falls after the first ID info and
        // before the second ID info.
        val afterGeolocation = (dispatch(
            arrayOf<Any?>(afterIdInfo),
            472726258,
            -472726257,
            System.identityHashCode(afterIdInfo)
        ) as FlowConfigurator)
            .addSecondIdInfo().addNfcScan().addQrScan().addCurpValidation().addAddressScan()
            .addDocumentScan().addGeolocation()
        // Liveness mode and brightness threshold come from the caller's internal config, not from
        // the module list. They apply whenever a selfie configuration is present.
        val livenessDetectionMode: SelfieScan.LivenessDetectionMode = config.livenessDetectionMode
        val afterSelfie = afterGeolocation.selfieScanStep(livenessDetectionMode, config.brightnessThreshold)
        // Uses the same pair as addFaceMatch. That step runs right after the selfie scan and
        // before the retake-driven second face match.
        val afterEkyb = (dispatch(
            arrayOf<Any?>(afterSelfie),
            1412939783,
            -1412939780,
            System.identityHashCode(afterSelfie)
        ) as FlowConfigurator)
            .addSecondFaceMatch().addGovernmentValidation().addUserConsent().addEkyb()
        // Uses the same pair as addEkyc, so that step follows eKYB and precedes signature.
        val afterCaptcha = (dispatch(
            arrayOf<Any?>(afterEkyb),
            -1592875358,
            1592875360,
            System.identityHashCode(afterEkyb)
        ) as FlowConfigurator)
            .addSignature().addVideoSelfie().addCaptcha()
        // Uses the same pair as addAes, after captcha. unchanged only returns this and leaves the
        // chain as it is.
        val afterConference = (dispatch(
            arrayOf<Any?>(afterCaptcha),
            -693516841,
            693516846,
            System.identityHashCode(afterCaptcha)
        ) as FlowConfigurator)
            .addConference().unchanged()
        // Uses the same pair as addAntifraud. addCustomWatchlist repeats that call, and the
        // fall-through branch of dispatch checks builder.contains before adding, so the repeat
        // does not add antifraud again.
        val afterWatchlists = (dispatch(
            arrayOf<Any?>(afterConference),
            125368209,
            -125368209,
            System.identityHashCode(afterConference)
        ) as FlowConfigurator)
            .addCustomWatchlist().addGlobalWatchlist()
        // Uses the same pair as addResults, so that step is the last add call the builder can
        // receive in this pass.
        return dispatch(
            arrayOf<Any?>(afterWatchlists),
            -996942588,
            996942594,
            System.identityHashCode(afterWatchlists)
        ) as FlowConfigurator
    }

    /**
     * Each of these private wrappers forwards to dispatch with the same selector pair that
     * configure passes inline at the matching position, so either form runs the same companion
     * step on this instance.
     */
    private fun addResults(): FlowConfigurator =
        dispatch(arrayOf<Any?>(this), -996942588, 996942594, System.identityHashCode(this)) as FlowConfigurator

    private fun addSecondIdScan(): FlowConfigurator =
        dispatch(arrayOf<Any?>(this), 472726258, -472726257, System.identityHashCode(this)) as FlowConfigurator

    private fun addEkyc(): FlowConfigurator =
        dispatch(arrayOf<Any?>(this), -1592875358, 1592875360, System.identityHashCode(this)) as FlowConfigurator

    /**
     * Shares its pair with the call inside addCustomWatchlist and with the call just before it in
     * configure.
     */
    private fun addAntifraud(): FlowConfigurator =
        dispatch(arrayOf<Any?>(this), 125368209, -125368209, System.identityHashCode(this)) as FlowConfigurator

    private fun addPhone(): FlowConfigurator =
        dispatch(arrayOf<Any?>(this), 1287746712, -1287746708, System.identityHashCode(this)) as FlowConfigurator

    private fun addFaceMatch(): FlowConfigurator =
        dispatch(arrayOf<Any?>(this), 1412939783, -1412939780, System.identityHashCode(this)) as FlowConfigurator

    private fun addAes(): FlowConfigurator =
        dispatch(arrayOf<Any?>(this), -693516841, 693516846, System.identityHashCode(this)) as FlowConfigurator

    /**
     * Reads the first module whose configuration is a government validation configuration and
     * passes on only its skipAnimation flag. The step is omitted when no such module exists.
     */
    private fun addGovernmentValidation(): FlowConfigurator = apply {
        val configuration = modules.firstOrNull { it.configuration is ModuleConfiguration.GovtValidationConfiguration }
            ?.configuration as? ModuleConfiguration.GovtValidationConfiguration
        if (configuration != null) {
            builder.addGovernmentValidation(
                GovernmentValidation.Builder().setSkipAnimation(configuration.skipAnimation).build()
            )
        }
    }

    /**
     * Geolocation has no settings of its own, so a presence check by module code decides it.
     */
    private fun addGeolocation(): FlowConfigurator = apply {
        if (hasModule(Modules.GEOLOCATION)) {
            builder.addGeolocation()
        }
    }

    /**
     * Maps three NFC configuration flags to builder options. showIdPhotoScreen drives the NFC
     * symbol confirmation screen, requiresBiometrics decides whether NFC data is processed, and
     * requiresManualAutofill shows the initial data confirmation screen.
     */
    private fun addNfcScan(): FlowConfigurator = apply {
        val configuration = modules.firstOrNull { it.configuration is ModuleConfiguration.NfcConfiguration }
            ?.configuration as? ModuleConfiguration.NfcConfiguration
        if (configuration != null) {
            builder.addNfcScan(
                NfcScan.Builder()
                    .setShowNfcSymbolConfirmationScreen(configuration.showIdPhotoScreen)
                    .setProcessNfcData(configuration.requiresBiometrics)
                    .setShowInitialDataConfirmationScreen(configuration.requiresManualAutofill)
                    .build()
            )
        }
    }

    /**
     * Adds one document scan with tutorials shown. Its document type is chosen by comparing the
     * configured documentType with a string produced at run time by decrypt.
     */
    private fun addDocumentScan(): FlowConfigurator = apply {
        val configuration = modules.firstOrNull { it.configuration is ModuleConfiguration.DocumentCaptureConfiguration }
            ?.configuration as? ModuleConfiguration.DocumentCaptureConfiguration
        if (configuration != null) {
            val captureType = configuration.documentType
            // decrypt writes its result into slot 0 of this one-element array, which is read back
            // just below.
            val decoded = arrayOfNulls<Any>(1)
            decrypt(
                "",
                "",
                (12276 - Color.green(0)).toChar(),
                "\u0000\u0000\u0000\u0000",
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1234213618,
                decoded
            )
            // The comparison uses Kotlin's == and so goes by value. A match yields the address
            // statement type, and any other value yields the generic other-document type.
            val type = if (captureType == (decoded[0] as String).intern()) {
                DocumentType.ADDRESS_STATEMENT
            } else {
                DocumentType.OTHER_DOCUMENT_1
            }
            val documentCallback =
                DocumentScan.Builder().setShowTutorials(true)
                    .setDocumentType(type)
                    .build()
            builder.addDocumentScan(documentCallback)
        }
    }

    /**
     * Adds captcha when the OTP module is present. addConference, which runs later, relies on this
     * to decide whether it must add a captcha itself.
     */
    private fun addCaptcha(): FlowConfigurator = apply {
        if (hasModule(Modules.OTP)) {
            builder.addCaptcha()
        }
    }

    private fun addName(): FlowConfigurator = apply {
        if (hasModule(Modules.NAME_CAPTURE)) {
            builder.addName()
        }
    }

    /**
     * First ID info step. Editable OCR comes from the configuration, and the category is fixed to
     * FIRST, pairing it with the first ID scan added just before.
     */
    private fun addIdInfo(): FlowConfigurator = apply {
        val infoConfiguration = modules.firstOrNull { it.configuration is ModuleConfiguration.IdInfoConfiguration }
            ?.configuration as? ModuleConfiguration.IdInfoConfiguration
        if (infoConfiguration != null) {
            builder.addIdInfo(
                IdInfo.Builder().setEditableOcr(infoConfiguration.editableOcr)
                    .setIdCategory(IdCategory.FIRST).build()
            )
        }
    }

    /**
     * Copies the consent type straight from the configuration. Nothing is added when no module
     * carries this configuration type.
     */
    private fun addMachineLearningConsent(): FlowConfigurator = apply {
        val configuration = modules.firstOrNull { it.configuration is ModuleConfiguration.MachineLearningConsentConfiguration }
            ?.configuration as? ModuleConfiguration.MachineLearningConsentConfiguration
        if (configuration != null) {
            val consent = MachineLearningConsent.Builder().setConsentType(configuration.consentType)
                .build()
            builder.addMachineLearningConsent(consent)
        }
    }

    /**
     * Needs both a face match configuration and an ID capture configuration with allowRetake set.
     * It then adds an ID_SELFIE face match built by buildFaceMatch for the SECOND category, with
     * animation following photoCaptureModeEnabled. Example: face match present and allowRetake
     * false adds nothing here.
     */
    private fun addSecondFaceMatch(): FlowConfigurator = apply {
        val faceMatchConfig = modules.firstOrNull { it.configuration is ModuleConfiguration.FaceMatchConfiguration }
            ?.configuration as? ModuleConfiguration.FaceMatchConfiguration
        if (faceMatchConfig != null) {
            val idCaptureConfig = modules.firstOrNull { it.configuration is ModuleConfiguration.IdCaptureConfiguration }
                ?.configuration as? ModuleConfiguration.IdCaptureConfiguration
            if (idCaptureConfig != null && idCaptureConfig.allowRetake) {
                builder.addFaceMatch(
                    buildFaceMatch(
                        manualCapture = true,
                        matchType = FaceMatch.MatchType.ID_SELFIE,
                        faceMatchConfig.photoCaptureModeEnabled
                    )
                )
            }
        }
    }

    /**
     * Passes the title and terms text through as given; no check for empty text is made at this
     * point.
     */
    private fun addUserConsent(): FlowConfigurator = apply {
        val userConsentConfig = modules.firstOrNull { it.configuration is ModuleConfiguration.UserConsentConfiguration }
            ?.configuration as? ModuleConfiguration.UserConsentConfiguration
        if (userConsentConfig != null) {
            val consent = UserConsent.Builder().setTitle(userConsentConfig.title)
                .setContent(userConsentConfig.termsText)
                .build()
            builder.addUserConsent(consent)
        }
    }

    /**
     * The email configuration's emailVerification flag turns OTP verification on or off for the
     * email step.
     */
    private fun addEmail(): FlowConfigurator = apply {
        val emailConfig = modules.firstOrNull { it.configuration is ModuleConfiguration.EmailConfiguration }
            ?.configuration as? ModuleConfiguration.EmailConfiguration
        if (emailConfig != null) {
            builder.addEmail(Email.Builder().setOtpVerificationEnabled(emailConfig.emailVerification).build())
        }
    }

    /**
     * Before adding the custom watchlist, runs the same dispatch pair that configure calls just
     * before this method. The contains check in that branch keeps antifraud from being added a
     * second time.
     */
    private fun addCustomWatchlist(): FlowConfigurator = apply {
        if (hasModule(Modules.INCODE_WATCHLIST)) {
            dispatch(arrayOf<Any?>(this), 125368209, -125368209, System.identityHashCode(this))
            builder.addCustomWatchlist()
        }
    }

    private fun addCurpValidation(): FlowConfigurator = apply {
        if (hasModule(Modules.CURP_VALIDATION)) {
            builder.addCurpValidation()
        }
    }

    /**
     * Both flags are passed as false on every call, so screen recording is configured the same way
     * for every flow built here, whatever the modules say.
     */
    private fun disableScreenRecording(): FlowConfigurator = apply {
        builder.configureScreenRecording(false, false)
    }

    /**
     * Mirrors addIdInfo for the SECOND category. It only adds the step when ID capture allows a
     * retake, the same condition the second ID scan uses.
     */
    private fun addSecondIdInfo(): FlowConfigurator = apply {
        val idInfoConfig = modules.firstOrNull { it.configuration is ModuleConfiguration.IdInfoConfiguration }
            ?.configuration as? ModuleConfiguration.IdInfoConfiguration
        if (idInfoConfig != null) {
            val idCaptureConfiguration = modules.firstOrNull { it.configuration is ModuleConfiguration.IdCaptureConfiguration }
                ?.configuration as? ModuleConfiguration.IdCaptureConfiguration
            if (idCaptureConfiguration != null && idCaptureConfiguration.allowRetake) {
                builder.addIdInfo(
                    IdInfo.Builder().setEditableOcr(idInfoConfig.editableOcr)
                        .setIdCategory(IdCategory.SECOND).build()
                )
            }
        }
    }

    /**
     * Copies each of the three display flags one to one from the eKYB configuration.
     */
    private fun addEkyb(): FlowConfigurator = apply {
        val ekybConfiguration = modules.firstOrNull { it.configuration is ModuleConfiguration.EKYBConfiguration }
            ?.configuration as? ModuleConfiguration.EKYBConfiguration
        if (ekybConfiguration != null) {
            builder.addEKYB(
                EKYB.Builder()
                    .setShowBusinessName(ekybConfiguration.showBusinessName)
                    .setShowAddress(ekybConfiguration.showAddress)
                    .setShowTaxId(ekybConfiguration.showTaxId)
                    .build()
            )
        }
    }

    /**
     * Adds the first ID scan, then chains on the builder returned by addID to add its processing
     * step for the FIRST category. The capture attempt count comes from
     * IdCaptureConfiguration.dispatch rather than from a property, and the cast fails if that call
     * returns something other than an Int.
     */
    private fun addIdScan(): FlowConfigurator = apply {
        val captureConfig = modules.firstOrNull { it.configuration is ModuleConfiguration.IdCaptureConfiguration }
            ?.configuration as? ModuleConfiguration.IdCaptureConfiguration
        if (captureConfig != null) {
            builder.addID(
                IdScan.Builder()
                    .setShowIdTutorials(captureConfig.showTutorials)
                    .setStreamFramesEnabled(captureConfig.streamFrames)
                    .setIdType(captureConfig.idType)
                    .setIdCategory(IdCategory.FIRST)
                    .setAutoCaptureTimeout(captureConfig.autoCaptureTimeout)
                    .setCaptureAttempts(
                        ModuleConfiguration.IdCaptureConfiguration.dispatch(
                            arrayOf<Any?>(captureConfig),
                            -1601307124,
                            1601307124,
                            System.identityHashCode(captureConfig)
                        ) as Int
                    )
                    .build()
            )
                .addProcessId(ProcessId.Builder().setIdCategory(IdCategory.FIRST).build())
        }
    }

    /**
     * Signature carries no settings; the builder gets a default-built signature step whenever the
     * module is present.
     */
    private fun addSignature(): FlowConfigurator = apply {
        if (hasModule(Modules.SIGNATURE)) {
            builder.addSignature(Signature.Builder().build())
        }
    }

    /**
     * Builds the video selfie from the video onboarding configuration. When a selfie configuration
     * also exists, its face checks are layered on top.
     */
    private fun addVideoSelfie(): FlowConfigurator = apply {
        val configuration = modules.firstOrNull { it.configuration is ModuleConfiguration.VideoOnboardingConfiguration }
            ?.configuration as? ModuleConfiguration.VideoOnboardingConfiguration
        if (configuration != null) {
            // The faceMatch flag picks FACE_MATCH; otherwise SELFIE_MATCH is used. Random
            // questions are enabled only when useRandomQuestions is true and the count is
            // positive, while voice consent follows useRandomQuestions alone. Example: flag true
            // with a count of 0 turns questions off but leaves voice consent on.
            val videoSelfieBuilder = VideoSelfie.Builder().setShowTutorials(configuration.showTutorials)
                .setSelfieMode(
                    if (configuration.faceMatch) {
                        VideoSelfie.SelfieMode.FACE_MATCH
                    } else {
                        VideoSelfie.SelfieMode.SELFIE_MATCH
                    }
                )
                .setLivenessEnabled(
                    ModuleConfiguration.VideoOnboardingConfiguration.dispatch(
                        arrayOf<Any?>(configuration),
                        1572746156,
                        -1572746156,
                        System.identityHashCode(configuration)
                    ) as Boolean
                )
                .setIdScanEnabled(configuration.idScan)
                .setDocumentScanEnabled(configuration.documentScan)
                .setRandomQuestionsEnabled(configuration.useRandomQuestions && configuration.randomQuestionsCount > 0)
                .setRandomQuestionsCount(configuration.randomQuestionsCount)
                .setVoiceConsentEnabled(configuration.useRandomQuestions)
                .setMaxVideoLength(configuration.maxVideoLength)
            // Selfie checks are optional here. Without a selfie configuration, none of these four
            // setters is called on the video selfie builder.
            val selfieConfiguration = modules.firstOrNull { it.configuration is ModuleConfiguration.SelfieConfiguration }
                ?.configuration as? ModuleConfiguration.SelfieConfiguration
            if (selfieConfiguration != null) {
                videoSelfieBuilder.setEyesClosedCheckEnabled(selfieConfiguration.eyesClosedCheck)
                    .setLensesCheckEnabled(selfieConfiguration.lensesCheck)
                    .setMaskCheckEnabled(
                        ModuleConfiguration.SelfieConfiguration.dispatch(
                            arrayOf<Any?>(selfieConfiguration),
                            -1376323864,
                            1376323864,
                            System.identityHashCode(selfieConfiguration)
                        ) as Boolean
                    )
                    .setBrightnessCheckEnabled(selfieConfiguration.brightnessCheck)
                // A back-camera selfie setting also switches the video selfie into assisted
                // onboarding.
                if (selfieConfiguration.useBackCamera) {
                    videoSelfieBuilder.setAssistedOnboardingEnabled()
                }
            }
            val videoSelfie = videoSelfieBuilder.build()
            builder.addVideoSelfie(videoSelfie)
        }
    }

    /**
     * QR scan has no settings, so only the presence of its module code matters.
     */
    private fun addQrScan(): FlowConfigurator = apply {
        if (hasModule(Modules.QR_SCAN)) {
            builder.addQRScan()
        }
    }

    /**
     * The global watchlist is added after the custom one, and each is decided by its own module
     * code.
     */
    private fun addGlobalWatchlist(): FlowConfigurator = apply {
        if (hasModule(Modules.WATCHLIST)) {
            builder.addGlobalWatchlist()
        }
    }

    /**
     * Any address configuration adds a document scan fixed to ADDRESS_STATEMENT with tutorials
     * shown. None of the configuration's fields are read.
     */
    private fun addAddressScan(): FlowConfigurator = apply {
        val configuration = modules.firstOrNull { it.configuration is ModuleConfiguration.AddressConfiguration }
            ?.configuration as? ModuleConfiguration.AddressConfiguration
        if (configuration != null) {
            val scan = DocumentScan.Builder().setShowTutorials(true).setDocumentType(DocumentType.ADDRESS_STATEMENT).build()
            builder.addDocumentScan(
                scan
            )
        }
    }

    /**
     * Only finalizes what the chain has already put into the builder, so calling it before
     * configure builds from whatever the builder holds at that moment. Any
     * ModuleConfigurationException from the builder passes straight to the caller.
     */
    @Throws(ModuleConfigurationException::class)
    fun build(): FlowConfig {
        val build = builder.build()
        return build
    }

    /**
     * Camera facing follows useBackCamera. The mode is always ENROLL and tutorials are always
     * waited for, while the checks, timeout and attempt count come from the selfie configuration.
     */
    private fun selfieScanStep(selfieMode: SelfieScan.LivenessDetectionMode, brightnessThreshold: Float): FlowConfigurator =
        apply {
            val configuration = modules.firstOrNull { it.configuration is ModuleConfiguration.SelfieConfiguration }
                ?.configuration as? ModuleConfiguration.SelfieConfiguration
            if (configuration != null) {
                val useBackCamera = configuration.useBackCamera
                val selfieScan =
                    SelfieScan.Builder().setCameraFacing(if (useBackCamera) CameraFacing.BACK else CameraFacing.FRONT)
                        .setShowTutorials(configuration.showTutorials)
                        .setWaitForTutorials(true)
                        .setMode(SelfieScan.Mode.ENROLL)
                        .setLivenessDetectionMode(selfieMode)
                        .setBrightnessThreshold(brightnessThreshold)
                        .setEyesClosedCheckEnabled(configuration.eyesClosedCheck)
                        .setLensesCheckEnabled(configuration.lensesCheck)
                        .setMaskCheckEnabled(
                            ModuleConfiguration.SelfieConfiguration.dispatch(
                                arrayOf<Any?>(configuration),
                                -1376323864,
                                1376323864,
                                System.identityHashCode(configuration)
                            ) as Boolean
                        )
                        .setBrightnessCheckEnabled(configuration.brightnessCheck)
                        .setStreamFramesEnabled(configuration.streamFrames)
                        .setAutoCaptureTimeout(configuration.autoCaptureTimeout)
                        .setCaptureAttempts(configuration.captureAttempts)
                        .build()
                builder.addSelfieScan(selfieScan)
            }
        }

    /**
     * Conference is added whenever its module is present. If the conference configuration is
     * marked secure and no OTP module exists, a captcha is added first, because addCaptcha earlier
     * in configure only adds one when OTP is present. Either way, a secure conference is preceded
     * by a captcha from one of the two paths.
     */
    private fun addConference(): FlowConfigurator = apply {
        if (hasModule(Modules.CONFERENCE)) {
            val conferenceConfiguration = modules.firstOrNull { it.configuration is ModuleConfiguration.VideoConferenceConfiguration }
                ?.configuration as? ModuleConfiguration.VideoConferenceConfiguration
            if (conferenceConfiguration != null && conferenceConfiguration.secureConference) {
                if (!hasModule(Modules.OTP)) {
                    builder.addCaptcha()
                }
            }
            builder.addConference()
        }
    }

    /**
     * Keeps the chain's shape; returns this without touching the builder.
     */
    private fun unchanged(): FlowConfigurator = this

    /**
     * Holds state shared by all instances: the key fields and name table used by decrypt and
     * buildName. The init block fills them once, when the companion is first used.
     */
    companion object {
        private var nameBytes: ByteArray? = null
        private var nameSeed = 0
        private var keyChar = '\u0000'
        private var keyInt = 0
        private var keyLong = 0L

        /**
         * initNameBytes runs before initKeys. Class initialization completes both before dispatch
         * or decrypt can run.
         */
        init {
            initNameBytes()
            initKeys()
        }

        /**
         * Runs the flow step selected by the two selector values on the configurator in [args].
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, hash: Int): Any? {
            // The selector mixes first, second and hash through multiplications and bitwise terms.
            // Every call site in this class passes the identity hash of the configurator in
            // args[0].
            val notFirst = first.inv()
            val notHash = hash.inv()
            val selector = first * 302 + second * 603 +
                ((notFirst or notHash).inv() or second) * -602 +
                ((first or notHash or second).inv() or ((hash or notFirst).inv() or (second.inv() or notFirst).inv())) * -301 +
                (notHash or second).inv() * 301
            // Each numbered branch reads args[0] as a FlowConfigurator, adds its step or steps and
            // returns that same configurator. Any other selector value falls through to the
            // antifraud check.
            return when (selector) {
                1 -> secondIdScanStep(args)
                2 -> ekycStep(args)
                3 -> faceMatchStep(args)
                4 -> phoneStep(args)
                5 -> aesStep(args)
                6 -> resultsStep(args)
                else -> {
                    val configurator = args[0] as FlowConfigurator
                    // Antifraud is added only when its module is present and the builder does not
                    // already contain it. This guard stops repeated dispatch calls from
                    // duplicating the step.
                    if (configurator.hasModule(Modules.ANTIFRAUD) && !configurator.builder.contains(Modules.ANTIFRAUD)) {
                        configurator.builder.addAntifraud()
                    }
                    configurator
                }
            }
        }

        /**
         * Always sets showUserExists and fixes the category to SECOND. matchType and the animation
         * flag are taken from the caller.
         */
        private fun buildFaceMatch(manualCapture: Boolean, matchType: FaceMatch.MatchType, animationEnabled: Boolean): FaceMatch =
            FaceMatch.Builder().setShowUserExists(true).setMatchType(matchType)
                .setIdCategory(IdCategory.SECOND).setFaceMatchAnimationEnabled(animationEnabled).build()

        /**
         * Adds a second ID scan plus its processing step for the SECOND category, but only when ID
         * capture allows a retake. Unlike the first scan, it sets no timeout or attempt count.
         */
        private fun secondIdScanStep(args: Array<Any?>): Any {
            val configurator = args[0] as FlowConfigurator
            val configuration = configurator.modules.firstOrNull { it.configuration is ModuleConfiguration.IdCaptureConfiguration }
                ?.configuration as? ModuleConfiguration.IdCaptureConfiguration
            if (configuration != null && configuration.allowRetake) {
                configurator.builder.addID(
                    IdScan.Builder()
                        .setShowIdTutorials(configuration.showTutorials)
                        .setStreamFramesEnabled(configuration.streamFrames)
                        .setIdType(configuration.idType)
                        .setIdCategory(IdCategory.SECOND)
                        .build()
                )
                    .addProcessId(ProcessId.Builder().setIdCategory(IdCategory.SECOND).build())
            }
            return configurator
        }

        /**
         * Copies the eKYC verify flags and sources. Address source and nationality verification
         * come through EKYCConfiguration.dispatch instead of properties, and the casts there throw
         * ClassCastException if those calls return another type.
         */
        private fun ekycStep(args: Array<Any?>): Any {
            val configurator = args[0] as FlowConfigurator
            val configuration = configurator.modules.firstOrNull { it.configuration is ModuleConfiguration.EKYCConfiguration }
                ?.configuration as? ModuleConfiguration.EKYCConfiguration
            if (configuration != null) {
                configurator.builder.addEKYC(
                    EKYC.Builder()
                        .setVerifyName(configuration.verifyName)
                        .setNameSource(configuration.nameSource)
                        .setVerifyEmail(configuration.verifyEmail)
                        .setVerifyAddress(configuration.verifyAddress)
                        .setAddressSource(
                            ModuleConfiguration.EKYCConfiguration.dispatch(
                                arrayOf<Any?>(configuration),
                                -162592832,
                                162592832,
                                System.identityHashCode(configuration)
                            ) as EKYC.DataInputSource
                        )
                        .setVerifyPhone(configuration.verifyPhone)
                        .setVerifyTaxId(configuration.verifyTaxId)
                        .setVerifyDateOfBirth(configuration.verifyDateOfBirth)
                        .setDateOfBirthSource(configuration.dateOfBirthSource)
                        .setVerifyNationality(
                            ModuleConfiguration.EKYCConfiguration.dispatch(
                                arrayOf<Any?>(configuration),
                                623432585,
                                -623432584,
                                System.identityHashCode(configuration)
                            ) as Boolean
                        )
                        .build()
                )
            }
            return configurator
        }

        /**
         * Adds the primary face match for the FIRST category. When ID capture allows a retake, the
         * SECOND category is added to the same face match as well.
         */
        private fun faceMatchStep(args: Array<Any?>): Any {
            val configurator = args[0] as FlowConfigurator
            val configuration = configurator.modules.firstOrNull { it.configuration is ModuleConfiguration.FaceMatchConfiguration }
                ?.configuration as? ModuleConfiguration.FaceMatchConfiguration
            if (configuration != null) {
                val faceMatchBuilder = FaceMatch.Builder().setShowUserExists(true)
                    .setMatchType(configuration.matchType)
                    .setFaceMatchAnimationEnabled(configuration.photoCaptureModeEnabled)
                    .setIdCategory(IdCategory.FIRST)
                val idCaptureConfig = configurator.modules.firstOrNull { it.configuration is ModuleConfiguration.IdCaptureConfiguration }
                    ?.configuration as? ModuleConfiguration.IdCaptureConfiguration
                if (idCaptureConfig != null && idCaptureConfig.allowRetake) {
                    faceMatchBuilder.addIdCategory(IdCategory.SECOND)
                }
                configurator.builder.addFaceMatch(faceMatchBuilder.build())
            }
            return configurator
        }

        /**
         * Phone OTP verification follows phoneVerification, and the region prefix is passed as a
         * fixed value.
         */
        private fun phoneStep(args: Array<Any?>): Any {
            val configurator = args[0] as FlowConfigurator
            val phoneConfig = configurator.modules.firstOrNull { it.configuration is ModuleConfiguration.PhoneConfiguration }
                ?.configuration as? ModuleConfiguration.PhoneConfiguration
            if (phoneConfig != null) {
                configurator.builder.addPhone(
                    Phone.Builder().setOtpVerificationEnabled(phoneConfig.phoneVerification).setDefaultRegionPrefix(-1)
                        .build()
                )
            }
            return configurator
        }

        /**
         * Upload and download options come straight from the AES configuration.
         */
        private fun aesStep(args: Array<Any?>): Any {
            val configurator = args[0] as FlowConfigurator
            val configuration = configurator.modules.firstOrNull { it.configuration is ModuleConfiguration.AESConfiguration }
                ?.configuration as? ModuleConfiguration.AESConfiguration
            if (configuration != null) {
                configurator.builder.addAES(
                    AES.Builder().setUploadDocument(configuration.uploadDocument)
                        .setDownloadDocument(configuration.downloadDocument).build()
                )
            }
            return configurator
        }

        /**
         * Adds results only when the SHOW_RESULTS module code is present. configure reaches this
         * step last.
         */
        private fun resultsStep(args: Array<Any?>): Any {
            val configurator = args[0] as FlowConfigurator
            if (configurator.hasModule(Modules.SHOW_RESULTS)) {
                configurator.builder.addResults()
            }
            return configurator
        }

        /**
         * Decodes an obfuscated string into out[0], resolving its helper methods reflectively.
         */
        private fun decrypt(key: String?, data: String?, seed: Char, table: String?, offset: Int, out: Array<Any?>) {
            // A null key, data or table fails at the !! conversions below with
            // NullPointerException.
            val tableChars = table?.toCharArray()
            val dataChars = data?.toCharArray()
            val keyChars = key?.toCharArray()
            val state = CipherState()
            val keyLength = keyChars!!.size
            val keyCopy = CharArray(keyLength)
            val tableLength = tableChars!!.size
            val tableCopy = CharArray(tableLength)
            // Works on copies so that the per-character changes to key and table stay local to
            // this call.
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength)
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength)
            // The seed changes only the first key char, and the offset only the third table char.
            // The key therefore needs at least one char and the table at least three.
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset).toChar()
            val outputLength = dataChars!!.size
            val output = CharArray(outputLength)
            // state.index is the output position. The helpers read and update state, so they must
            // run in the order below for each character.
            state.index = 0
            while (state.index < outputLength) {
                // Reflected Method objects are cached in ReflectionCache.methods under fixed
                // integer keys. Class resolution and name lookup therefore happen only the first
                // time each helper is needed.
                val methods = ReflectionCache.methods
                val first = try {
                    var firstMethod = methods.get(-1061146696)
                    if (firstMethod == null) {
                        // These platform calls on fixed inputs feed resolveClass. In the later
                        // arguments, the comparisons reduce each reading to its sign.
                        val classSeed = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val owner = ReflectionCache.resolveClass(
                            classSeed,
                            46 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                            2073 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildName(0, 0, 2, name)
                        // getMethod finds only public methods, and invoking with a null receiver
                        // needs a static one. The helper takes one Object and returns an Int, used
                        // as a table index.
                        firstMethod = owner.getMethod(name[0] as String, Any::class.java)
                        methods.put(-1061146696, firstMethod)
                    }
                    (firstMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps a helper's own exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the original failure, falling back to the
                    // caught throwable when there is no cause.
                    throw e.cause ?: e
                }
                // The second helper yields the index used for the key and table updates further
                // down.
                val second = try {
                    var secondMethod = methods.get(-245091717)
                    if (secondMethod == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val owner = ReflectionCache.resolveClass(
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1).toChar(),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 39,
                            ExpandableListView.getPackedPositionGroup(0L) + 2533
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildName(0, 0, 1, name)
                        secondMethod = owner.getMethod(name[0] as String, Any::class.java)
                        methods.put(-245091717, secondMethod)
                    }
                    (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Uses the key char at index mod 4, so only the first four key chars feed this
                // product, and the key needs at least four chars.
                val mixed = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    var mixMethod = methods.get(-1807552047)
                    if (mixMethod == null) {
                        val classSeed = (20213 - View.MeasureSpec.getSize(0)).toChar()
                        val classIndex = 73 - android.os.Process.getGidForName("")
                        val elapsed = SystemClock.elapsedRealtimeNanos()
                        val owner = ReflectionCache.resolveClass(
                            classSeed,
                            classIndex,
                            194 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)
                        ) as Class<*>
                        // Looked up with an Object and two int parameters. Its return value is
                        // discarded, so it acts only through state.
                        mixMethod = owner.getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        methods.put(-1807552047, mixMethod)
                    }
                    (mixMethod as Method).invoke(null, state, mixed, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // product uses the key char at the index from the second helper. The replacement
                // helper returns the char written back into the table at that index.
                val product = keyCopy[second].code * 32718
                val secondTableChar = tableCopy[first]
                val replacement = try {
                    var replaceMethod = methods.get(1613469844)
                    if (replaceMethod == null) {
                        val classSeed = (TextUtils.lastIndexOf("", '0', 0, 0) + 42106).toChar()
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val owner = ReflectionCache.resolveClass(
                            classSeed,
                            52 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                            2845 - Drawable.resolveOpacity(0, 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildName(0, 0, 0, name)
                        replaceMethod = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        methods.put(1613469844, replaceMethod)
                    }
                    (replaceMethod as Method).invoke(null, product, secondTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Table and key are both rewritten at the second index, so every later character
                // depends on all earlier steps. The loop must therefore run strictly front to
                // back.
                tableCopy[second] = replacement
                val stateValue = state.value
                keyCopy[second] = stateValue
                val index = state.index
                // Each output char is the state value XORed with the matching data char and with
                // the three key fields. Each field is first XORed with the same constant and
                // narrowed to the width of its own type.
                output[index] = (stateValue.code.toLong() xor dataChars[index].code.toLong()
                    xor (keyLong xor 0x40e4b3fc606ed26aL)
                    xor (keyInt.toLong() xor 0x40e4b3fc606ed26aL).toInt().toLong()
                    xor (keyChar.code.toLong() xor 0x40e4b3fc606ed26aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index = index + 1
            }
            // Always stores a new String as long as data, in slot 0.
            out[0] = String(output)
        }

        /**
         * Sets the three key fields that decrypt reads; the companion init block calls it.
         */
        @JvmStatic
        fun initKeys() {
            keyLong = 4676060209648423530L
            keyInt = 1617875562
            keyChar = '\u45ed'
        }

        /**
         * Builds a method name from the name byte table into out[0].
         */
        private fun buildName(seed: Byte, count: Short, offset: Byte, out: Array<Any?>) {
            // With count 0 the result holds one byte, so the loop writes that byte and returns on
            // its first pass without reading nameBytes.
            val size = 1 - count * 4
            // The start value falls as offset grows, so the offsets 0, 1 and 2 used by decrypt
            // give three different single-byte names.
            var value = 104 - offset
            val bytes = nameBytes
            var position = 4 - seed * 2
            val result = ByteArray(size)
            var index = -1
            val last = size - 1
            // When there is no table, the start value and position are shifted before the loop
            // begins.
            if (bytes == null) {
                value += position
                position++
            }
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    // Each byte is read as unsigned 0 to 255 and turned into one char, so values
                    // above 127 are not sign-extended.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // For longer results, each further byte is the running sum of the previous value
                // and the next table byte.
                val next = bytes!![position]
                position++
                value += next
            }
        }

        @JvmStatic
        fun initNameBytes() {
            // An empty table, which buildName only indexes when count makes the result longer than
            // one byte.
            nameBytes = byteArrayOf()
            nameSeed = 129
        }
    }
}
