/*
 * Shows the document steps that the verification flow requires, plus a confirm button that logs a
 * click event and then opens document selection. The view model reads the prefetched verification
 * flow once, when it is created, and publishes the document steps as state. After the view is
 * created, the fragment collects that state and builds the list adapter from those steps and the
 * prefetched appearance data. The companion supplies the navigation destination for this screen.
 */
package com.bravirex.sdk_components.feature.document.required_doc

import android.os.Bundle
import android.view.View
import analytics.events.ClickedEvent
import analytics.events.UserActionEvent
import analytics.Analytics
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.imaging.setOnSafeClickListener
import com.bravirex.metamap_sdk.R
import app.ui.binding.DocListBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.document.adapter.RequiredDocumentsAdapter
import viewbinding.viewBinding
import navigation.MetamapDestination
import prefetch2.PrefetchDataHolder
import sdk.init.SdkModules

class RequiredDocumentsFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_required_document) {

    override val screenName: String = "requiredDocuments"

    private val binding by viewBinding(DocListBinding::bind)
    private val prefetchDataHolder: PrefetchDataHolder
        get() = SdkModules.getToolsModule().prefetchDataHolder

    /**
     * A factory is needed because the view model takes a constructor argument; the instance is
     * scoped to the fragment, so the steps are read from the holder only on first access and not
     * again when the view is recreated.
     */
    private val requiredDocumentsVm: RequiredDocumentsViewModel by viewModels {
        viewModelFactory {
            initializer {
                RequiredDocumentsViewModel(SdkModules.getToolsModule().prefetchDataHolder)
            }
        }
    }

    private fun setListeners() {
        binding.actionPrimaryButton.setOnSafeClickListener {
            // The event names this screen and the confirm button, and it is sent before navigation
            // starts.
            Analytics.track(
                UserActionEvent(
                    ClickedEvent(),
                    screenName,
                    "confirmButton"
                )
            )
            navigation.openDocumentSelection()
        }

        // This collection is tied to the view lifecycle, so it is cancelled with the view; because
        // state is a StateFlow, a recreated view receives the latest value again and rebuilds its
        // adapter.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            requiredDocumentsVm.state.collect { state ->
                when (state) {
                    is RequiredDocumentsViewModel.RequiredDocumentsState.SetupWithSteps -> {
                        // Every SetupWithSteps emission replaces the adapter, while Initial leaves
                        // the list as it is.
                        binding.recycler.adapter = RequiredDocumentsAdapter(
                            state.documentSteps, prefetchDataHolder.getAppearanceData()
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are set only after super, once the view exists, because the binding needs that
        // view.
        setListeners()
    }

    companion object {
        @JvmStatic
        internal fun destination(): MetamapDestination {
            // The bundle is empty because the screen reads its data from the prefetch holder, not
            // from arguments.
            return MetamapDestination(
                R.id.toRequiredDocuments,
                bundleOf()
            )
        }
    }
}
