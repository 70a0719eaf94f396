/*
 * Drives a page-by-page upload through a single DocUploadVm state stream. uploadPage records which
 * page is in flight and asks the view model to upload it as its own DocPageStep, numbered from 1.
 * Each Success starts the next page until the last one, and an Error resets the in-flight index.
 * That index also gates the collector, so states arriving before the first tap are ignored.
 * previewPaths and filePaths are read at the same index, so previewPaths needs at least as many
 * entries as filePaths.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.viewpager2.widget.ViewPager2
import app.imaging.setOnSafeClickListener
import app.mapping.toErrorScreenInputData
import app.ui.binding.PdfUploadBinding
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.document.viewmodel.DocUploadVm
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import com.bravirex.sdk_components.feature_data.document.domain.model.PdfPreviewPageStep
import navigation.MetamapDestination
import sdk.init.SdkModules
import ui.documents.PdfPreviewAdapter
import viewbinding.viewBinding

/**
 * The pages of a picked PDF (or several picked images) before upload: one pager page each. Upload
 * sends the pages one after another, page 1 first; after the last one the document is kept for
 * the consent step and the flow moves on. A failed page opens the error screen for its error.
 */
internal class PdfPreviewFragment : BaseVerificationFragment(R.layout.metamap_fragment_pdf_preview) {

    override val screenName: String = "pdfPreview"

    private val binding by viewBinding(PdfUploadBinding::bind)

    /**
     * This crashes on first read if the argument is missing; only create() puts it in the bundle.
     */
    private val step: PdfPreviewPageStep<*> by lazy { requireArguments().getParcelable<PdfPreviewPageStep<*>>(ARG_STEP)!! }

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

    /** The page being uploaded (0-based); -1 before upload starts. */
    private var uploadingPage = -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.adapter = PdfPreviewAdapter(this, step.filePaths)
        // The counter is 1-based. A three-file step starts with the page label followed by 1/3,
        // and the callback below updates it to 3/3 on the last pager position.
        binding.countText.text = "${getString(R.string.metamap_label_page)} 1/${step.filePaths.size}"
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.countText.text = "${getString(R.string.metamap_label_page)} ${position + 1}/${step.filePaths.size}"
            }
        })
        // A tap always starts from the first page. uploadPage then disables the button while pages
        // are sent.
        binding.uploadButton.setOnSafeClickListener { uploadPage(0) }
        binding.progressLayout.isVisible = false

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            docUploadVm.state.collect { state ->
                if (uploadingPage < 0) return@collect
                when (state) {
                    is DocUploadVm.UiState.LoadingState -> binding.progressLayout.isVisible = true
                    is DocUploadVm.UiState.Success -> {
                        // For example, with three pages: success on page 0 uploads page 1, success
                        // on page 1 uploads page 2, and success on page 2 (lastIndex) finishes the
                        // run.
                        if (uploadingPage < step.filePaths.lastIndex) {
                            uploadPage(uploadingPage + 1)
                        } else {
                            binding.progressLayout.isVisible = false
                            // The document is recorded once, after every page has succeeded,
                            // rather than after each page.
                            docUploadVm.addDocument(step.docPage.document)
                            navigation.navigateNext()
                        }
                    }
                    is DocUploadVm.UiState.Error -> {
                        binding.progressLayout.isVisible = false
                        // Resetting to -1 makes the collector ignore further states until
                        // uploadPage runs again.
                        uploadingPage = -1
                        navigation.navigate(
                            BaseErrorFragment.newInstance(state.error.type.toErrorScreenInputData(requireContext()))
                        )
                    }
                }
            }
        }
    }

    private fun uploadPage(index: Int) {
        uploadingPage = index
        binding.uploadButton.isEnabled = false
        // Each page is sent as a separate DocPageStep with page number index + 1, paired with the
        // preview and file paths at that same index.
        docUploadVm.upload(
            DocPageStep(
                DocPage(step.docPage.document, index + 1),
                step.group,
                step.previewPaths[index],
                step.filePaths[index]
            )
        )
    }

    companion object {
        private const val ARG_STEP = "ARG_PDF_PREVIEW_STEP"
        private const val ARG_CAN_OMIT = "ARG_CAN_OMIT"

        /**
         * ARG_STEP must match the key that the step property reads.
         */
        fun create(step: PdfPreviewPageStep<*>, canOmit: Boolean) = MetamapDestination(
            R.id.toPdfPreview,
            Bundle().apply {
                putParcelable(ARG_STEP, step)
                putBoolean(ARG_CAN_OMIT, canOmit)
            }
        )
    }
}
