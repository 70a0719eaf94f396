/*
 * Hosts the e-sign flow by showing one signing step at a time, each a SignDocFragment for a step
 * index, inside a child container. On first creation it shows step 0 and tracks a screen event. It
 * then collects two flows from an activity-scoped ESignVM: step indexes swap the shown step, and
 * accept states lead to the error screen, the touch-sign screen or the next destination. Back
 * presses pop child steps first and only then fall through to the base class's callback.
 */
package com.bravirex.sdk_components.feature.esign

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.analytics.ESignVerificationEvent
import app.analytics.FailedEvent
import analytics.screen.ScreenEvent
import app.mapping.toErrorScreenInputData
import app.resources.LayoutIds
import app.resources.ViewIds
import analytics.Analytics
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import navigation.MetamapDestination
import sdk.init.SdkModules

internal class ESignHostFragment :
    BaseVerificationFragment(LayoutIds.metamap_fragment_e_sign_host) {

    companion object {
        @JvmStatic
        fun destination() = MetamapDestination(ViewIds.toESignHost, bundleOf())
    }

    override val screenName: String = "pleaseReadCarefullyHost"

    /**
     * Scoped to the activity, so the same ESignVM instance outlives this fragment's recreation and
     * is returned to any fragment in that activity that requests it this way.
     */
    private val eSignVM: ESignVM by activityViewModels {
        viewModelFactory {
            initializer {
                ESignVM(
                    SdkModules.getRepoModule().eSignRepo,
                    SdkModules.getToolsModule().prefetchDataHolder
                )
            }
        }
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setBackImageVisible(true)
        // The toolbar back arrow goes through the same handler as the system back button, so both
        // pop signing steps before leaving the host.
        toolbar.setOnBackClickListener { backPressedCallback2.handleOnBackPressed() }
    }

    private fun collectStates() {
        // Each collector runs in the fragment's lifecycle scope, is paused while the fragment is
        // below CREATED and is cancelled on destroy.
        lifecycle.coroutineScope.launchWhenCreated {
            eSignVM.stepChannel.collect { emitStep(it) }
        }
        lifecycle.coroutineScope.launchWhenCreated {
            eSignVM.acceptState.collect { emitState(it) }
        }
    }

    private suspend fun emitStep(index: Int) {
        // Fragment transactions and navigation must happen on the main thread, whatever dispatcher
        // the flow emits on.
        withContext(Dispatchers.Main) {
            childFragmentManager.beginTransaction().apply {
                addStepFragment(this, index)
                // The first step is the root and is not added to the back stack
                if (index != 0) {
                    // The back stack entry is named after the index. For example, emitting 2
                    // replaces step 1 and records "2", so a back press restores step 1.
                    addToBackStack(index.toString())
                }
                commit()
            }
        }
    }

    private suspend fun emitState(it: ESignVM.ESignVMState) {
        withContext(Dispatchers.Main) {
            when (it) {
                is ESignVM.ESignVMState.Error -> {
                    val error = it.error.type
                    Analytics.track(
                        ESignVerificationEvent(
                            FailedEvent(),
                            eSignVM.stepCount,
                            getString(error.title)
                        )
                    )
                    navigation.navigate(
                        BaseErrorFragment.newInstance(
                            error.toErrorScreenInputData(
                                requireContext()
                            )
                        )
                    )
                }
                is ESignVM.ESignVMState.TouchSignState -> {
                    if (eSignVM.needsTouchSign()) {
                        navigation.navigate(ESignatureTouchSignFragment.createDestination())
                    } else {
                        navigation.navigateNext()
                    }
                }
                else -> Log.d("DefaultLogger", "ESignVm State: $it")
            }
        }
    }

    private fun addStepFragment(transaction: FragmentTransaction, index: Int) {
        val step = SignDocFragment.newInstance(index)
        // The fragment tag is the index, and replace keeps only one step fragment in the container
        // at a time.
        transaction.replace(ViewIds.fragmentContainer, step, index.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // first() throws if the flow has no ESignVerificationStep. The value is computed on every
        // creation, but only the first-creation analytics branch uses it.
        val data = verificationFlow.verificationSteps.filterIsInstance<ESignVerificationStep>().first()
        // On restore, the child fragment manager rebuilds its own fragments and back stack, so
        // adding step 0 again would stack a duplicate.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().apply {
                addStepFragment(this, 0)
                commit()
            }
            Analytics.track(
                ESignVerificationEvent(
                    ScreenEvent(),
                    data.docsToSign.size
                )
            )
        }
        // Called on every onCreate, including after recreation, so collection resumes against the
        // activity-scoped view model.
        collectStates()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The base callback stays disabled so that backPressedCallback2 decides. It is registered
        // with viewLifecycleOwner, so it is removed when the view is destroyed.
        backPressedCallback.isEnabled = false
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback2
        )
    }

    private val backPressedCallback2 = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (childFragmentManager.backStackEntryCount > 0) {
                childFragmentManager.popBackStack()
            } else {
                // No child entries means only root step 0 is showing. The base callback is
                // re-enabled and handles the press.
                backPressedCallback.isEnabled = true
                backPressedCallback.handleOnBackPressed()
            }
        }
    }
}
