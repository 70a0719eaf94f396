/*
 * A success screen that closes the verification. A boolean argument packed by create decides
 * whether the subtitle switches to the reuse-completion text; the title and button labels come
 * from string resources. Both the Done button and the back press abort the flow, and both do
 * nothing once the activity is finishing. Only Done also logs an analytics click and clears the
 * data directory. The toolbar close icon is hidden.
 */
package com.bravirex.sdk_components.featue_common.ui.common

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import analytics.Analytics
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import app.ui.binding.MainImageBinding
import viewbinding.viewBinding
import analytics.events.ClickedEvent
import analytics.events.UserActionEvent
import app.imaging.setOnSafeClickListener
import navigation.MetamapDestination
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds

class VerificationSuccessFragment : BaseVerificationFragment(LayoutIds.metamap_fragment_verified) {

    private val binding by viewBinding(MainImageBinding::bind)

    override val screenName: String = "verificationSuccess"

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)

        toolbar.setCloseImageVisible(false)
    }

    /**
     * Read lazily from the arguments; a missing key gives false, which keeps the layout's default
     * subtitle.
     */
    private val allStepsSkipped: Boolean by lazy {
        requireArguments().getBoolean(ALL_STEPS_SKIPPED)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (allStepsSkipped) {
            binding.subtitleView.setText(StringResources.metamap_lebal_completed_reusage)
        }

        binding.actionButton.text = requireContext().getString(StringResources.metamap_label_done)

        binding.actionButton.setOnSafeClickListener {

            // The comparison is also false when activity is null, so a detached fragment skips
            // tracking, abort and cleanup alike.
            if (activity?.isFinishing == false) {
                Analytics.track(
                    UserActionEvent(
                        ClickedEvent(),
                        screenName,
                        "doneButton"
                    )
                )
                navigation.abortFlow()
                AppFileManager.cleanDataDir(requireContext())
            }
        }

        binding.titleView.text = requireContext().getString(StringResources.metamap_label_you_are_done)

        // Lasts as long as the view and replaces the default back navigation, so back aborts the
        // flow instead of returning to an earlier step. Unlike Done, it neither tracks a click nor
        // cleans the data directory.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {

                override fun handleOnBackPressed() {

                    if (activity?.isFinishing == false) {
                        navigation.abortFlow()
                    }
                }
            }
        )
    }

    companion object {

        private const val ALL_STEPS_SKIPPED = "ALL_STEPS_SKIPPED"

        /**
         * Packs the flag under ALL_STEPS_SKIPPED so allStepsSkipped can read it back from the
         * arguments.
         */
        internal fun create(allStepsSkipped: Boolean) = MetamapDestination(
            ViewIds.toVerificationSuccess,
            bundleOf(
                ALL_STEPS_SKIPPED to allStepsSkipped,
            )
        )
    }
}
