/*
 * Shows the hint screen for one page of an identity or custom document and starts its capture,
 * either as a camera scan through the IncodeWelcome onboarding section or as a gallery/file pick
 * handled by itemPickResultLauncher. The arguments that destination() puts in the bundle are read
 * lazily into docPage, group, skippable and canOmitFlow, and the capture, skip and navigation
 * paths all use them. The DocSkipVm state flow drives the screen: IdleState fills it through
 * setValues, LoadingState hides the actions through updateButtons, and SkipSuccess or Error decide
 * what happens after a skip or omit. Picked files are copied to cache, rendered page by page if
 * they are PDFs, scaled and saved as JPEG before a preview fragment opens. Scanned images are
 * scaled and saved the same way and then sent to DocumentUploadFragment.
 */
package com.bravirex.sdk_components.feature.document.doc_hint

import analytics.events.ClickedEvent
import analytics.events.UserActionEvent
import analytics.Analytics
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.telrofen.welcome_sdk.FlowConfig
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.IdScanResult
import com.bravirex.metamap_sdk.R
import app.ui.binding.DocumentPreviewBinding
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
import com.bravirex.sdk_components.core.utils.copyContentToCache
import com.bravirex.sdk_components.core.utils.buildJpegPath
import com.bravirex.sdk_components.core.utils.decodeScaledBitmap
import com.bravirex.sdk_components.core.utils.getMaxDimension
import com.bravirex.sdk_components.core.utils.isPdf
import app.imaging.loadResourceInto
import com.bravirex.sdk_components.core.utils.launchImagePicker
import com.bravirex.sdk_components.core.utils.renderPdfPages
import com.bravirex.sdk_components.core.utils.saveBitmapWithExif
import app.imaging.setOnSafeClickListener
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputFragment
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.BaseDynamicInputDto
import com.bravirex.sdk_components.feature.document.fragment.DocumentPreviewFragment
import com.bravirex.sdk_components.feature.document.fragment.DocumentUploadFragment
import com.bravirex.sdk_components.feature.document.fragment.PdfPreviewFragment
import com.bravirex.sdk_components.feature.document.fragment.ProofOfResidenceHintFragment
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import com.bravirex.sdk_components.feature_data.document.domain.model.PdfPreviewPageStep
import com.bravirex.sdk_components.widget.MetamapIconButton
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import sdk.init.SdkModules
import app.documents.DocumentHelper
import app.documents.isBrazilianDl
import app.documentinput.DynamicInputMapper
import app.mapping.toErrorScreenInputData
import analytics.document.DocumentVerificationEvent
import analytics.document.toAnalyticsData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.documents.getDocumentLabel
import navigation.LifecycleResumeObserver
import navigation.MetamapDestination
import params.MediaSourceParam
import analytics.screen.ScreenEvent
import viewbinding.viewBinding

internal class DocumentHintFragment : BaseVerificationFragment(R.layout.metamap_fragment_document_hint),
    ItemPickerHost {
    /**
     * Sent as the screen label in the UserActionEvent click events below.
     */
    override val screenName = "documentHint"
    /**
     * Required argument: the !! throws if the bundle was built without ARG_DOC_PAGE, so this
     * screen has to be opened through destination().
     */
    private val docPage: DocPage<*> by lazy { requireArguments().getParcelable<DocPage<*>>(ARG_DOC_PAGE)!! }
    /**
     * Document group forwarded into every navigation step and analytics event; getInt returns 0
     * when the key is absent.
     */
    private val group: Int by
        lazy { requireArguments().getInt(ARG_DOCUMENT_GROUP) }

    /**
     * Controls the skip link; destination() defaults it to false.
     */
    private val skippable: Boolean by
        lazy { requireArguments().getBoolean(ARG_SKIPPABLE) }

    /**
     * The omit link shows only when this is true and the page is the first one; the flag is also
     * handed on as canOmit to the preview and upload fragments.
     */
    private val canOmitFlow: Boolean by
        lazy { requireArguments().getBoolean(ARG_CAN_OMIT) }

    private val binding by viewBinding(DocumentPreviewBinding::bind)
    /**
     * A custom factory is used so the view model gets the hint repository and the prefetch holder
     * from SdkModules; viewModels keeps one instance for this fragment across configuration
     * changes.
     */
    private val docSkipVm: DocSkipVm by viewModels {
        viewModelFactory {
            initializer {
                DocSkipVm(
                    SdkModules.getRepoModule().docHintRepository,
                    SdkModules.getToolsModule().prefetchDataHolder,
                )
            }
        }
    }
    /**
     * Kept as a field because onCreate sets its accepted MIME types before the picker can be
     * launched.
     */
    private val pickContract = MimeTypesPickerContract()

    /**
     * Registered while the fragment is being constructed, because registerForActivityResult has to
     * be called before the fragment is created. The pipeline is: copy the picked item to cache,
     * render it, scale and re-encode it, then navigate to a preview.
     */
    override val itemPickResultLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        pickContract,
    ) { uri ->
        val ctx = context ?: return@registerForActivityResult
        uri?.let {
            // Copying, PDF rendering and decoding run on the IO dispatcher in the view lifecycle
            // scope, so the work is cancelled when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                // A null copy result ends the pick without showing any error.
                val file = copyContentToCache(it) ?: return@launch
                val filePath = file.path
                val isPdf = file.isPdf()
                // For a PDF this yields one image path per page. The size limit depends on the
                // document type and on whether the source is a PDF.
                val renderResult =
                    renderPdfPages(
                        ctx,
                        file,
                        getMaxDimension(docPage.document.id, isPdf),
                    )

                // showErrorIfFailure comes from the base class; a true result means the failure
                // has already been reported, so this coroutine just stops.
                if (showErrorIfFailure(renderResult)) {
                    return@launch
                }

                // There are three outcomes. A single rendered page becomes the preview image,
                // several pages go to PdfPreviewFragment, and any other non-failure result falls
                // back to the copied file's own path.
                val previewPath =
                    if (renderResult is PdfRenderResult.Success && renderResult.imagePaths.size == 1) {
                        renderResult.imagePaths.first()
                    } else if (renderResult is PdfRenderResult.Success) {
                        // Every page of a multi-page PDF is saved as a separate image
                        val decodedImages =
                            renderResult.imagePaths.map { path ->
                                path to
                                    decodeScaledBitmap(
                                        path,
                                        getMaxDimension(docPage.document.id, file.isPdf()),
                                    )
                            }
                        // These lists are parallel: index i of allSourcePaths is the rendered page
                        // whose scaled JPEG sits at index i of allOutputPaths.
                        val allSourcePaths = mutableListOf<String>()
                        val allOutputPaths = mutableListOf<String>()
                        // A failed decode of any page ends the whole pick, so PdfPreviewFragment
                        // is only reached when every page was decoded.
                        decodedImages.forEach { (path, decodedResult) ->
                            if (showErrorIfFailure(decodedResult)) {
                                return@launch
                            }
                            allSourcePaths.add(path)
                            val outputPath = buildJpegPath(requireContext())
                            // Each page is written to a new JPEG path, with the rendered page path
                            // passed alongside its bitmap.
                            saveBitmapWithExif(
                                (decodedResult as ImageResult.Success).bitmap,
                                path,
                                outputPath,
                            )
                            allOutputPaths.add(outputPath)
                        }

                        val navigationStep =
                            PdfPreviewPageStep(
                                docPage,
                                group,
                                allSourcePaths,
                                allOutputPaths,
                            )

                        // Analytics and navigation are switched to the main thread.
                        withContext(Dispatchers.Main) {
                            Analytics.track(
                                DocumentVerificationEvent(
                                    MediaSourceParam(MediaSource.GALLERY.id),
                                    group = group, page = docPage.toAnalyticsData(),
                                ),
                            )
                            navigation.navigate(PdfPreviewFragment.create(navigationStep, canOmit = canOmitFlow))
                        }
                        // The multi-page case has already navigated, so the coroutine ends here
                        // and the single-image path below never runs for it.
                        return@launch
                    } else {
                        filePath
                    }

                // A single image is decoded with the same size limit that was used for rendering.
                val decodedBitmapResult =
                    decodeScaledBitmap(
                        previewPath,
                        getMaxDimension(docPage.document.id, isPdf),
                    )

                if (showErrorIfFailure(decodedBitmapResult)) {
                    return@launch
                }

                // The scaled single image is saved to a fresh JPEG path built from the captured
                // context.
                val outputPath = buildJpegPath(ctx)
                saveBitmapWithExif(
                    (decodedBitmapResult as ImageResult.Success).bitmap,
                    previewPath,
                    outputPath,
                )
                withContext(Dispatchers.Main) {
                    val document = docPage.document
                    // For a single-file custom document, the step carries filePath, the copied
                    // original, where every other document carries outputPath, the re-encoded
                    // JPEG.
                    if (document is CustomDoc && document.isSingleFile) {
                        // Checked by file extension; any other extension shows a toast and the
                        // screen stays as it is.
                        if (file.extension == "pdf") {
                            Analytics.track(
                                DocumentVerificationEvent(
                                    MediaSourceParam(MediaSource.GALLERY.id),
                                    group = group, page = docPage.toAnalyticsData(),
                                ),
                            )
                            val step = DocPageStep(docPage, group, previewPath, filePath)
                            navigation.navigate(DocumentPreviewFragment.create(step, canOmit = canOmitFlow))
                        } else {
                            Toast.makeText(
                                ctx,
                                getString(R.string.metamap_error_message_wrong_multi_custom_doc_file_format),
                                Toast.LENGTH_LONG,
                            ).show()
                        }
                    } else {
                        Analytics.track(
                            DocumentVerificationEvent(
                                MediaSourceParam(MediaSource.GALLERY.id),
                                group = group, page = docPage.toAnalyticsData(),
                            ),
                        )
                        // previewPath is the image to show, and outputPath is the scaled JPEG
                        // saved above.
                        val step = DocPageStep(docPage, group, previewPath, outputPath)
                        navigation.navigate(DocumentPreviewFragment.create(step, canOmit = canOmitFlow))
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The screen event is tracked only on first creation, not when the fragment is recreated
        // from saved state.
        if (savedInstanceState == null) {
            Analytics.track(DocumentVerificationEvent(ScreenEvent(), group))
        }

        // Sets the picker filter: single-file custom documents accept only PDF, and all other
        // documents accept images or PDF.
        docPage.document.let {
            if (it is CustomDoc && it.isSingleFile) {
                pickContract.setMimeTypes(arrayOf("application/pdf"))
            } else {
                pickContract.setMimeTypes(arrayOf("image/*", "application/pdf"))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        // Starts collecting view-model state; the screen content itself is filled when an
        // IdleState arrives.
        setObserver()
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        // The toolbar back icon is hidden because back presses are handled by the
        // OnBackPressedCallback added in setListeners.
        toolbar.setBackImageVisible(false)
    }

    // Loading state: the actions are hidden and the progress indicator is shown
    private fun updateButtons() {
        // Controls that setValues would show are set to INVISIBLE so they keep their space and the
        // layout does not jump, while those it would hide are set to GONE. For example, a
        // skippable screen keeps the skip link's slot while the progress indicator shows.
        val document = docPage.document
        with(binding) {
            primaryButton.visibility =
                if (document is CustomDoc && document.isSingleFile) View.GONE else View.INVISIBLE
            secondaryButton.visibility =
                if (verificationFlow.denyUploadsFromMobileGallery) View.GONE else View.INVISIBLE
            skipLink.visibility = if (skippable) View.INVISIBLE else View.GONE
            omitLink.visibility = if (canOmitFlow && docPage.isFirstPage) View.INVISIBLE else View.GONE
            uploadProgress.isVisible = true
        }
    }

    /**
     * Captures one side of the document with the IncodeWelcome SDK; the result comes back later
     * through the listener below, not as a return value.
     */
    private fun startIdScan() {
        // Only Passport maps to the passport scan type; every other document type scans as ID.
        val idType = if (docPage.document is Passport) {
            IdScan.IdType.PASSPORT
        } else {
            IdScan.IdType.ID
        }

        // The first page scans the front, and any later page scans the back.
        val scanStep = if (docPage.isFirstPage) {
            IdScan.ScanStep.FRONT
        } else {
            IdScan.ScanStep.BACK
        }

        // Tutorials are turned off, and both checks for the wrong side being shown are turned on.
        val idScan = IdScan.Builder()
            .setShowIdTutorials(false)
            .setIdType(idType)
            .setScanStep(scanStep)
            .setEnableFrontShownAsBackCheck(true)
            .setEnableBackShownAsFrontCheck(true)
            .build()

        val flowConfig = FlowConfig.Builder()
            .addID(idScan)
            .build()

        // The front and back callbacks do the same work: decode the image scaled, save it as JPEG,
        // and go to DocumentUploadFragment with the true flag. A null image path does nothing, and
        // a failed decode opens the error screen.
        val listener = object: IncodeWelcome.OnboardingListener() {
            override fun onIdFrontCompleted(frontIdScanResult: IdScanResult) {
                val idImagePath = frontIdScanResult.idImagePath
                if (idImagePath != null) {
                    val decodeResult = processIdImage(idImagePath)
                    if (decodeResult is ImageResult.Success) {
                        // A null context means the fragment is detached; in that case nothing is
                        // saved and no navigation happens.
                        val outputPath = context?.let { buildJpegPath(it) }
                        val processedBitmap = decodeResult.bitmap
                        if (outputPath != null) {
                            saveBitmapWithExif(processedBitmap, idImagePath, outputPath)
                            val navigationStep = DocPageStep(docPage, group, idImagePath, outputPath)
                            navigateFromIncodeSdk(DocumentUploadFragment.create(navigationStep, true, canOmitFlow))
                        }
                    } else {
                        showErrorScreen()
                    }
                }
            }

            // Same handling as the front callback, applied to the back-side result.
            override fun onIdBackCompleted(backIdScanResult: IdScanResult) {
                val idImagePath = backIdScanResult.idImagePath
                if (idImagePath != null) {
                    val decodeResult = processIdImage(idImagePath)
                    if (decodeResult is ImageResult.Success) {
                        val outputPath = context?.let { buildJpegPath(it) }
                        val processedBitmap = decodeResult.bitmap
                        if (outputPath != null) {
                            saveBitmapWithExif(processedBitmap, idImagePath, outputPath)
                            val navigationStep = DocPageStep(docPage, group, idImagePath, outputPath)
                            navigateFromIncodeSdk(DocumentUploadFragment.create(navigationStep, true, canOmitFlow))
                        }
                    } else {
                        showErrorScreen()
                    }
                }
            }
        }
        // requireContext here runs from the primary button's click handler, while the fragment is
        // attached.
        IncodeWelcome.getInstance().startOnboardingSection(
            requireContext(),
            flowConfig,
            listener
        )
    }

    /**
     * Instead of navigating directly from inside an SDK callback, this hands the destination to a
     * LifecycleResumeObserver registered on the view lifecycle. Each call adds a new observer.
     */
    private fun navigateFromIncodeSdk(destination: MetamapDestination) {
        val navigationObserver = LifecycleResumeObserver {
            navigation.navigate(destination)
        }
        viewLifecycleOwner.lifecycle.addObserver(navigationObserver)
    }

    /**
     * Uses the one-argument form of getMaxDimension, whereas the picker paths also pass isPdf.
     */
    private fun processIdImage(path: String): ImageResult {
        val maxDimension = getMaxDimension(docPage.document.id)
        return decodeScaledBitmap(path, maxDimension)
    }

    /**
     * Goes through navigateFromIncodeSdk because it is only called from the scan callbacks.
     */
    private fun showErrorScreen() {
        navigateFromIncodeSdk(
            BaseErrorFragment.newInstance(
                MediaVerificationError.OTHER.toErrorScreenInputData(requireContext()),
            ),
        )
    }

    /**
     * In the double-sided case, the current side goes in the middle and the other side goes to one
     * edge. On the first page the front is in the middle and secondSideImg is at the end; on later
     * pages secondSideImg is in the middle and the front is at the start. In the single-sided
     * case, documentImage shows one side.
     */
    private fun bindDocumentImages(
        isDoubleSided: Boolean,
        @DrawableRes secondSideImg: Int,
    ) {
        if (isDoubleSided) {
            binding.documentImage.isGone = true
            binding.middleImage.isVisible = true
            binding.startImage.isVisible = !docPage.isFirstPage
            binding.endImage.isVisible = docPage.isFirstPage
            if (docPage.isFirstPage) {
                binding.middleImage.loadResourceInto(R.drawable.metamap_ic_national_id_front)
                binding.endImage.loadResourceInto(secondSideImg)
            } else {
                binding.middleImage.loadResourceInto(secondSideImg)
                binding.startImage.loadResourceInto(R.drawable.metamap_ic_national_id_front)
            }
        } else {
            // With a single-sided layout, the first page shows the front drawable and any later
            // page shows secondSideImg.
            val frontSideImg =
                if (docPage.isFirstPage) {
                    R.drawable.metamap_ic_national_id_front
                } else {
                    secondSideImg
                }
            binding.documentImage.loadResourceInto(frontSideImg)
        }
    }

    private fun setListeners() {
        with(binding) {
            // The primary button always starts the camera scan; for single-file custom documents
            // setValues hides it.
            primaryButton.setOnSafeClickListener {
                Analytics.track(
                    UserActionEvent(
                        ClickedEvent(),
                        screenName,
                        "capturePhotoButton",
                    ),
                )
                startIdScan()
            }
            // Custom documents are skipped at once, while other document types first ask for
            // confirmation through showSkipDialog.
            skipLink.setOnSafeClickListener {
                when (docPage.document) {
                    is CustomDoc ->
                        docSkipVm.skip(
                            docPage.document.id,
                            group,
                        )

                    else -> showSkipDialog()
                }
            }
            // Omit goes straight to the view model, with no confirmation dialog.
            omitLink.setOnSafeClickListener {
                docSkipVm.omit(docPage.document.id, group)
            }

            // Because the callback is tied to viewLifecycleOwner, it is removed with the view. On
            // the first page, back is passed to the inherited backPressedCallback; on later pages
            // it opens ExitFragment.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        if (docPage.isFirstPage) {
                            backPressedCallback.handleOnBackPressed()
                        } else {
                            navigation.navigate(ExitFragment.create())
                        }
                    }
                },
            )
        }
    }


    private fun setObserver() {
        // Each emitted state replaces what the previous state set on the screen, and collection
        // stops with the view lifecycle scope.
        viewLifecycleOwner.lifecycleScope.launch {
            docSkipVm.state.collect { viewState ->
                when (viewState) {
                    is DocSkipVm.ViewState.IdleState -> setValues()
                    is DocSkipVm.ViewState.LoadingState -> updateButtons()
                    is DocSkipVm.ViewState.SkipSuccess -> {
                        val inputProcessedData = viewState.docUploadResponse
                        // Dynamic input is needed only when fields exist and the flag is exactly
                        // true; a null flag is treated as not required.
                        if (inputProcessedData?.documentFields != null && inputProcessedData.isDynamicInputRequired == true) {
                            val documentFields = inputProcessedData.documentFields

                            // Image inputs built from the front and back URLs come first, followed
                            // by the extracted fields; without an image extract, only the fields
                            // are used.
                            val dynamicInputItems = documentFields?.let {
                                    fields ->
                                val mapper = DynamicInputMapper

                                with(mapper) { fields.toDynamicInputs() }.let {
                                    extractedFields ->
                                    inputProcessedData.imagesDynamicInputExtract?.let {
                                        imageUrl ->
                                        val imagesList = mapper.createImageInputs(imageUrl.frontUrl, imageUrl.backUrl)
                                        imagesList + extractedFields
                                    } ?: extractedFields
                                }
                            }?.toTypedArray<BaseDynamicInputDto>()

                            // documentFields was checked as non-null above, so the mapped array is
                            // non-null at the !!. A document with no country passes an empty
                            // country name.
                            navigation.navigate(
                                DynamicInputFragment.newInstance(
                                    dynamicInputs = dynamicInputItems!!,
                                    documentCountry = docPage.document.country?.name ?: "",
                                    documentName = DocumentHelper.getDocumentTypeLabel(
                                        docPage.document.id,
                                        requireContext()
                                    ),
                                    documentGroupId = group,
                                    documentType = docPage.document.id
                                )
                            )
                        } else {
                            // When no dynamic input is needed, the flow moves on to its next step.
                            navigation.navigateNext()
                        }
                    }

                    is DocSkipVm.ViewState.Error -> {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.metamap_label_something_went_wrong),
                            Toast.LENGTH_LONG,
                        ).show()
                        // The view model is reset once the error toast has been shown.
                        docSkipVm.reset()
                    }
                }
            }
        }
    }

    /**
     * Fills the idle screen. It runs on every IdleState, so it also brings back the primary button
     * and hides the progress shown by updateButtons.
     */
    private fun setValues() {
        with(binding) {
            primaryButton.isVisible = true
            uploadProgress.isVisible = false
            primaryButton.text =
                requireContext().getString(R.string.metamap_label_take_photo)

            // The gallery button appears only when the flow allows uploads from the mobile
            // gallery; its label and icon are set per document type further down.
            if (verificationFlow.denyUploadsFromMobileGallery) {
                secondaryButton.isVisible = false
            } else {
                secondaryButton.isVisible = true
                secondaryButton.setOnSafeClickListener {
                    Analytics.track(
                        UserActionEvent(
                            ClickedEvent(),
                            screenName,
                            "pickFromGalleryButton",
                        ),
                    )
                    launchImagePicker()
                }
            }

            val document = docPage.document
            val isCustomDoc = document is CustomDoc
            var title = ""

            // The title is the country name, followed by a comma and the region when the region is
            // non-null and not blank. Without a country, the title stays empty.
            if (document.country != null) {
                title =
                    if (document.region == null || document.region!!.isBlank()) {
                        String.format("%s", document.country?.name)
                    } else {
                        String.format("%s, %s", document.country?.name, document.region)
                    }
            }

            countryHintTitle.text = title
            documentHintTitle.text = getDocumentLabel(requireContext(), document)

            // Only custom documents with a non-empty description make the description view
            // visible; it is never hidden again here.
            if (document is CustomDoc && document.description.isNotEmpty()) {
                descriptionHint.isVisible = true
                descriptionHint.text = document.description
            }

            // Brazilian driving licences count as single-sided here even when the document is
            // double-sided, and they use their own drawable below.
            val isDoubleSided =
                document.isDoubleSided && !document.isBrazilianDl()

            if (isDoubleSided) {
                val sideText =
                    requireContext().getString(
                        if (docPage.isFirstPage) {
                            R.string.metamap_label_front_side
                        } else {
                            R.string.metamap_label_back_side
                        },
                    )
                documentSideText.text = sideText
            }

            // Built-in document drawables are tinted with the appearance line colour, while custom
            // documents keep the colours of their downloaded hint image.
            if (!isCustomDoc) {
                documentImage.setColorFilter(appearanceManager.appearanceData.lineColor)
            }

            when {
                document is Passport -> {
                    secondaryButton.text =
                        requireContext().getString(R.string.metamap_label_attach_file)
                    secondaryButton.setIconResource(R.drawable.metamap_ic_attachfileicon)
                    documentImage.loadResourceInto(R.drawable.metamap_ic_passport)
                }

                document is NationalId -> {
                    secondaryButton.setIconResource(R.drawable.metamap_ic_gallery)
                    secondaryButton.text =
                        requireContext().getString(R.string.metamap_label_gallery)
                    bindDocumentImages(
                        isDoubleSided,
                        R.drawable
                            .metamap_ic_national_id_back
                    )
                }

                document is DrivingLicense -> {
                    secondaryButton.text =
                        requireContext().getString(R.string.metamap_label_gallery)
                    secondaryButton.setIconResource(R.drawable.metamap_ic_gallery)

                    // A Brazilian licence shows one fixed drawable instead of the front/back
                    // arrangement.
                    if (docPage.document.isBrazilianDl())
                        binding.documentImage.setImageResource(R.drawable.metamap_ic_br_driving_licence)
                    else {
                        bindDocumentImages(
                            isDoubleSided,
                            R.drawable
                                .metamap_ic_driving_license_back
                        )
                    }
                }

                document is CustomDoc -> {
                    // A single-file custom document is picked as a PDF only, so the camera button
                    // is removed.
                    if (document.isSingleFile) {
                        primaryButton.visibility = View.GONE
                    }

                    secondaryButton.text =
                        requireContext().getString(R.string.metamap_label_gallery)
                    secondaryButton.setIconResource(R.drawable.metamap_ic_gallery)

                    photoProgress.isVisible = true
                    // Index 0 is used for the first page and index 1 for every later page, so a
                    // custom document with more than one page needs at least two hint URLs.
                    val url = document.hintImageUrls[if (docPage.isFirstPage) 0 else 1]

                    // Loading into a CustomTarget lets the progress indicator be hidden only once
                    // the drawable is ready; nothing is done when the load is cleared.
                    Glide.with(documentImage).load(url).into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            documentImage.setImageDrawable(resource)
                            photoProgress.isInvisible = true
                        }

                        override fun onLoadCleared(placeholder: Drawable?) = Unit
                    })
                }

                else -> throw IllegalArgumentException("Document type not found")
            }

            // Sets the final link visibility, using the same conditions that updateButtons uses
            // when reserving space.
            skipLink.isVisible = skippable
            omitLink.isVisible = canOmitFlow && docPage.isFirstPage
        }
    }

    /**
     * Confirmation dialog for skipping non-custom documents: the action button cancels the dialog
     * and requests the skip, while the close icon only cancels it.
     */
    private fun showSkipDialog() {
        val dialogBuilder = AlertDialog.Builder(requireContext())
        val dialogView = layoutInflater.inflate(R.layout.metamap_alert_dialog, null)
        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.create()

        val textTitle = dialogView.findViewById<TextView>(R.id.tvTextTitle)
        textTitle.isVisible = false
        val textDescription = dialogView.findViewById<TextView>(R.id.tvTextDescription)
        textDescription.text = getString(R.string.metamap_skip_back_alert_description)
        val actionButton = dialogView.findViewById<MetamapIconButton>(R.id.btnSkipSubmit)
        actionButton.text = getString(R.string.metamap_skip_back_alert_button_text)

        actionButton.isEnabled = true
        actionButton.setOnClickListener {
            alertDialog.cancel()
            docSkipVm.skip(docPage.document.id, group)
        }

        val closeButton = dialogView.findViewById<ImageView>(R.id.ivClose)
        closeButton.setOnClickListener { alertDialog.cancel() }

        // A transparent window background is set so the dialog window adds no background of its
        // own around the inflated layout.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        alertDialog.show()
    }

    companion object {
        private const val ARG_DOC_PAGE = "ARG_DOC_PAGE"
        private const val ARG_DOCUMENT_GROUP = "ARG_DOCUMENT_GROUP"
        private const val ARG_SKIPPABLE = "ARG_SKIPPABLE"
        private const val ARG_CAN_OMIT = "ARG_CAN_OMIT"

        /**
         * Builds the navigation target for this screen. Proof-of-residency documents are sent to
         * ProofOfResidenceHintFragment instead, and skipEnabled is not passed to it.
         */
        @JvmStatic
        fun <T : Document> destination(
            docPage: DocPage<T>,
            group: Int,
            skipEnabled: Boolean = false,
            canOmit: Boolean,
        ): MetamapDestination {
            return if (docPage.document is ProofOfResidency) {
                // The cast rests on the is test on the document at runtime, not on the page's
                // generic type, which is erased.
                @Suppress("UNCHECKED_CAST")
                ProofOfResidenceHintFragment.destination(docPage as DocPage<ProofOfResidency>, group, canOmit)
            } else {
                // The bundle keys here must match the ones read lazily by the fields at the top of
                // the class.
                MetamapDestination(
                    actionId = R.id.toDocumentHint,
                    args =
                        Bundle().apply {
                            putParcelable(ARG_DOC_PAGE, docPage)
                            putInt(ARG_DOCUMENT_GROUP, group)
                            putBoolean(ARG_SKIPPABLE, skipEnabled)
                            putBoolean(ARG_CAN_OMIT, canOmit)
                        },
                )
            }
        }
    }
}
