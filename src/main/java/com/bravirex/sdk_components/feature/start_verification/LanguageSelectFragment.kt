/*
 * Shows a language list preselected with the saved language and, on the primary button, applies
 * the chosen language and moves on. The click handler tracks the start-button click, stores the
 * choice through LocaleManager, navigates to the next step and then recreates the activity.
 * Navigation runs before recreate, so the activity is rebuilt after the language change and the
 * step change have both been applied.
 */
package com.bravirex.sdk_components.feature.start_verification

import app.ui.LanguageAdapter
import analytics.Analytics
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import app.ui.binding.LanguageListBinding
import viewbinding.ViewBindingDelegate
import navigation.MetamapDestination
import analytics.events.ClickedEvent
import analytics.events.UserActionEvent
import app.device.LocaleManager
import app.resources.LayoutIds
import app.resources.ViewIds

internal class LanguageSelectFragment :
    BaseVerificationFragment(LayoutIds.metamap_fragment_select_language) {

    private val binding by ViewBindingDelegate { fragment: Fragment ->
        LanguageListBinding.bind(fragment.requireView())
    }

    override val screenName = "languageSelect"

    companion object {

        /**
         * Builds the destination for this screen with an empty argument bundle, so the fragment
         * needs no input arguments.
         */
        fun getLanguageSelectDirections(): MetamapDestination =
            MetamapDestination(
                ViewIds.toLanguageSelect,
                Bundle(),
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = LanguageAdapter(
            LocaleManager.savedLanguage(),
            appearanceManager,
        )

        binding.rvLanguages.adapter = adapter

        binding.btnActionPrimary.setOnClickListener {
            // The id is read at click time, so it reflects whatever the user picked after the
            // adapter was created.
            val selectedLanguageId = adapter.selectedLanguageId
            Analytics.track(UserActionEvent(ClickedEvent(), screenName, "startButton"))
            //Save language and update app
            LocaleManager.wrapWithLanguage(requireActivity(), selectedLanguageId)
            navigation.navigateNext()
            requireActivity().recreate()
        }
    }
}
