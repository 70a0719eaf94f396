/*
 * Shows one document's dynamic input fields as a list, collects the user's edits, and then submits
 * or skips them. The `newInstance` bundle feeds two readers: the lazy argument properties here,
 * and the view model through a `SavedStateHandle`. Adapter delegates send each edit to the view
 * model. Its `modifiedInputData` LiveData then resubmits the list and sets the skip link and
 * submit button. A separate `ViewState` flow drives the progress overlay and the navigation to the
 * next step or to the error screen.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.imaging.setOnSafeClickListener
import app.mapping.toErrorScreenInputData
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import app.device.LocaleManager
import vr.SimpleUploadState
import app.ui.binding.CustomInputBinding
import app.ui.delegates.DropdownInputDelegate
import app.ui.delegates.DateInputDelegate
import app.ui.delegates.ImageInputDelegate
import app.ui.delegates.TextInputDelegate
import viewbinding.ViewBindingDelegate
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputViewModel.ViewState
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.BaseDynamicInputDto
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import kotlinx.coroutines.flow.FlowCollector
import navigation.MetamapDestination
import sdk.init.SdkModules

/**
 * The base fragment inflates `metamap_fragment_dynamic_input`, and `screenName` is the label
 * passed to the submit and skip analytics calls.
 */
internal class DynamicInputFragment : BaseVerificationFragment(LayoutIds.metamap_fragment_dynamic_input) {

    override val screenName get() = ANALYTICS_SCREEN_NAME
    /**
     * Binds to `requireView()` on first access, so it is only usable once the view exists, i.e.
     * from `onViewCreated` onward.
     */
    private val viewBinding by ViewBindingDelegate { fragment: Fragment ->
        CustomInputBinding.bind(fragment.requireView())
    }

    /**
     * The handle is built from the fragment arguments. The view model therefore sees every key
     * `newInstance` stored, including the parcelable input array and the language, which this
     * fragment never reads itself.
     */
    private val viewModel: DynamicInputViewModel by viewModels {
        viewModelFactory {
            initializer {
                DynamicInputViewModel(
                    savedStateHandle = SavedStateHandle.createHandle(null, requireArguments()),
                    dynamicInputRepo = SdkModules.getRepoModule().dynamicInputRepo,
                    prefetchDataHolder = SdkModules.getToolsModule().prefetchDataHolder,
                    getLocalizedLabelsUseCase = SdkModules.getRepoModule().getLocalizedLabelsUseCase
                )
            }
        }
    }

    /**
     * Falls back to an empty string when the argument is missing, so the title would then read "
     * (Mexico)".
     */
    private val documentName by lazy {
        requireArguments().getString(
            DOCUMENT_NAME,
            ""
        )
    }

    private val docType by lazy {
        requireArguments().getString(
            DOCUMENT_TYPE,
            ""
        )
    }
    /**
     * Defaults to -1 when absent, and that value is still passed as `index` to
     * `sendDynamicInputData`.
     */
    private val groupId: Int by lazy {
        requireArguments().getInt(
            DOCUMENT_GROUP_ID,
            -1
        )
    }

    private val countryName by lazy {
        requireArguments().getString(
            DOCUMENT_BELONGS_TO_COUNTRY,
            ""
        )
    }

    /**
     * Lazy, so `appearanceManager` is first read when `setView` assigns the adapter. The text,
     * dropdown and date delegates all report edits through `inputUpdateHandler`, while the image
     * delegate only opens the full-screen preview.
     */
    private val adapter: DynamicInputAdapter by lazy {
        DynamicInputAdapter().apply {
            addDelegate(
                TextInputDelegate(
                    appearanceManager = appearanceManager,
                    onInputUpdate = ::inputUpdateHandler
                )
            )
            addDelegate(
                DropdownInputDelegate(
                    appearanceManager = appearanceManager,
                    onInputUpdate = ::inputUpdateHandler
                )
            )
            addDelegate(
                ImageInputDelegate(
                    appearanceManager = appearanceManager,
                    onImageClick = ::onImageClickHandler
                )
            )
            addDelegate(
                DateInputDelegate(
                    appearanceManager = appearanceManager,
                    onInputUpdate = ::inputUpdateHandler
                )
            )
        }
    }

    /**
     * Only the close icon is shown; the system back press is handled separately by the callback
     * registered in `onViewCreated`.
     */
    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setBackImageVisible(false)
        toolbar.setCloseImageVisible(true)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setView()
        setObservable()

        // Back press opens the exit screen
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // The callback is tied to `viewLifecycleOwner` and created enabled, so while the
                // view lives every back press goes to the exit screen instead of popping this
                // fragment.
                override fun handleOnBackPressed() {
                    navigation.navigate(ExitFragment.create())
                }
            }
        )
    }

    /**
     * Forwards the edited item and its list position; the view model's update comes back through
     * `modifiedInputData` and redraws the list.
     */
    private fun inputUpdateHandler(itemDto: BaseDynamicInputDto, position: Int){
        viewModel.updateInput(position, itemDto)
    }

    /**
     * The heading is substituted into the preview title format. Any exception while building the
     * title or navigating is printed and swallowed, so the tap simply has no effect.
     */
    private fun onImageClickHandler(imageUri: String, heading: String){
        try {
            val title = resources.getString(
                StringResources.metamap_title_custominput_preview_fullImage,
                heading
            )
            navigation.navigate(FullImagePreviewFragment.newInstance(imageUri, title))
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * A null or empty emission is ignored, leaving the previous list and button states untouched.
     * Skip is hidden as soon as one item reports required; `== true` treats a null result as not
     * required. Submit is enabled only when every item is valid, e.g. three items with one invalid
     * disables it.
     */
    private fun setObservable() {
        viewModel.modifiedInputData.observe(
            viewLifecycleOwner
        ) { inputs ->
            if (inputs.isNullOrEmpty()) return@observe
            adapter.submitList(inputs)

            // Skipping is only possible when no input is required
            viewBinding.skipTextView.visibility = if (inputs.any { item -> item.input.dynamicInputRequired() == true }) {
                View.GONE
            }else{
                View.VISIBLE
            }
            viewBinding.actionButton.isEnabled = inputs.all { item -> item.isValid }
        }

        // Collection is scoped to the view lifecycle, so it stops when the view is destroyed and
        // restarts with a new collector when the view is recreated.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.state.collect(StateCollector())
        }
    }

    /**
     * Inner so it can reach `viewModel`, `navigation` and `setLoadingState` of the enclosing
     * fragment.
     */
    private inner class StateCollector : FlowCollector<ViewState> {
        override suspend fun emit(value: ViewState) {
            handleState(value)
        }

        /**
         * On `Success`, the spinner is hidden and image files are deleted before `navigateNext`.
         * On `Error`, the error type is reported, the error screen is opened, and the state is
         * then set back to `Ready`.
         */
        private fun handleState(state: ViewState) {
            when (state) {
                is ViewState.Loading -> setLoadingState(true)
                is ViewState.Success -> {
                    viewModel.onRetryClick()
                    setLoadingState(false)
                    viewModel.deleteImageFiles()
                    navigation.navigateNext()
                }
                is ViewState.Error -> {
                    viewModel.nextIndex
                    setLoadingState(false)
                    viewModel.onVerificationError(
                        type = state.error.type,
                    )
                    navigation.navigate(
                        BaseErrorFragment.newInstance(
                            state.error.type.toErrorScreenInputData(requireContext()),
                        )
                    )
                    // Returning to `Ready` makes the collector's next action only hide the
                    // spinner.
                    viewModel.setReadyState()
                }

                ViewState.Ready -> setLoadingState(false)
            }
        }
    }




    /**
     * The title combines the arguments, e.g. name "Passport" and country "Mexico" give "Passport
     * (Mexico)".
     */
    private fun setView() {
        viewBinding.inputRecyclerView.adapter = adapter
        viewBinding.titleView.text = "$documentName ($countryName)"

        // Submit sends the inputs with `groupId` as the index and the document type, then records
        // the submit event under `screenName`.
        viewBinding.actionButton.setOnSafeClickListener {
            viewModel.sendDynamicInputData(index = groupId, docType = docType)
            viewModel.onSubmitClick(screenName)
            viewModel.onCancelClick()
        }

        viewBinding.skipTextView.setOnSafeClickListener {
            // The only difference from the submit call is the leading positional `true`; the same
            // group id and document type follow.
            viewModel.sendDynamicInputData(true, groupId, docType)
            viewModel.onSkipClick(screenName)
            viewModel.onBackClick()
        }
    }

    /**
     * `disableViews`/`enableViews` come from the base fragment and pair with the overlay, so input
     * is blocked while loading.
     */
    private fun setLoadingState(isLoading: Boolean) {
        if (isLoading) {
            disableViews()
            viewBinding.progressLayout.visibility = View.VISIBLE
        } else {
            enableViews()
            viewBinding.progressLayout.visibility = View.GONE
        }
    }

    /**
     * These keys must match between `newInstance`, which writes the bundle, and the lazy
     * properties, which read it.
     */
    companion object {
        const val ANALYTICS_SCREEN_NAME = "dynamicInputFragment"
        const val ANALYTICS_CTA_NAME_SUBMIT = "submitButton"
        const val ANALYTICS_CTA_NAME_SKIP = "skipButton"
        const val ARG_ORIGINAL_DYNAMIC_INPUT_DATA = "ARG_ORIGINAL_DYNAMIC_INPUT_DATA"
        const val ARG_LOCALIZED_ORIGINAL_DYNAMIC_INPUT_DATA = "ARG_LOCALIZED_ORIGINAL_DYNAMIC_INPUT_DATA"
        const val ARG_LANGUAGE = "ARG_LANGUAGE"
        const val DOCUMENT_NAME = "DocumentName"
        const val DOCUMENT_BELONGS_TO_COUNTRY = "DocumentBelongsToCountry"
        const val DOCUMENT_TYPE = "documentType"
        const val DOCUMENT_GROUP_ID = "documentGroupId"


        /**
         * Packs the inputs as a parcelable array and stores the currently saved language, then
         * targets the dynamic input action id.
         */
        fun newInstance(
            dynamicInputs: Array<BaseDynamicInputDto>,
            documentCountry: String,
            documentName: String,
            documentGroupId: Int,
            documentType: String
        ): MetamapDestination {
            val arguments = Bundle().apply {
                putParcelableArray(ARG_ORIGINAL_DYNAMIC_INPUT_DATA, dynamicInputs)
                putString(ARG_LANGUAGE, LocaleManager.savedLanguage())
                putString(DOCUMENT_NAME, documentName)
                putString(DOCUMENT_BELONGS_TO_COUNTRY, documentCountry)
                putString(DOCUMENT_TYPE, documentType)
                putInt(DOCUMENT_GROUP_ID, documentGroupId)
            }
            return MetamapDestination(
                actionId = ViewIds.toDynamicInputFragment,
                args = arguments
            )
        }

        /**
         * Upload states labelled "completed", "submitting" and "skipped", built on
         * `SimpleUploadState`.
         */
        class CompletedState : SimpleUploadState("completed")
        class SubmittingState : SimpleUploadState("submitting")
        class SkippedState : SimpleUploadState("skipped")
    }
}
