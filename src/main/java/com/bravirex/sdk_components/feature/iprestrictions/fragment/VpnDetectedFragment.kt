/*
 * Shows a screen saying a VPN was detected, and lets the user close the flow, skip it, or retry.
 * The critical flag is set by createDestination and read back from the fragment arguments. It
 * decides whether close or skip is visible. The back key goes to the exit screen. Retry calls the
 * view model, whose state stream drives the UI: Loading disables the actions and shows a spinner,
 * and Loaded either restores them or, if no VPN error remains, moves to the next step.
 */
package com.bravirex.sdk_components.feature.iprestrictions.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.bravirex.metamap_sdk.R
import app.ui.binding.ErrorScreenBinding2
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.ErrorDetails
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.feature.iprestrictions.VpnDetectedVM
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import navigation.MetamapDestination
import sdk.init.SdkModules
import viewbinding.ViewBindingDelegate

class VpnDetectedFragment : BaseVerificationFragment(R.layout.metamap_fragment_vpn_detected) {

    companion object {
        const val ARG_CRITICAL = "ARG_CRITICAL"
        /**
         * Puts the critical flag in the bundle under ARG_CRITICAL, the same key that isCritical
         * reads.
         */
        internal fun createDestination(critical: Boolean): MetamapDestination =
            MetamapDestination(
                R.id.toVpnDetected,
                Bundle().apply { putBoolean(ARG_CRITICAL, critical) }
            )
    }

    override val screenName: String by lazy {
        "vpnDetectedError"
    }
    private val binding: ErrorScreenBinding2 by ViewBindingDelegate { fragment: Fragment ->
        ErrorScreenBinding2.bind(fragment.requireView())
    }
    /**
     * requireArguments throws if the fragment has no arguments. A missing key reads as false,
     * which shows skip instead of close.
     */
    private val isCritical: Boolean by lazy { requireArguments().getBoolean(ARG_CRITICAL) }
    /**
     * The factory builds the view model from SDK module getters. viewModels keeps the instance
     * across configuration changes.
     */
    private val viewModel: VpnDetectedVM by viewModels {
        viewModelFactory {
            initializer {
                VpnDetectedVM(
                    SdkModules.getAppModule().netManager,
                    SdkModules.getApiModule().connectionApi,
                    SdkModules.getToolsModule().prefetchDataHolder
                )
            }
        }
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        // The toolbar back arrow is hidden, and the system back key is redirected below.
        toolbar.setBackImageVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.actionCloseButton) {
            isVisible = isCritical
            setOnClickListener {
                navigation.navigate(ExitFragment.create())
            }
        }
        // The callback is tied to viewLifecycleOwner, so it is removed with the view. While
        // enabled, it replaces the default back behaviour with a move to the exit screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigation.navigate(ExitFragment.create())
                }
            })
        with(binding.actionSkipText) {
            isVisible = !isCritical
            setOnClickListener {
                navigation.navigateUp()
            }
        }
        with(binding.actionTryAgainButton) {
            setOnClickListener {
                viewModel.tryAgain()
            }
        }

        // Collection runs in the view lifecycle scope, so it ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.getState().collect { state ->
                when (state) {
                    is VpnDetectedVM.UiState.Loaded -> {
                        // Only a VPN-detected error keeps this screen. A null error or any other
                        // error type falls through to navigateNext.
                        state.error
                            ?.takeIf { it.type == MediaVerificationError.CONNECTION_DATA_VPN_DETECTED }
                            ?.let { data ->
                                val errorDetails = (data.details as ErrorDetails.RestrictionErrorDetails)
                                with(binding.actionCloseButton) {
                                    isEnabled = true
                                    isVisible = isCritical
                                }
                                with(binding.actionSkipText) {
                                    isEnabled = true
                                    isVisible = !isCritical
                                }
                                with(binding.actionTryAgainButton) {
                                    // Retry shows only while tries remain: a triesCount of 1 shows
                                    // it, 0 hides it.
                                    isVisible = errorDetails.triesCount > 0
                                }
                                binding.loadingLayout.isGone = true
                            } ?: navigation.navigateNext() // no VPN restriction left, leave this screen
                    }

                    is VpnDetectedVM.UiState.Loading -> {
                        // The actions are disabled but stay visible during Loading, so Loaded only
                        // has to re-enable them and reset their visibility.
                        binding.actionSkipText.isEnabled = false
                        binding.actionCloseButton.isEnabled = false
                        binding.actionTryAgainButton.isGone = true
                        binding.loadingLayout.isVisible = true
                    }

                }
            }
        }
    }
}
