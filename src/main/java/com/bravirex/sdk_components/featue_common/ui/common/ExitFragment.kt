/*
 * An exit screen with two choices: end the verification or go back to it. The primary button logs
 * a cancel click, completes the flow and wipes the app data directory. The continue button logs
 * its own click and navigates up. The primary button is tinted with the error color from the
 * prefetched appearance data, and the toolbar close icon is hidden.
 */
package com.bravirex.sdk_components.featue_common.ui.common

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import analytics.Analytics
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import app.ui.binding.ContinueVerificationBinding
import viewbinding.viewBinding
import analytics.events.ClickedEvent
import analytics.events.UserActionEvent
import navigation.MetamapDestination
import prefetch2.PrefetchDataHolder
import app.resources.LayoutIds
import app.resources.ViewIds
import sdk.init.SdkModules

class ExitFragment : BaseVerificationFragment(LayoutIds.metamap_fragment_exit) {

    private val binding by viewBinding(ContinueVerificationBinding::bind)

    override val screenName: String = "verificationExit"

    /**
     * Fetches the holder from the shared tools module on each call; onViewCreated calls it once
     * per view.
     */
    private fun getAppearanceSettings(): PrefetchDataHolder {
        return SdkModules.getToolsModule().prefetchDataHolder
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)

        toolbar.setCloseImageVisible(false)
    }

    companion object {

        internal fun create() = MetamapDestination(
            ViewIds.toExit,
            Bundle()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {

            primaryButton.setOnClickListener {
                Analytics.track(
                    UserActionEvent(
                        ClickedEvent(),
                        screenName,
                        "cancelButton"
                    )
                )
                // completeFlow runs before the wipe. cleanDataDir takes requireContext(), which
                // throws if the fragment is no longer attached by that point.
                navigation.completeFlow()
                AppFileManager.cleanDataDir(requireContext())
            }

            continueButton.setOnClickListener {
                Analytics.track(
                    UserActionEvent(
                        ClickedEvent(),
                        screenName,
                        "continueButton"
                    )
                )
                // Leaves this screen for the previous destination without completing the flow or
                // touching stored data.
                navigation.navigateUp()
            }

            val appearanceData = getAppearanceSettings().getAppearanceData()

            // The tint is set once per view creation from the current appearance data. Later
            // changes to that data are not applied until the view is recreated.
            primaryButton.setBackgroundTintList(
                ColorStateList.valueOf(appearanceData.errorColor)
            )
        }
    }
}
