/*
 * Shows the hint screen that comes before a proof-of-residence capture, and lets the user take a
 * photo or attach an image or PDF. The title, subtitle and second hint come from the
 * ProofOfResidency document and its porType. The validity label shows a date three months before
 * today. The photo button hands docPage, group and canOmit straight to the camera screen. A picked
 * file is copied to cache on an IO coroutine and rendered. A single page goes to
 * DocumentPreviewFragment; several pages are decoded, saved as JPEG previews and go to
 * PdfPreviewFragment.
 */
package com.bravirex.sdk_components.feature.document.fragment

import analytics.events.ClickedEvent
import analytics.events.UserActionEvent
import analytics.Analytics
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import app.ui.binding.HintScreenBinding
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.MediaSource
import com.bravirex.sdk_components.common.models.clean.PorType
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency
import app.imaging.ImageResult
import app.imaging.PdfRenderResult
import app.imaging.ItemPickerHost
import app.imaging.MimeTypesPickerContract
import com.bravirex.sdk_components.core.utils.buildJpegPath
import com.bravirex.sdk_components.core.utils.decodeScaledBitmap
import com.bravirex.sdk_components.core.utils.getMaxDimension
import com.bravirex.sdk_components.core.utils.isPdf
import com.bravirex.sdk_components.core.utils.launchImagePicker
import app.imaging.loadResourceInto
import com.bravirex.sdk_components.core.utils.renderPdfPages
import com.bravirex.sdk_components.core.utils.copyContentToCache
import com.bravirex.sdk_components.core.utils.saveBitmapWithExif
import app.imaging.setOnSafeClickListener
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import com.bravirex.sdk_components.feature_data.document.domain.model.PdfPreviewPageStep
import viewbinding.viewBinding
import navigation.MetamapDestination
import analytics.document.DocumentVerificationEvent
import analytics.document.toAnalyticsData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import params.MediaSourceParam
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ProofOfResidenceHintFragment : BaseVerificationFragment(R.layout.metamap_fragment_por_hint),
    ItemPickerHost {

    // region Binding & Args

    private val binding by viewBinding(HintScreenBinding::bind)
    /**
     * Used as the screen tag in every click event this fragment tracks.
     */
    override val screenName: String = "proofOfResidencyHint"

    /**
     * Read lazily, so arguments are first touched in onViewCreated or the picker callback. The !!
     * throws if the bundle lacks the page, and destination() always puts it.
     */
    private val docPage: DocPage<ProofOfResidency> by lazy { requireArguments().getParcelable(ARG_DOC_PAGE)!! }
    private val group: Int by lazy { requireArguments().getInt(ARG_DOCUMENT_GROUP) }
    /**
     * Passed unchanged to whichever screen comes next: camera, single preview or PDF preview.
     */
    private val canOmit: Boolean by lazy { requireArguments().getBoolean(ARG_CAN_OMIT) }
    private val appearanceData by lazy { appearanceManager.appearanceData }
    // endregion

    // region Lifecycle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val document = docPage.document

        // porType and country are force-unwrapped, so a document without them crashes the screen
        // here.
        binding.titleText.text = requireContext().getString(document.porType!!.titleRes)
        binding.subtitleText.text = if (!document.region.isNullOrBlank())
            // A country named X with region Y gives "X, Y". A null or blank region gives just "X".
            String.format("%s, %s", document.country!!.name, document.region)
        else
            String.format("%s", document.country!!.name)

        binding.imageView.loadResourceInto(R.drawable.metamap_ic_proof_noborder)
        binding.imageView.setColorFilter(appearanceData.lineColor)

        // Each of the two proof types gets its own second hint string.
        binding.secondHintText.text = when (document.porType) {
            PorType.UTILITY_BILL -> getString(R.string.metamap_select_por_second_hint_utility_bill)
            PorType.BANK_STATEMENT -> getString(R.string.metamap_select_por_second_hint_bank_statement)
        }

        setUpValidityText()

        // Primary action: take a photo
        binding.primaryButton.text = requireContext().getString(R.string.metamap_label_take_photo)
        // Always opens the camera with the same three arguments this fragment received.
        binding.primaryButton.setOnSafeClickListener {
            Analytics.track(UserActionEvent(ClickedEvent(), screenName, "primaryButton"))
            navigation.navigate(
                DocumentCameraFragment.createScreen(
                    docPage,
                    group,
                    canOmit
                )
            )
        }

        // Secondary action: attach file (gallery)
        setUpSecondaryAction()
        binding.secondaryButton.text = requireContext().getString(R.string.metamap_label_attach_file)

        // Appearance theming
        binding.firstHintText.backgroundTintList =
            ColorStateList.valueOf(appearanceData.backgroundAltColor)
        binding.secondHintText.backgroundTintList =
            ColorStateList.valueOf(appearanceData.backgroundAltColor)
        binding.thirdHintText.backgroundTintList =
            ColorStateList.valueOf(appearanceData.backgroundAltColor)
        binding.fourthHintText.backgroundTintList =
            ColorStateList.valueOf(appearanceData.backgroundAltColor)
    }
    // endregion

    // region Actions

    private fun setUpSecondaryAction() {
        binding.secondaryButton.apply {
            // When gallery uploads are denied, the button is removed from layout entirely, so the
            // camera is the only path forward.
            if (verificationFlow.denyUploadsFromMobileGallery) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                setOnSafeClickListener {
                    Analytics.track(UserActionEvent(ClickedEvent(), screenName, "pickFromGalleryButton"))
                    // Qualified with the fragment, because inside apply the receiver is the
                    // button.
                    this@ProofOfResidenceHintFragment.launchImagePicker()
                }
            }
        }
    }

    /**
     * Shows the document validity label followed by the earliest accepted
     * issue date, with the date portion in bold.
     */
    private fun setUpValidityText() {
        val validFromFull = getString(R.string.metamap_label_por_document_validity)
        // The date is joined after a space, so the bold span that starts at the label length also
        // covers that space.
        val styledText = SpannableString("$validFromFull ${formatValidityDate()}")

        // Bold the date portion
        styledText.setSpan(
            android.text.style.StyleSpan(android.graphics.Typeface.BOLD),
            validFromFull.length,
            styledText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.validityHintText.text = styledText
    }

    /**
     * Formats the current date minus three months for document validity.
     *
     * @return Formatted string (e.g. "1 Jan, 2024")
     */
    private fun formatValidityDate(): String {
        val formatter = SimpleDateFormat("d MMM, yyyy", Locale.getDefault())
        val calendar = Calendar.getInstance()
        // Calendar.add clamps the day to the target month, so 31 May becomes 28 or 29 Feb rather
        // than rolling into March.
        calendar.add(Calendar.MONTH, -3)
        return formatter.format(calendar.time)
    }
    // endregion

    // region File / Image Picker

    override val itemPickResultLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            MimeTypesPickerContract().apply {
                // The system picker only offers images and PDFs.
                setMimeTypes(arrayOf("image/*", "application/pdf"))
            }
        ) { file ->
            file?.let { uri ->
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    // If copying the picked content fails, the flow ends silently with no message
                    // or navigation.
                    val originalFile = this@ProofOfResidenceHintFragment.copyContentToCache(uri)
                        ?: return@launch

                    val context = requireContext()
                    // The max dimension depends on the document id and on whether the copied file
                    // is a PDF.
                    val previewResult = renderPdfPages(
                        context,
                        originalFile,
                        getMaxDimension(docPage.document.id, originalFile.isPdf())
                    )

                    // When showErrorIfFailure reports a failure, the flow stops here and nothing
                    // is navigated.
                    if (showErrorIfFailure(previewResult)) return@launch

                    // Any other result that is neither a failure nor Success falls back to
                    // treating the copied file itself as one image.
                    if (previewResult !is PdfRenderResult.Success) {
                        openDocumentPreviewFragment(originalFile.path)
                        return@launch
                    }

                    val imagePaths = previewResult.imagePaths
                    // A PDF that renders to one page takes the single-page route, using the
                    // rendered page path rather than the PDF.
                    if (imagePaths.size == 1) {
                        openDocumentPreviewFragment(imagePaths.first())
                    } else {
                        // Each rendered page path is kept paired with its decoded bitmap, so the
                        // page list and preview list stay in the same order.
                        val bitmaps = imagePaths.map { path ->
                            path to decodeScaledBitmap(path, 
                                getMaxDimension(docPage.document.id, originalFile.isPdf())
                            )
                        }
                        // Stops at the first failing page, before any preview file is written.
                        if (bitmaps.any { showErrorIfFailure(it.second) }) return@launch
                        val previews = bitmaps.map { pair ->
                            val previewPath = buildJpegPath(requireContext())
                            // The cast relies on the check above having returned on failures. The
                            // page path is passed next to the new preview path.
                            saveBitmapWithExif(
                                (pair.second as ImageResult.Success).bitmap,
                                pair.first,
                                previewPath
                            )
                            previewPath
                        }
                        // Original page paths and preview paths go in as two parallel lists with
                        // matching indexes.
                        val nextStep = PdfPreviewPageStep(
                            docPage,
                            group,
                            bitmaps.map { it.first },
                            previews
                        )
                        // The coroutine runs on IO, so analytics and navigation are switched to
                        // the main thread.
                        withContext(Dispatchers.Main) {
                            Analytics.track(
                                DocumentVerificationEvent(
                                    MediaSourceParam(MediaSource.GALLERY.id),
                                    group = group, page = docPage.toAnalyticsData()
                                )
                            )
                            navigation.navigate(
                                PdfPreviewFragment.create(
                                    nextStep,
                                    canOmit = canOmit
                                )
                            )
                        }
                    }
                }
            }
        }
    // endregion

    // region Fragment Navigation Helpers

    /**
     * Builds and launches the [DocumentPreviewFragment] for a single page.
     */
    private suspend fun openDocumentPreviewFragment(path: String) {
        // Passes false for the PDF flag, so pages rendered from a PDF are scaled with the same
        // limit as a plain image here.
        val maxSide = getMaxDimension(docPage.document.id, false)
        val originalBitmap = decodeScaledBitmap(path, maxSide)
        // Returns before writing any file if decoding fails.
        if (showErrorIfFailure(originalBitmap)) return

        val context = requireContext()
        val previewPath = buildJpegPath(context)
        // Writes the scaled bitmap to a fresh JPEG path, with the source path given alongside.
        saveBitmapWithExif(
            (originalBitmap as ImageResult.Success).bitmap,
            path,
            previewPath
        )

        // The step carries both the source path and the preview path, so the next screen has each.
        val nextStep = DocPageStep(
            docPage,
            group,
            path,
            previewPath
        )
        // Called from the IO coroutine, so the tracking and the navigation run on the main thread.
        withContext(Dispatchers.Main) {
            Analytics.track(
                DocumentVerificationEvent(
                    MediaSourceParam(MediaSource.GALLERY.id),
                    group = group, page = docPage.toAnalyticsData()
                )
            )
            navigation.navigate(
                DocumentPreviewFragment.create(
                    nextStep,
                    canOmit = canOmit
                )
            )
        }
    }
    // endregion

    // region Factory & Companion

    companion object {

        private const val ARG_DOC_PAGE = "ARG_DOC_PAGE"
        private const val ARG_DOCUMENT_GROUP = "ARG_DOCUMENT_GROUP"
        private const val ARG_CAN_OMIT = "ARG_CAN_OMIT"

        /**
         * Creates a new [MetamapDestination] for [ProofOfResidenceHintFragment].
         */
        @JvmStatic
        internal fun destination(
            docPage: DocPage<ProofOfResidency>,
            group: Int,
            canOmit: Boolean,
        ): MetamapDestination {
            // The bundle keys must match the ones the lazy properties read. A missing page
            // argument fails there with a null-pointer crash.
            return MetamapDestination(
                R.id.toProofOfResidencyHint,
                Bundle().apply {
                    putParcelable(ARG_DOC_PAGE, docPage)
                    putInt(ARG_DOCUMENT_GROUP, group)
                    putBoolean(ARG_CAN_OMIT, canOmit)
                }
            )
        }
    }
// endregion
}
