/*
 * Collects an optional CPF for a national ID document page before the upload step. newInstance
 * packs the step and two flags into a navigation destination, and lazy properties read them back.
 * Once the view exists, the header is filled from the document, and a coroutine follows the CPF
 * field's state to relabel, enable or disable a single button. A valid CPF is written into the
 * document's metadata and sent on to DocumentUploadFragment. An empty field instead opens a dialog
 * that can forward the step unchanged.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.bravirex.sdk_components.common.models.clean.DocMetadata
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.widget.MetamapIconButton
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import app.ui.binding.CpfInputBinding
import viewbinding.ViewBindingDelegate
import navigation.MetamapDestination
import ui.documents.getDocumentLabel
import app.imaging.loadFileInto
import app.imaging.setOnSafeClickListener
import kotlinx.coroutines.launch
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds

/**
 * Fragment del formulario de CPF. La UI usa [CpfEditText].
 */
internal class CpfEntryFragment :
    BaseVerificationFragment(LayoutIds.metamap_fragment_cpf_entry) {

    companion object {
        const val NAME = "cpfEntryFragment"

        private const val ARG_DOC_PAGE = "ARG_DOC_PAGE"
        private const val ARG_SHOW_FRAMES = "ARG_SHOW_FRAMES"
        private const val ARG_CAN_OMIT = "ARG_CAN_OMIT"

        /**
         * The bundle keys must match the ones the lazy properties read. showFrames and canOmit are
         * never used on this screen; they are only passed through to DocumentUploadFragment.
         */
        fun newInstance(
            docPageStep: DocPageStep<*>,
            showFrames: Boolean,
            canOmit: Boolean
        ): MetamapDestination =
            MetamapDestination(
                ViewIds.toCpfEntry,
                Bundle().apply {
                    putParcelable(ARG_DOC_PAGE, docPageStep)
                    putBoolean(ARG_SHOW_FRAMES, showFrames)
                    putBoolean(ARG_CAN_OMIT, canOmit)
                }
            )
    }
    override val screenName = NAME

    @Suppress("UNCHECKED_CAST")
    private val docPageStep by lazy {
        // If the argument is missing, the !! throws on first access. The generic type is
        // unchecked, so a step for another document type only fails later, at the NationalId
        // casts.
        requireArguments().getParcelable<DocPageStep<NationalId>>(ARG_DOC_PAGE)!!
    }
    private val showFrames by lazy { requireArguments().getBoolean(ARG_SHOW_FRAMES) }
    private val canOmit by lazy { requireArguments().getBoolean(ARG_CAN_OMIT) }

    //binding
    private val bindingDelegate = ViewBindingDelegate<CpfInputBinding> { fragment ->
        CpfInputBinding.bind(fragment.requireView())
    }
    /**
     * The binding is built from requireView, so it may only be read while the fragment's view
     * exists, which is from onViewCreated onward.
     */
    private val binding by bindingDelegate

    //appearance
    private val appearanceData by lazy { appearanceManager.appearanceData }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setBackImageVisible(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindNationalId()
        setUpListeners()
    }

    private fun bindNationalId() {
        val docModel = docPageStep.docPage.document as NationalId
        val country = docModel.country
        // Example: country name "Brazil" with a blank region gives "Brazil", and region "SP" gives
        // "Brazil, SP". With no country the subtitle is empty even if a region is set.
        val subtitle = when {
            country == null -> ""
            docModel.region.isNullOrBlank() -> "%s".format(country.name)
            else -> "%s, %s".format(country.name, docModel.region)
        }

        binding.tvTitle.text = getDocumentLabel(requireContext(), docModel)
        binding.tvTitleCountry.text = subtitle
        binding.ivCard.loadFileInto(docPageStep.previewPath)
    }

    private fun setUpListeners() {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed. Each
        // emission reassigns the button's click listener, so a click always acts on the latest
        // state.
        viewLifecycleOwner.lifecycleScope.launch {
            binding.etCpf.state.collect { state ->
                when (state) {
                    is CpfEditText.State.Valid -> {
                        binding.btnSkipSubmit.apply {
                            text = getString(StringResources.metamap_cpf_button_submit)
                            isEnabled = true
                            alpha = 1f
                            setOnSafeClickListener {
                                // The CPF text is read at click time, not when the state turned
                                // Valid. The new DocMetadata carries only taxpayerNumber, and it
                                // replaces any metadata the document already had.
                                val document = (docPageStep.docPage.document as NationalId)
                                    .copy(metadata = DocMetadata(taxpayerNumber = binding.etCpf.getText()))
                                val docPage = docPageStep.docPage.copy(document = document)
                                navigation.navigate(
                                    DocumentUploadFragment.create(
                                        docPageStep.copy(docPage = docPage),
                                        showFrames,
                                        canOmit
                                    )
                                )
                            }
                        }
                    }

                    is CpfEditText.State.Empty -> {
                        // The button stays enabled here but uses the skip label, and a click opens
                        // the confirmation dialog instead of navigating.
                        binding.btnSkipSubmit.apply {
                            text = getString(StringResources.metamap_cpf_button_skip_submit)
                            isEnabled = true
                            alpha = 1f
                            setOnSafeClickListener {
                                showSkipDialog()
                            }
                        }
                    }

                    is CpfEditText.State.Invalid -> {
                        // No listener is set in this branch, so the one from an earlier state
                        // stays attached. The disabled button keeps it from firing.
                        binding.btnSkipSubmit.apply {
                            text = getString(StringResources.metamap_cpf_button_submit)
                            isEnabled = false
                            alpha = 0.5f
                        }
                    }
                }
            }
        }
    }

    private fun showSkipDialog() {
        val dialogBuilder = AlertDialog.Builder(requireContext())
        val customLayout = layoutInflater.inflate(LayoutIds.metamap_alert_dialog, null)
        // The appearance is applied to the inflated tree before it becomes the dialog's view, so
        // all child views are styled.
        appearanceManager.applyRecursively(customLayout)

        dialogBuilder.setView(customLayout)
        val dialog = dialogBuilder.create()

        // Button clicks
        customLayout.findViewById<MetamapIconButton>(ViewIds.btnSkipSubmit).setOnClickListener {
            onSubmitClick(dialog, it)
        }
        customLayout.findViewById<ImageView>(ViewIds.ivClose).setOnClickListener {
            onCloseClick(dialog, it)
        }

        // Set transparent background and show the dialog
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    private fun onSubmitClick(dialog: AlertDialog, it: View) {
        dialog.cancel() // Close dialog

        // The original docPageStep is forwarded as is, so no CPF is added to the document's
        // metadata.
        navigation.navigate(
            DocumentUploadFragment.create(
                docPageStep,
                showFrames,
                canOmit
            )
        )
    }

    /**
     * This only dismisses the dialog, which leaves the user on the CPF form to keep editing.
     */
    private fun onCloseClick(dialog: AlertDialog, it: View) {
        dialog.cancel() // Close dialog
    }
}
