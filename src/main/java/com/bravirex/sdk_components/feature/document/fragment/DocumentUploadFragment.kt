/*
 * Reads its page step, frame flag and omit flag from the bundle that create() builds, so it must
 * be opened through that destination. The view decodes the preview file into the image, chooses
 * one of two overlays, and collects the view model's state while started. That collection toggles
 * the progress bar and routes success or error. Success records the document and either goes to
 * the hint for the back page or moves to the next step.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.documents.isBrazilianDl
import app.mapping.toErrorScreenInputData
import app.ui.binding.DocumentUploadBinding
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.document.doc_hint.DocumentHintFragment
import com.bravirex.sdk_components.feature.document.viewmodel.DocUploadVm
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import navigation.MetamapDestination
import sdk.init.SdkModules
import viewbinding.viewBinding

/**
 * Uploads a captured document page (reached from the preview, the CPF entry and the capture SDK):
 * shows the page under the document frame while [DocUploadVm] uploads it. On success the document
 * is kept for the consent step; a double-sided document goes on to its back page, any other to the
 * next step. A failed upload opens the error screen for its error.
 */
internal class DocumentUploadFragment : BaseVerificationFragment(R.layout.metamap_fragment_document_upload) {

    override val screenName: String = "documentUpload"

    private val binding by viewBinding(DocumentUploadBinding::bind)

    /**
     * The !! makes a missing or wrongly typed argument crash on first read; lazy delays that read
     * until the value is first used.
     */
    private val docPageStep: DocPageStep<*> by lazy { requireArguments().getParcelable<DocPageStep<*>>(ARG_DOC_PAGE_STEP)!! }
    private val showFrames: Boolean by lazy { requireArguments().getBoolean(ARG_SHOW_FRAMES) }
    private val canOmit: Boolean by lazy { requireArguments().getBoolean(ARG_CAN_OMIT) }

    /**
     * The factory wires the view model from the SDK module singletons. viewModels scopes it to
     * this fragment so it outlives view recreation.
     */
    private val docUploadVm: DocUploadVm by viewModels {
        viewModelFactory {
            initializer {
                DocUploadVm(
                    SdkModules.getRepoModule().docUploadRepository,
                    SdkModules.getToolsModule().prefetchDataHolder,
                    SdkModules.getRepoModule().documentConsentRuntimeRepo,
                    SdkModules.getToolsModule().countriesRepo
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val document = docPageStep.docPage.document
        binding.documentUploadImage.setImageBitmap(BitmapFactory.decodeFile(docPageStep.previewPath))
        // Custom documents never get an overlay. Otherwise, when frames are on, exactly one
        // overlay shows; for example, showFrames true with a Brazilian licence shows only
        // brazilianDlOverlay.
        val framed = showFrames && document !is CustomDoc
        binding.brazilianDlOverlay.isVisible = framed && document.isBrazilianDl()
        binding.documentOverlay.isVisible = framed && !document.isBrazilianDl()

        // launchWhenStarted suspends collection while the fragment is below STARTED, so success or
        // error navigation is not triggered in the background.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            docUploadVm.state.collect { state ->
                binding.progressBar.isVisible = state is DocUploadVm.UiState.LoadingState
                when (state) {
                    is DocUploadVm.UiState.Success -> onUploaded()
                    is DocUploadVm.UiState.Error -> navigation.navigate(
                        BaseErrorFragment.newInstance(state.error.type.toErrorScreenInputData(requireContext()))
                    )
                    // Loading needs nothing beyond the progress bar visibility set above.
                    DocUploadVm.UiState.LoadingState -> Unit
                }
            }
        }
        // The upload starts once; a recreated view keeps observing the same upload.
        if (savedInstanceState == null) docUploadVm.upload(docPageStep)
    }

    private fun onUploaded() {
        val docPage = docPageStep.docPage
        val document = docPage.document
        // The document is recorded after every successful page upload, including the first page of
        // a double-sided document.
        docUploadVm.addDocument(document)
        // Only the first page of a double-sided non-Brazilian-licence document leads to the
        // back-page hint. For example, a two-sided ID on its first page goes to the hint for page
        // + 1, while its back page or a Brazilian licence goes straight to the next step.
        if (document.isDoubleSided && docPage.isFirstPage && !document.isBrazilianDl()) {
            navigation.navigate(
                DocumentHintFragment.destination(DocPage(document, docPage.page + 1), docPageStep.group, canOmit = canOmit)
            )
        } else {
            navigation.navigateNext()
        }
    }

    companion object {
        private const val ARG_DOC_PAGE_STEP = "ARG_DOC_PAGE_STEP"
        private const val ARG_SHOW_FRAMES = "ARG_SHOW_FRAMES"
        private const val ARG_CAN_OMIT = "ARG_CAN_OMIT"

        /**
         * The bundle keys here must match the keys the lazy properties read, or those reads fail.
         */
        fun create(docPageStep: DocPageStep<*>, showFrames: Boolean, canOmit: Boolean) = MetamapDestination(
            R.id.toDocumentUpload,
            Bundle().apply {
                putParcelable(ARG_DOC_PAGE_STEP, docPageStep)
                putBoolean(ARG_SHOW_FRAMES, showFrames)
                putBoolean(ARG_CAN_OMIT, canOmit)
            }
        )
    }
}
