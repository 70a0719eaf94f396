/*
 * Shows a rationale screen filled from a RationaleMessage taken from the fragment arguments. Once
 * the view exists, the image and message are set, and each button whose data is present gets its
 * label and optional icon and is made visible. A click pushes a fixed state into the
 * activity-scoped DocumentStateViewModel: Loading for the primary button and Success for the
 * secondary one. Whatever observes that shared view model reacts to the choice.
 */
package com.bravirex.sdk_components.feature.videokyc.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.bravirex.metamap_sdk.R
import app.ui.binding.DialogMessageBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.videokyc.data.RationaleFragmentButtonData
import com.bravirex.sdk_components.feature.videokyc.data.RationaleMessage
import com.bravirex.sdk_components.widget.MetamapIconButton
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import documents.state.DocumentStateViewModel
import viewbinding.ViewBindingDelegate

internal class RationaleFragment : BaseVerificationFragment(R.layout.metamap_fragment_rationale) {

    /**
     * The lambda calls requireView(), so binding can only be read while the fragment's view
     * exists.
     */
    private val bindingProperty = ViewBindingDelegate { fragment: Fragment ->
        DialogMessageBinding.bind(fragment.requireView())
    }
    val binding: DialogMessageBinding by bindingProperty

    private val viewModel: DocumentStateViewModel by activityViewModels()

    /**
     * Read once on first access. requireArguments() throws when no bundle was set, while a missing
     * key yields null and leaves the screen unfilled.
     */
    private val rationaleMessage: RationaleMessage? by lazy {
        requireArguments().getParcelable<RationaleMessage>(ARG_RATIONALE_FRAGMENT_KEY)
    }

    override val screenName = "rationaleMessageScreen"

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setBackImageVisible(false)
    }

    private fun bindButtons(data: RationaleMessage) {
        // A button with null data is skipped here, so its visibility stays as the layout defines
        // it.
        data.rationaleFragmentPrimaryButtonData?.let {
            binding.actionPrimaryButton.setupButton(
                it,
                viewState = DocumentStateViewModel.ViewState.Loading
            )
        }
        data.rationaleFragmentSecondaryButtonData?.let {
            binding.actionSecondaryButton.setupButton(
                it,
                viewState = DocumentStateViewModel.ViewState.Success
            )
        }
    }

    private fun bindContent(rationaleMessage: RationaleMessage?) {
        rationaleMessage?.let {
            binding.run {
                ivMessageImage.setImageResource(it.imageRes)
                ivMessageSubtitle.setText(it.message)
                bindButtons(it)
            }
        }
    }

    private fun MetamapIconButton.setupButton(
        data: RationaleFragmentButtonData,
        viewState: DocumentStateViewModel.ViewState
    ) {
        setText(data.label)
        data.leftIcon?.let { setIconResource(it) }
        isVisible = true
        // The state is captured at setup, so every tap sends the same value again.
        setOnClickListener { viewModel.setState(viewState) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindContent(rationaleMessage)
    }

    companion object {
        /**
         * Bundle key under which callers must put the RationaleMessage in the fragment's
         * arguments.
         */
        const val ARG_RATIONALE_FRAGMENT_KEY = "rationaleMessageFragmentArgument"
    }
}
