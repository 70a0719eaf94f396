/*
 * Camera screen that captures one page of a document and hands the image to a preview screen. An
 * image can come from the in-app camera (tapped or triggered by smart capture), from the system
 * camera result, or from a gallery pick that may be a multi-page PDF. On every path the image is
 * decoded at a size limit chosen per document and saved again as a new JPEG before navigating.
 * Slow file and bitmap work runs on the IO dispatcher, while analytics and navigation switch back
 * to Main. Smart capture sets a cooldown in takePicture, and onPhotoCaptured or onCaptureError
 * schedules its reset.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCaptureException
import androidx.camera.view.PreviewView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import analytics.Analytics
import analytics.events.ClickedEvent
import analytics.events.UserActionEvent
import params.MediaSourceParam
import analytics.document.DocumentVerificationEvent
import analytics.document.toAnalyticsData
import app.documents.isBrazilianDl
import app.mapping.toErrorScreenInputData
import ui.documents.getDocumentLabel
import norrato.NorraToManager
import com.bravirex.metamap_sdk.R
import app.ui.binding.DocumentCaptureBinding
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.MediaSource
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.Passport
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency
import app.imaging.ImageResult
import app.imaging.ItemPickerHost
import app.imaging.MimeTypesPickerContract
import app.imaging.PdfRenderResult
import app.imaging.PhotoCaptureHost
import com.bravirex.sdk_components.core.utils.copyContentToCache
import com.bravirex.sdk_components.core.utils.buildJpegPath
import com.bravirex.sdk_components.core.utils.decodeScaledBitmap
import com.bravirex.sdk_components.core.utils.getMaxDimension
import com.bravirex.sdk_components.core.utils.isPdf
import com.bravirex.sdk_components.core.utils.launchImagePicker
import com.bravirex.sdk_components.core.utils.renderPdfPages
import com.bravirex.sdk_components.core.utils.saveBitmapWithExif
import app.imaging.setOnSafeClickListener
import com.bravirex.sdk_components.featue_common.ui.camera.PhotoCameraFragment
import com.bravirex.sdk_components.featue_common.ui.camera.smart_capture.DocumentSmartProcessor
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import com.bravirex.sdk_components.feature_data.document.domain.model.PdfPreviewPageStep
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import errors.ErrorAnalyticsFactory
import navigation.MetamapDestination
import sdk.init.SdkModules
import viewbinding.viewBinding
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class DocumentCameraFragment : PhotoCameraFragment(R.layout.metamap_fragment_document_camera), ItemPickerHost, PhotoCaptureHost {

    private val binding by viewBinding(DocumentCaptureBinding::bind)
    override val screenName: String = "documentCamera"

    /**
     * Read lazily from the arguments built by createScreen; the !! throws on first access if the
     * fragment was created without ARG_DOC_PAGE.
     */
    private val docPage: DocPage<*> by lazy { requireArguments().getParcelable(ARG_DOC_PAGE)!! }
    private val document: Document by lazy { docPage.document }
    private val docGroup: Int by lazy { requireArguments().getInt(ARG_DOC_GROUP) }
    private val canOmitFlow: Boolean by lazy { requireArguments().getBoolean(ARG_CAN_OMIT_FLOW) }

    override var lensFacing: Int = CameraSelector.LENS_FACING_BACK
    override var latestTmpUri: Uri? = null

    /**
     * Looked up from the app module on each access rather than held, so every use goes to whatever
     * instance the module returns.
     */
    private val smartProcessor: DocumentSmartProcessor
        get() = SdkModules.getAppModule().documentSmartProcessor

    private val cameraSettings: NorraToManager
        get() = SdkModules.getAppModule().norraToManager

    override val takePhotoResultLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { onTakePhotoResult(it) }

    /**
     * The picker offers only images and PDFs, so handlePickedUri has to deal with both kinds.
     */
    override val itemPickResultLauncher =
        registerForActivityResult(MimeTypesPickerContract().apply { setMimeTypes(arrayOf("image/*", "application/pdf")) }) {
            onPickResult(it)
        }

    private fun onPickResult(uri: Uri?) {
        // A null uri means nothing was picked, so nothing happens.
        if (uri == null) return

        // Copying, rendering and decoding touch files, so they run on IO in the view lifecycle
        // scope and are cancelled along with the view.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            handlePickedUri(uri)
        }
    }

    private suspend fun handlePickedUri(uri: Uri) {
        // The picked content is copied to a cache file first; if the copy fails or the fragment is
        // detached, the pick is dropped without any message.
        val file = copyContentToCache(uri) ?: return
        val ctx = context ?: return
        val result = renderPdfPages(
            ctx,
            file,
            getMaxDimension(document.id, file.isPdf())
        )

        // Returns when showErrorIfFailure reports a failed render, so only a Success or some other
        // non-failure result goes on.
        if (showErrorIfFailure(result)) return
        // Any result that is not Success and was not stopped above is handled as a single image at
        // the cached file's own path.
        if (result !is PdfRenderResult.Success) {
            openDocumentPreviewFragment(file.path)
            return
        }

        val paths = result.imagePaths
        // A one-page result takes the same single-image route as a picked photo.
        if (paths.size == 1) {
            openDocumentPreviewFragment(paths.first())
            return
        }

        // Every page is decoded before any is saved. For example, with three pages where page two
        // fails, nothing is saved and only that one error is shown, because any stops at the first
        // failure.
        val images = paths.map { it to decodeScaledBitmap(it, getMaxDimension(document.id, file.isPdf())) }
        if (images.any { showErrorIfFailure(it.second) }) return
        // Each page is saved again under a fresh JPEG path. The cast depends on the early return
        // above having caught every failed decode.
        val activeBitmaps = images.map { (path, result) ->
            val newPath = buildJpegPath(requireContext())
            saveBitmapWithExif(
                bitmap = (result as ImageResult.Success).bitmap,
                outputImagePath = path,
                newImageName = newPath
            )
            newPath
        }

        // The original page paths and the new paths are passed in the same order, so index i in
        // both lists is the same page.
        val pdfPreviewPageStep = PdfPreviewPageStep(
            docPage,
            docGroup,
            images.map { it.first },
            activeBitmaps
        )
        // Analytics and navigation touch the UI, so they switch from IO to Main.
        withContext(Dispatchers.Main) {
            Analytics.track(
                DocumentVerificationEvent(
                    MediaSourceParam(MediaSource.GALLERY.id),
                    group = docGroup, page = docPage.toAnalyticsData()
                )
            )
            navigation.navigate(
                PdfPreviewFragment.create(
                    pdfPreviewPageStep,
                    canOmit = canOmitFlow
                )
            )
        }

    }

    /**
     * Decodes with the non-PDF size limit, saves a fresh JPEG, then passes the source path as the
     * preview and the new file as the upload path. It is called from the IO coroutine, so it
     * returns to Main only to navigate.
     */
    private suspend fun openDocumentPreviewFragment(path: String) {
        val result = decodeScaledBitmap(path, getMaxDimension(docPage.document.id, false))
        if (showErrorIfFailure(result)) return
        val newName = buildJpegPath(requireContext())
        saveBitmapWithExif(
            bitmap = (result as ImageResult.Success).bitmap,
            outputImagePath = path,
            newImageName = newName
        )
        val activePhotoPreviewStep = DocPageStep(docPage, docGroup, path, newName)
        withContext(Dispatchers.Main) {
            navigation.navigate(
                DocumentPreviewFragment.create(activePhotoPreviewStep, canOmit = canOmitFlow)
            )
        }
    }

    private fun onCaptureClick(view: View) {
        // The button is disabled so a second tap cannot start another capture. In this class only
        // onCaptureError turns it back on.
        view.isEnabled = false
        Analytics.track(UserActionEvent(ClickedEvent(), screenName, "capturePhotoButton"))
        takePicture()
    }

    /**
     * Handles the system camera result. It returns when the shot failed, when no temp uri was
     * recorded, or when the fragment is detached.
     */
    private fun onTakePhotoResult(isSuccess: Boolean) {
        if (!isSuccess) return
        latestTmpUri ?: return
        val ctx = context ?: return

        // The image is read from the path buildJpegPath gives for the "temp" name, not from
        // latestTmpUri itself.
        val outputImagePath = buildJpegPath(ctx, "temp")
        val result = decodeScaledBitmap(outputImagePath, getMaxDimension(docPage.document.id))

        if (result is ImageResult.Success) {
            val newImageName = buildJpegPath(ctx)
            saveBitmapWithExif(
                bitmap = result.bitmap,
                outputImagePath = outputImagePath,
                newImageName = newImageName
            )
            Analytics.track(
                DocumentVerificationEvent(
                    MediaSourceParam(MediaSource.NATIVE_CAMERA.id),
                    group = docGroup, page = docPage.toAnalyticsData()
                )
            )
            // Both previewPath and filePath point to the re-saved image, unlike the gallery route,
            // which keeps the source path for the preview.
            navigation.navigate(
                DocumentPreviewFragment.create(
                    DocPageStep(
                        docPage,
                        docGroup,
                        previewPath = newImageName,
                        filePath = newImageName
                    ),
                    canOmit = canOmitFlow
                )
            )
        } else {
            // A failed decode gives the generic OTHER error screen, with no retry here.
            val err = MediaVerificationError.OTHER
            navigation.navigate(
                BaseErrorFragment.newInstance(
                    err.toErrorScreenInputData(requireContext())
                )
            )
        }
    }

    /**
     * Smart capture is set up only when the settings manager is enabled. The analysis use case is
     * sized to the scan view and bound next to the use cases the base class already bound.
     */
    override fun onCameraBound(cameraSelector: CameraSelector) {
        if (!cameraSettings.isEnabled) return

        val imageAnalysis = smartProcessor.createImageAnalysis(
            binding.documentScanView.width,
            binding.documentScanView.height
        )

        cameraProvider?.bindToLifecycle(this, cameraSelector, imageAnalysis)

        // A null result clears the frame. An invalid image also cancels the timer, so the
        // countdown restarts only once a valid frame appears again. A valid result starts the
        // timer if it is idle and draws the detected corners.
        smartProcessor.setDocumentDetectionBody { result ->
            if (result == null) {
                binding.documentScanView.resetPositions()
            } else if (!result.isValidImage) {
                binding.documentScanView.resetPositions()
                smartProcessor.cancelTimer()
            } else {
                if (!smartProcessor.isTimerRunning()) smartProcessor.startTimer()
                binding.documentScanView.updateCorners(
                    result.previewWidth,
                    result.previewHeight,
                    result.points
                )
            }
        }

        // Lets the processor start the same capture path as the button, including the cooldown set
        // below.
        smartProcessor.setTakePictureBody {
            takePicture()
        }
    }

    override fun takePicture() {
        // The cooldown is set before every capture, manual or automatic. onPhotoCaptured and
        // onCaptureError schedule its reset.
        smartProcessor.setCooldownActive(true)
        super.takePicture()
    }

    private fun setUpClickListeners() {
        binding.captureImageButton.setOnClickListener { onCaptureClick(it) }
    }

    private fun setUpGalleryIv() {
        // When the flow forbids gallery uploads, the button is removed from the layout entirely.
        if (verificationFlow.denyUploadsFromMobileGallery) {
            binding.openGalleryButton.visibility = View.GONE
        } else {
            binding.openGalleryButton.visibility = View.VISIBLE
            binding.openGalleryButton.setOnSafeClickListener {
                Analytics.track(
                    UserActionEvent(ClickedEvent(), screenName, "pickFromGalleryButton")
                )
                launchImagePicker()
            }
        }
    }

    private fun setUpTitle() {
        var title = getDocumentLabel(requireContext(), document)
        // A side label is added only for double-sided driving licenses, national IDs and custom
        // documents that are not Brazilian driving licenses. For example, page two of a
        // double-sided national ID gets the back-side string, then " : ", then the document label.
        if (document is DrivingLicense || document is NationalId || document is CustomDoc) {
            val label = if (document.isDoubleSided && !document.isBrazilianDl()) {
                if (docPage.isFirstPage) R.string.metamap_label_front_side
                else R.string.metamap_label_back_side
            } else null

            if (label != null) {
                title = "${getString(label)} : $title"
            }
        }
        // With a blank region, only the country name is shown, or nothing if there is no country.
        // With a region set, the country is required, and the !! throws if it is null.
        val region: String = if (document.region.isNullOrBlank()) {
            document.country?.name ?: ""
        } else {
            "${document.country!!.name}, ${document.region}"
        }
        binding.infoText.text = "$title\n$region"
    }

    private fun setUpOverlay() {
        // Custom documents get no overlay at all, so none of the drawable choice below applies to
        // them.
        if (document is CustomDoc) {
            binding.brazilianDlOverlay.isVisible = false
            binding.documentCameraOverlay.isVisible = false
            return
        }

        val isNorraToEnabled = cameraSettings.isEnabled
        val drawableId = when {
            document.isBrazilianDl() -> {
                // The Brazilian license overlay is shown only when smart capture is off; with it
                // on, the scan view draws the detected frame instead.
                binding.brazilianDlOverlay.isVisible = !isNorraToEnabled
                binding.documentCameraOverlay.visibility = View.INVISIBLE
                R.drawable.metamap_ic_dl_br_camera
            }

            else -> {
                binding.brazilianDlOverlay.visibility = View.INVISIBLE
                binding.documentCameraOverlay.showOnlyPreviewImage = isNorraToEnabled
                // Passports and proof of residency have a single drawable, while licenses and IDs
                // switch between front and back by page. Any other type throws here.
                when (document) {
                    is DrivingLicense, is NationalId ->
                        if (docPage.isFirstPage) R.drawable.metamap_ic_dl_camera else R.drawable.metamap_ic_dl_camera_back

                    is Passport -> R.drawable.metamap_ic_passport_camera
                    is ProofOfResidency -> R.drawable.metamap_ic_por_camera
                    else -> throw IllegalArgumentException("Unhandled document")
                }
            }
        }

        // The Brazilian overlay keeps its image. The generic overlay clears its image after a
        // delay.
        if (document.isBrazilianDl()) {
            binding.brazilianDlOverlay.documentPreviewImage =
                AppCompatResources.getDrawable(requireContext(), drawableId)
        } else {
            binding.documentCameraOverlay.documentPreviewImage =
                AppCompatResources.getDrawable(requireContext(), drawableId)
            // The preview image is only shown for the first seconds
            viewLifecycleOwner.lifecycleScope.launch {
                // The delay is tied to the view lifecycle, so it is cancelled if the view is
                // destroyed before 3000 ms pass.
                delay(3000)
                binding.documentCameraOverlay.documentPreviewImage = null
            }
        }

    }

    /**
     * setUpOverlay reads cameraSettings and document, and like the title it needs the view
     * binding, so this runs from onViewCreated.
     */
    private fun setUpViews() {
        setUpClickListeners()
        setUpTitle()
        setUpOverlay()
        setUpGalleryIv()
    }

    override val previewView: PreviewView
        get() = binding.previewView

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.setTheme(MetamapToolbar.Theme.NONE)
    }

    override fun initPoweredByView(poweredBy: View, isWhiteLabel: Boolean) {
        // The incoming isWhiteLabel value is ignored; false is always passed on.
        super.initPoweredByView(poweredBy, false)
    }

    override fun onDestroyView() {
        // The processor is released before the base class tears down the view, while the binding
        // still exists.
        smartProcessor.release()
        super.onDestroyView()
    }

    /**
     * A missing camera leads to a hardware error screen with a retry button.
     */
    override fun onCameraUnavailable() {
        navigation.navigate(
            BaseErrorFragment.newInstance(
                ErrorAnalyticsFactory.create(
                    heading = getString(R.string.metamap_hardware_error_heading),
                    subHeading = getString(R.string.metamap_hardware_error_desc),
                    primaryButtonName = getString(R.string.metamap_label_retry)
                )
            )
        )
    }

    override fun onCaptureError(exc: ImageCaptureException) {
        // The cooldown reset is scheduled even when the view is gone. The button re-enable and the
        // uri reset happen only while the view exists.
        smartProcessor.scheduleCooldownReset()
        if (view != null) {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                binding.captureImageButton.isEnabled = true
            }
            latestTmpUri = null
        }
    }

    override fun onPermissionDenied(vararg permission: String) {
        // A plain denial shows the rationale; a permanent denial opens the denial info screen
        // instead.
        onPermissionRationaleShown()
    }

    override fun onPermissionPermanentlyDenied(permission: String) {
        navigation.navigate(PermissionDenialInfoFragment.newInstance(permission))
    }

    override fun onPhotoCaptured(file: File) {
        // The cooldown reset is scheduled on every save, and the detection frame is cleared while
        // the view exists, whether the capture was manual or automatic.
        smartProcessor.scheduleCooldownReset()
        if (view != null) {
            binding.documentScanView.resetPositions()
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                val ctx = context ?: return@launch
                val outputImagePath = file.absolutePath
                // Decoding runs on IO, with the same size limit that picked files use.
                val result = decodeScaledBitmap(outputImagePath, getMaxDimension(document.id, file.isPdf()))

                if (result is ImageResult.Success) {
                    val newImageName = buildJpegPath(ctx)
                    var bitmap: Bitmap? = result.bitmap
                    // Only smart-captured shots go through processBitmap. If it returns null,
                    // the error screen is shown.
                    if (smartProcessor.isPictureTaken()) {
                        bitmap = smartProcessor.processBitmap(result.bitmap)
                    }
                    if (bitmap == null) {
                        withContext(Dispatchers.Main) {
                            val err = MediaVerificationError.OTHER
                            navigation.navigate(
                                BaseErrorFragment.newInstance(
                                    err.toErrorScreenInputData(requireContext())
                                )
                            )
                        }
                        return@launch
                    }
                    // bitmap is non-null here, because the null case returned above.
                    bitmap?.let {
                        saveBitmapWithExif(
                            bitmap = it,
                            outputImagePath = outputImagePath,
                            newImageName = newImageName
                        )
                    }
                    // A smart capture previews the processed image. A manual capture previews the
                    // original file and uploads the re-saved copy.
                    val activeImagePath = if (smartProcessor.isPictureTaken())
                        newImageName else file.absolutePath

                    val activePhotoPreviewStep = DocPageStep(
                        docPage,
                        docGroup,
                        activeImagePath,
                        newImageName,
                    )
                    withContext(Dispatchers.Main) {
                        Analytics.track(
                            DocumentVerificationEvent(
                                MediaSourceParam(
                                    MediaSource.NATIVE_CAMERA.id
                                ), group = docGroup, page = docPage.toAnalyticsData()
                            )
                        )
                        // Only this in-app camera path asks the preview to show frames.
                        navigation.navigate(
                            DocumentPreviewFragment.create(
                                activePhotoPreviewStep,
                                showFrames = true,
                                canOmit = canOmitFlow
                            )
                        )
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        val err = MediaVerificationError.OTHER
                        navigation.navigate(
                            BaseErrorFragment.newInstance(
                                err.toErrorScreenInputData(requireContext())
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }

    override fun onBindingError(exc: Exception) {
        // A binding failure drops the pending temp uri, so a later system camera result returns
        // early.
        latestTmpUri = null
    }

    override val isReversedHorizontal: Boolean
        get() = false

    companion object {
        const val ARG_DOC_PAGE = "ARG_DOC_PAGE"
        const val ARG_DOC_GROUP = "ARG_DOC_GROUP"
        const val ARG_CAN_OMIT_FLOW = "ARG_CAN_OMIT_FLOW"

        /**
         * Builds the arguments that the lazy properties read; the keys must match those used in
         * requireArguments.
         */
        fun createScreen(docPage: DocPage<*>, docGroup: Int, canOmitFlow: Boolean) = MetamapDestination(
            R.id.toDocumentCamera,
            Bundle().apply {
                putParcelable(ARG_DOC_PAGE, docPage)
                putInt(ARG_DOC_GROUP, docGroup)
                putBoolean(ARG_CAN_OMIT_FLOW, canOmitFlow)
            }
        )
    }
}
