package com.bravirex.sdk_components.feature.videokyc.fragment

import adapter.RationaleAdapter
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import app.ui.binding.RationalePagerBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.bravirex.sdk_components.common.models.clean.videokyc.VideoKycFlowData
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.videokyc.data.RationaleFragmentButtonData
import com.bravirex.sdk_components.feature.videokyc.data.RationaleMessage
import viewbinding.ViewBindingDelegate
import documents.state.DocumentStateViewModel
import documents.state.DocumentStateViewModel.ViewState
import kotlinx.coroutines.launch
import navigation.MetamapDestination

/**
 * The VideoKYCRationaleFragment sets up and manages VideoKYC rationale screens.
 * Displays a ViewPager and directs the user to the camera screen when instructions are completed.
 */
internal class VideoKYCRationaleFragment :
    BaseVerificationFragment(LayoutIds.metamap_fragment_video_kyc_rationale) {

    override val screenName: String = "videoConsentRational"

    private val bindingDelegate = ViewBindingDelegate() { fragment ->
        RationalePagerBinding.bind(fragment.requireView())
    }

    private val binding by bindingDelegate

    private val viewModel by activityViewModels<DocumentStateViewModel>()

    /**
     * Lazily fetches the VideoKYCFlowData argument from the argVideoConsent nav arg,
     * falling back to empty flow data when it is missing.
     */
    private val consentData: VideoKycFlowData by lazy {
        // The key must match the one written in createScreen.
        requireArguments().getParcelable<VideoKycFlowData>("argVideoConsent")
            ?: VideoKycFlowData("")
    }

    /**
     * If the current message is not the last in the rationale messages list, this function navigates to the next rationale message.
     *
     */
    private fun goToNextPage() {
        val nextPageIndex = binding.messagePager.currentItem + 1
        // On the last page, for example with current index 2 of 3 items, next is 3 and nothing
        // happens; a missing adapter counts as 0 items.
        if (nextPageIndex < (binding.messagePager.adapter?.itemCount ?: 0)) {
            binding.messagePager.setCurrentItem(nextPageIndex, true)
        }
    }

    /**
     * Navigates to the VideoKYCCameraFragment, passing the consentData object as a navArg.
     */
    private fun navigateToCamera() {
        navigation.navigate(VideoKYCCameraFragment.createArguments(consentData))
    }

    /**
     * Only the last message carries the primary open-camera button; the first two show a secondary
     * Next button.
     */
    private fun buildMessages(): List<RationaleMessage> {
        val nextLabel = StringResources.metamap_label_next
        return listOf(
            RationaleMessage(
                imageRes = DrawableIds.metamap_ic_videokyc_rationale_essage_1,
                message = StringResources.metamap_label_video_kyc_instruction_1,
                rationaleFragmentSecondaryButtonData = RationaleFragmentButtonData(nextLabel)
            ),
            RationaleMessage(
                imageRes = DrawableIds.metamap_ic_videokyc_rationale_essage_2,
                message = StringResources.metamap_label_video_kyc_instruction_2,
                rationaleFragmentSecondaryButtonData = RationaleFragmentButtonData(nextLabel)
            ),
            RationaleMessage(
                imageRes = DrawableIds.metamap_ic_videokyc_rationale_essage_3,
                message = StringResources.metamap_lable_video_kyc_instruction_3,
                rationaleFragmentPrimaryButtonData = RationaleFragmentButtonData(
                    label = StringResources.metamap_button_open_camera,
                    leftIcon = DrawableIds.metamap_ic_camera
                )
            ),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter has to be set before TabLayoutMediator.attach(), which throws if the
        // ViewPager2 has no adapter yet.
        binding.messagePager.adapter = RationaleAdapter(this, buildMessages())
        // Tabs only serve as page indicators, so no per-tab setup is needed.
        TabLayoutMediator(binding.tabLayout, binding.messagePager) { _, _ ->
        }.attach()
        registerObserver()
    }

    private fun registerObserver() {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // never touches a released binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect {
                when (it) {
                    is ViewState.Loading -> {
                        // The view model's state is activity-scoped, so it is reset to Idle after
                        // each handled event; otherwise a later collection could see the same
                        // Loading or Success again and repeat the navigation or page turn.
                        navigateToCamera()
                        viewModel.setState(ViewState.Idle)
                    }

                    is ViewState.Success -> {
                        goToNextPage()
                        viewModel.setState(ViewState.Idle)
                    }

                    else -> {
                        // Other states, Idle included, are only logged and leave the screen
                        // unchanged.
                        Log.d("DefaultLogger", "VideoKYC State: $it")
                    }
                }
            }
        }
    }

    /**
     * createScreen builds a MetamapDestination for this fragment.
     * The videoKYCFlowData object is passed as the argVideoConsent navArg.
     */
    companion object {
        fun createScreen(videoKYCFlowData: VideoKycFlowData) =
            MetamapDestination(ViewIds.videoKYCRationaleFragment, Bundle().apply {
                // Read back in consentData under the same key.
                putParcelable("argVideoConsent", videoKYCFlowData)
            })
    }
}
