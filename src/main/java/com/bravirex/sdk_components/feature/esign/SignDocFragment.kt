/*
 * Shows one document of a multi-step e-signature flow and lets the user either move on or sign it.
 * The fragment asks an activity-scoped ESignVM to download the document at its index and renders
 * the downloaded PDF page by page in a RecyclerView. It collects the download and accept states to
 * drive the loading bars and button enablement. Signing requires that the PDF list has been
 * scrolled (pdfLoaded) and that a non-empty typed name matches namePattern, and both the scroll
 * callback and the text watcher recheck this. The views are set up before the collectors start and
 * before the download is requested, because the collectors write into those views.
 */
package com.bravirex.sdk_components.feature.esign

import analytics.Analytics
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.bravirex.metamap_sdk.R
import app.ui.binding.SignPdfBinding
import com.bravirex.sdk_components.feature.esign.ESignVM.ESignVMState
import com.bravirex.sdk_components.widget.appearance.BorderedEditText
import viewbinding.ViewBindingDelegate
import listeners.ScrollListener
import sdk.init.SdkModules
import pdf.PdfPageAdapter
import vr.SimpleUploadState
import app.analytics.ESignVerificationEvent
import app.analytics.ScrolledToEndEvent
import analytics.events.ClickedEvent
import analytics.events.UserActionEvent
import app.imaging.DpUtils
import java.io.File

internal class SignDocFragment : Fragment(R.layout.metamap_fragment_e_sign) {

    /**
     * Falls back to 0 when the bundle lacks ARG_INDEX; requireArguments throws if no bundle was
     * set, which newInstance always provides.
     */
    private val docIndex by lazy { requireArguments().getInt(ARG_INDEX, 0) }
    /**
     * Activity scope means every SignDocFragment in the same activity shares one ESignVM, so step
     * count and state are common to all documents; the factory runs only when the view model is
     * first created.
     */
    private val eSignVM by activityViewModels<ESignVM> {
        viewModelFactory {
            initializer {
                ESignVM(
                    SdkModules.getRepoModule().eSignRepo,
                    SdkModules.getToolsModule().prefetchDataHolder,
                )
            }
        }
    }
    private val binding by ViewBindingDelegate<SignPdfBinding> { fragment: Fragment ->
        SignPdfBinding.bind(fragment.requireView())
    }
    /**
     * Allows ASCII letters, the U+00C0 to U+00FF range and spaces, e.g. "José Núñez" matches while
     * "O'Neil" fails on the apostrophe; the * also matches an empty string, so emptiness is
     * checked separately.
     */
    private val namePattern = "^[a-zA-Z\\u00C0-\\u00FF ]*\$".toRegex()
    /**
     * Set only by the scroll callback in showPdf and never reset; a finished download alone does
     * not set it.
     */
    private var pdfLoaded = false
    private val appearanceManager by lazy { SdkModules.getAppModule().appearanceManager }

    companion object {
        private const val ARG_INDEX = "ARG_INDEX"

        @JvmStatic
        fun newInstance(index: Int) = SignDocFragment().apply { arguments = bundleOf(ARG_INDEX to index) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        collectStates()
        eSignVM.startDownload(docIndex)
        appearanceManager.applyRecursively(view)
    }

    private fun collectStates() {
        // Collect the screen states on the view's lifecycle scope
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            eSignVM.downloadState.collect {
                when (it) {
                    is ESignVMState.Success -> {
                        // canSign also needs pdfLoaded, so on a fresh download the sign button
                        // normally stays disabled until the list is scrolled.
                        binding.signButton.isEnabled = canSign()
                        binding.pdfLoadingBar.isVisible = false
                        showPdf(it.pdfPath)
                    }

                    is ESignVMState.Loading -> {
                        binding.signButton.isEnabled = false
                        binding.pdfLoadingBar.isVisible = true
                    }

                    is ESignVMState.Failed -> {
                        binding.signButton.isEnabled = canSign()
                        binding.pdfLoadingBar.isVisible = false
                    }

                    else -> {
                        Log.d("DefaultLogger", "ESignVm Screen State: $it")
                    }
                }
            }
        }

        // Collect the verification states on the view's lifecycle scope
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            eSignVM.acceptState.collect {
                when (it) {
                    is ESignVMState.Loading -> {
                        binding.progressBar.isVisible = true
                    }

                    is ESignVMState.TouchSignState -> {
                        binding.progressBar.isVisible = false
                        // Touch signing finished: the progress bar is hidden and the completion is
                        // reported with the shared step count.
                        Analytics.track(ESignVerificationEvent(SimpleUploadState("touchSignCompleted"), eSignVM.stepCount))
                    }

                    is ESignVMState.Error -> {
                        binding.progressBar.isVisible = false
                    }

                    else -> {
                        Log.d("DefaultLogger", "ESignVm Verification State: $it")
                    }
                }
            }
        }
    }

    private fun showPdf(filePath: String) {
        val file = File(filePath)
        // The descriptor is opened read-only and handed to PdfRenderer, which the adapter then
        // uses to draw pages.
        val fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        val pdfRenderer = PdfRenderer(fileDescriptor)
        // Create the adapter once the list is laid out, since it needs the list's width
        binding.pdfRecyclerView.post {
            setUpAdapter(pdfRenderer)
        }

        // Enable the buttons once the document has been scrolled
        binding.pdfRecyclerView.addOnScrollListener(
            ScrollListener {
                // Any scroll callback unlocks both buttons' preconditions: the next button is
                // enabled outright, while the sign button still depends on the name.
                pdfLoaded = true
                binding.actionButton.isEnabled = true
                val text = binding.nameEditText.text.toString()
                // Same result as canSign now that pdfLoaded is true; validateName also updates the
                // error view as a side effect.
                binding.signButton.isEnabled = text.isNotEmpty() && validateName()
                Analytics.track(ESignVerificationEvent(ScrolledToEndEvent(), eSignVM.stepCount))
            },
        )
    }

    private fun setUpAdapter(pdfRenderer: PdfRenderer) {
        val pdfAdapter = PdfPageAdapter(pdfRenderer, binding.pdfRecyclerView.width)
        binding.pdfRecyclerView.adapter = pdfAdapter
    }

    private fun setUpViews() {
        with(binding) {
            val title = getString(R.string.metamap_label_signature_title)
            val count = eSignVM.stepCount
            val text = when {
                // With docIndex 1 and stepCount 3 the title becomes "title (2/3)"; for a single
                // step no counter is shown.
                count > 1 -> title + " (${docIndex + 1}/$count)"
                else -> title
            }
            titleView.text = text
            // Underline label
            openPdfView.paint.isUnderlineText = true
            openPdfView.setOnClickListener {
                onOpenPdfClick(it)
            }
            // Only the last step shows the name-and-sign area; earlier steps show the
            // next-document container instead.
            val isSignRequired = eSignVM.isLastStep(docIndex)
            signatureContainer.isVisible = isSignRequired
            moveToNextContainer.isVisible = !isSignRequired

            val etName = nameEditText
            etName.textSize = 20F
            // Loaded once and applied only while the field has text; an empty field reverts to the
            // default typeface at 20sp.
            val typeface = ResourcesCompat.getFont(requireContext(), R.font.caveat_regular)
            etName.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                        // Do nothing
                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                        // Do nothing
                    }

                    override fun afterTextChanged(p0: Editable?) {
                        if (p0.toString().isEmpty()) {
                            etName.typeface = null
                            etName.textSize = 20F
                        } else {
                            etName.typeface = typeface
                            etName.textSize = 28F
                        }
                        // Rechecked on every edit, which also shows or hides the name error
                        // through validateName.
                        binding.signButton.isEnabled = canSign()
                    }
                },
            )

            actionButton.setOnClickListener { onNextClick(it) }
            signButton.setOnClickListener { onSignClick(etName, it) }
        }
    }

    private val currentScreen: String
        get() = "esign"

    private fun onOpenPdfClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // When the view model has no URL for this index, the tap does nothing.
        val url = eSignVM.documentUrl(docIndex) ?: return
        DpUtils.openFile(requireContext(), url)
    }

    private fun onNextClick(@Suppress("UNUSED_PARAMETER") view: View) {
        Analytics.track(UserActionEvent(ClickedEvent(), currentScreen, "nextButton"))
        // Non-final steps go through sign with only the index; no name is sent.
        eSignVM.sign(docIndex)
    }

    private fun onSignClick(etName: BorderedEditText, @Suppress("UNUSED_PARAMETER") view: View) {
        Analytics.track(UserActionEvent(ClickedEvent(), currentScreen, "signButton"))
        // Sends the typed name for this index; the button is enabled only while canSign holds.
        eSignVM.accept(etName.text.toString(), docIndex)
    }

    private fun canSign(): Boolean {
        // Short-circuits: with an empty name validateName is not called, so the error view keeps
        // whatever visibility it had from the last check.
        return binding.nameEditText.text.toString().isNotEmpty() && pdfLoaded && validateName()
    }

    private fun validateName(): Boolean {
        val text = binding.nameEditText.text.toString()
        val isValid = text.matches(namePattern)
        // isInvisible keeps the error view's layout space, so showing the error does not shift the
        // layout.
        binding.errorView.isInvisible = isValid
        return isValid
    }
}
