/*
 * Shows the error screen for a connection restricted by IP country. The isCritical argument,
 * written into the bundle by newInstance and read back lazily, decides the button label and where
 * close and back lead: a critical case completes the flow, otherwise the user is sent to the first
 * step or the exit screen. While the view exists, the screen watches verificationVm.inputs and
 * navigates up once the connection-data input stops carrying the restricted error code.
 */
package com.bravirex.sdk_components.feature.iprestrictions.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import app.ui.binding.ErrorScreenBinding
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import navigation.MetamapDestination
import viewbinding.ViewBindingDelegate

internal class IpCountryRestrictedFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_ip_country_restricted) {

    /**
     * requireArguments throws if the fragment has no arguments; a bundle without this key yields
     * false, the non-critical path.
     */
    private val isCritical by lazy { requireArguments().getBoolean(ARG_CRITICAL) }
    /**
     * Binds to requireView, so binding may only be used after the view is created, as in
     * onViewCreated.
     */
    private val binding by ViewBindingDelegate { fragment: Fragment ->
        ErrorScreenBinding.bind(fragment.requireView())
    }

    override val screenName: String by lazy { "ipRestrictionError" }

    /**
     * The unused view parameter lets the method be passed as a click listener via
     * ::onCloseClicked.
     */
    private fun onCloseClicked(view: View) {
        if (isCritical) {
            navigation.completeFlow()
        } else {
            navigation.openFirstStep()
        }
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        // With the toolbar back image hidden, back navigation goes only through the dispatcher
        // callback registered below.
        toolbar.setBackImageVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.errorComponent) {
            errorImage.setImageResource(R.drawable.metamap_ic_country_restricted)
            errorTitle.setText(R.string.metamap_label_ip_title)
            errorMessage.setText(R.string.metamap_label_ip_description)
            actionPrimaryButton.apply {
                // The label matches onCloseClicked: Close when it completes the flow, Skip when it
                // returns to the first step.
                text = if (isCritical) getString(R.string.metamap_label_close) else getString(R.string.metamap_label_skip)
                setOnClickListener(::onCloseClicked)
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed with the view; in the
        // non-critical case back opens the exit screen instead of the first step.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (isCritical) {
                        navigation.completeFlow()
                    } else {
                        navigation.navigate(ExitFragment.create())
                    }
                }
            }
        )

        // Leave this screen once the connection input is no longer restricted
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            verificationVm.inputs
                .collect { inputs ->
                    if(inputs.find { it.id == VerificationType.CONNECTION_DATA.id }?.error?.code != "connectionData.restricted"){
                        navigation.navigateUp()
                    }
                }
        }
    }

    companion object {
        const val ARG_CRITICAL: String = "ARG_CRITICAL"
        fun newInstance(
            isCritical: Boolean
        ) = MetamapDestination(
            R.id.toIpCountryRestricted,
            Bundle().apply {
                // Written under ARG_CRITICAL, the same key isCritical reads back.
                putBoolean(ARG_CRITICAL, isCritical)
            }
        )
    }
}
