/*
 * Shows a captured document page so the user can confirm it or retake it, then sends them on to
 * the next step. The arguments packed by create are read lazily from the bundle. onViewCreated
 * sets the overlays first, then the image layout, then the click handlers. Confirming the first
 * page of a document that carries a portrait runs face detection on the saved file before
 * navigating. Retake and system back both delete the captured file and go back one screen.
 */
package com.bravirex.sdk_components.feature.document.fragment

import analytics.Analytics
import analytics.events.ClickedEvent
import analytics.events.UserActionEvent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.imaging.DpUtils
import app.imaging.loadFileInto
import app.imaging.setOnSafeClickListener
import app.mapping.toErrorScreenInputData
import app.resources.R
import norrato.NorraToManager
import app.ui.binding.DocumentCaptureBinding2
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.Passport
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.featue_common.ui.camera.face_detection.DocumentFaceDetector
import com.bravirex.sdk_components.featue_common.ui.camera.smart_capture.DocumentSmartProcessor
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import app.documents.DocumentUtils
import kotlinx.coroutines.launch
import navigation.MetamapDestination
import sdk.init.SdkModules
import viewbinding.ViewBindingDelegate

class DocumentPreviewFragment : BaseVerificationFragment(R.layout.metamap_fragment_document_preview) {
    override val screenName: String = "documentPreview"
    /**
     * The non-null assertion throws if the bundle lacks the page, and create always puts it there.
     */
    private val docPageStep: DocPageStep<*> by lazy { requireArguments().getParcelable<DocPageStep<*>>(ARG_DOC_PAGE)!! }
    private val showFrames: Boolean by lazy { requireArguments().getBoolean(ARG_SHOW_FRAMES) }
    private val canOmit: Boolean by lazy { requireArguments().getBoolean(ARG_CAN_OMIT) }

    private val binding by ViewBindingDelegate { fragment: Fragment ->
        DocumentCaptureBinding2.bind(fragment.requireView())
    }
    /**
     * These getters read the shared app module on each access instead of holding their own
     * instances.
     */
    private val faceDetector: DocumentFaceDetector
        get() = SdkModules.getAppModule().documentFaceDetector
    private val smartProcessor: DocumentSmartProcessor
        get() = SdkModules.getAppModule().documentSmartProcessor
    private val captureConfig: NorraToManager
        get() = SdkModules.getAppModule().norraToManager

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.setTheme(MetamapToolbar.Theme.NONE)
    }

    override fun initPoweredByView(
        poweredBy: View,
        visible: Boolean,
    ) {
        super.initPoweredByView(poweredBy, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment is the lifecycle owner, so this callback is removed with it. Deleting the
        // file keeps a discarded capture from staying on disk, just as the retake button does.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    AppFileManager.deleteFile(docPageStep.filePath)
                    navigation.navigateUp()
                }
            },
        )
    }

    override fun onDestroyView() {
        // resetRotation is called on the shared detector before the view goes away, so its state
        // does not carry over to the next screen that uses it.
        faceDetector.resetRotation()
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters because updateOverlays sets documentOverlay first and applyImageLayout
        // may then force it to INVISIBLE. Swapping the two calls would let the overlay show again.
        updateOverlays()
        applyImageLayout()
        setUpListeners()
    }

    private fun applyImageLayout() {
        // When frames are off or smart capture already took the picture, the overlay is hidden and
        // the image is anchored below the title, ending 100sdp above the bottom. INVISIBLE keeps
        // the overlay's layout space, while GONE would remove it.
        if (!showFrames || smartProcessor.isPictureTaken()) {
            binding.documentOverlay.visibility = View.INVISIBLE
            ConstraintSet().apply {
                // Cloning copies the root's current constraints, so only the two ivMain
                // connections below change.
                clone(binding.root)
                connect(
                    R.id.ivMain,
                    ConstraintSet.BOTTOM,
                    R.id.root,
                    ConstraintSet.BOTTOM,
                    resources.getDimension(R.dimen._100sdp).toInt(),
                )
                // The 20dp margin between title and image is converted to pixels for the current
                // display.
                connect(R.id.ivMain, ConstraintSet.TOP, R.id.tvTitle, ConstraintSet.BOTTOM, DpUtils.dp(requireContext(), BOTTOM_MARGIN_MAIN_IV_IN_DP))
            }.applyTo(binding.root)
            binding.mainImage.scaleType = ImageView.ScaleType.FIT_CENTER
        }
        // The image is loaded in every case, from previewPath. Face detection uses filePath
        // instead.
        binding.mainImage.loadFileInto(docPageStep.previewPath)
    }

    private fun setUpListeners() {
        binding.uploadCta.setOnSafeClickListener {
            Analytics.track(UserActionEvent(ClickedEvent(), screenName, "primaryButton"))
            lifecycleScope.launch {
                val doc = docPageStep.docPage.document
                // This is computed for every document but only counts in the NationalId branch
                // below.
                val isNationalIdWithFace = !DocumentUtils.hasNoFacePhoto(doc)

                // Documents carrying a portrait are checked for a face before moving on
                val shouldCheckForFace = doc is DrivingLicense || doc is Passport || (doc is NationalId && isNationalIdWithFace)

                // Face detection is skipped for documents without a portrait and for any page
                // after the first, such as the back of a driving license.
                if (!shouldCheckForFace || docPageStep.docPage.isFirstPage.not()) {
                    navigateAfterPreview(doc)
                    return@launch
                }
                // The button is disabled while detection runs so repeated taps cannot start
                // parallel checks. It is re-enabled before branching, so the screen stays usable
                // when the user comes back from the error screen.
                binding.progressBar.visibility = View.VISIBLE
                binding.uploadCta.isClickable = false
                val detected = faceDetector.detectFace(BitmapFactory.decodeFile(docPageStep.filePath))
                binding.progressBar.visibility = View.GONE
                binding.uploadCta.isClickable = true
                if (!detected) {
                    // When no face is found, the error screen is shown and the captured file is
                    // kept. It is deleted only if the user later retakes or presses back.
                    navigation.navigate(
                        BaseErrorFragment.newInstance(MediaVerificationError.DOCUMENT_NO_FACE.toErrorScreenInputData(requireContext())),
                    )
                } else {
                    navigateAfterPreview(doc)
                }
            }
        }
        binding.retryCta.setOnSafeClickListener {
            Analytics.track(UserActionEvent(ClickedEvent(), screenName, "retakeButton"))
            AppFileManager.deleteFile(docPageStep.filePath)
            navigation.navigateUp()
        }
    }

    private fun updateOverlays() {
        // Custom documents never show a frame overlay.
        when (val doc = docPageStep.docPage.document) {
            is CustomDoc -> {
                binding.brazilianDlOverlay.visibility = View.GONE
                binding.documentOverlay.visibility = View.GONE
            }
            else -> {
                // A Brazilian driving license uses its own overlay, and the generic one is kept
                // INVISIBLE.
                if (DocumentUtils.isBrazilianDrivingLicense(doc)) {
                    // The overlay is shown only when frames were requested and captureConfig is
                    // disabled. For example, showFrames true with isEnabled true gives GONE.
                    binding.brazilianDlOverlay.visibility = if (showFrames && !captureConfig.isEnabled) View.VISIBLE else View.GONE
                    binding.documentOverlay.visibility = View.INVISIBLE
                } else {
                    binding.documentOverlay.visibility = if (showFrames && !captureConfig.isEnabled) View.VISIBLE else View.GONE
                }
            }
        }
    }

    private fun navigateAfterPreview(doc: Document) {
        val targetFragment =
            when {
                docPageStep.docPage.isFirstPage -> DocumentUploadFragment.create(docPageStep, showFrames, canOmit)
                DocumentUtils.requiresCpf(doc) -> CpfEntryFragment.newInstance(docPageStep, showFrames, canOmit)
                else -> DocumentUploadFragment.create(docPageStep, showFrames, canOmit)
            }
        navigation.navigate(targetFragment)
    }

    companion object {
        private const val ARG_DOC_PAGE = "ARG_DOC_PAGE"

        private const val ARG_SHOW_FRAMES = "ARG_SHOW_FRAMES"
        private const val ARG_CAN_OMIT = "ARG_CAN_OMIT"

        const val BOTTOM_MARGIN_MAIN_IV_IN_DP = 20f

        /**
         * showFrames defaults to false, but canOmit must be passed. The bundle keys match the ones
         * the lazy properties read back.
         */
        internal fun create(
            docPageStep: DocPageStep<*>,
            showFrames: Boolean = false,
            canOmit: Boolean,
        ) = MetamapDestination(
            actionId = R.id.toDocumentPreview,
            args =
                Bundle().apply {
                    putParcelable(ARG_DOC_PAGE, docPageStep)
                    putBoolean(ARG_SHOW_FRAMES, showFrames)
                    putBoolean(ARG_CAN_OMIT, canOmit)
                },
        )
    }
}
