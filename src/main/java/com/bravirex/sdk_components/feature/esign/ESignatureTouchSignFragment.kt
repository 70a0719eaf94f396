/*
 * Shows a touch pad where the user draws a signature, saves the drawing as an image file and
 * passes its path to the view model for upload. Lifting a finger from the pad enables the sign and
 * clear buttons, and clearing restores the empty-pad look. While the view is started, the view
 * model's upload state is collected by StateCollector, which shows the progress overlay, moves to
 * the next step or opens an error screen. After an error the collector sets the state back to
 * Idle, which clears the pad for a new attempt. A system back press opens the exit screen.
 */
package com.bravirex.sdk_components.feature.esign

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.bravirex.metamap_sdk.R
import app.ui.binding.SignatureBinding
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import viewbinding.ViewBindingDelegate
import sdk.init.SdkModules
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.mapping.toErrorScreenInputData
import navigation.MetamapDestination

class ESignatureTouchSignFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_sign_notepad) {

    override val screenName: String = "eSignatureTouchSignFragment"

    /**
     * The factory builds the view model from the repository, prefetch holder and dispatcher
     * provider supplied by SdkModules, because its constructor takes arguments.
     */
    internal val viewModel by viewModels<ESignatureTouchSignViewModel> {
        viewModelFactory {
            initializer {
                ESignatureTouchSignViewModel(
                    SdkModules.getRepoModule().eSignSignatureTouchSignUploadRepo,
                    SdkModules.getToolsModule().prefetchDataHolder,
                    SdkModules.getAppModule().coroutineDispatcherProvider
                )
            }
        }
    }
    val binding by ViewBindingDelegate { SignatureBinding.bind(it.requireView()) }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        // The toolbar back arrow is hidden, so leaving the screen goes through the back-press
        // callback, which opens the exit screen.
        toolbar.setBackImageVisible(false)
    }

    fun setupClearButton() {
        binding.clearSignature.setOnClickListener { clearSignature() }
    }

    fun setupBackHandling() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigation.navigate(ExitFragment.create())
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClearButton()
        setupUploadButton()
        setupTouchListener()
        setupBackHandling()

        // launchWhenStarted pauses collection while the view is below STARTED, so state changes do
        // not touch a stopped UI.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect(StateCollector(this@ESignatureTouchSignFragment))
        }
    }

    fun showError(error: MediaVerificationError) {
        navigation.navigate(BaseErrorFragment.newInstance(error.toErrorScreenInputData(requireContext())))
    }

    /**
     * Resets the pad to its empty look. The Idle branch of StateCollector also calls this, so it
     * clears the pad after an error.
     */
    fun clearSignature() {
        binding.signatureView.clear()
        binding.signButton.isEnabled = false
        binding.signRationaleImage.isVisible = true
        binding.clearSignature.isVisible = false
    }

    fun setupTouchListener() {
        // Down and move events return false, so the signature view's own touch handling draws the
        // stroke. Any finger lift counts as a signature and returns true, which means the pad does
        // not receive that up event.
        binding.signatureView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    binding.signButton.isEnabled = true
                    binding.clearSignature.isVisible = true
                    binding.signRationaleImage.isVisible = false
                    return@setOnTouchListener true
                }
            }
            return@setOnTouchListener false
        }
    }

    fun setupUploadButton() {
        binding.signButton.setOnClickListener {
            // The button is disabled at once so repeated taps cannot start parallel saves. It is
            // turned back on here only if saving fails; after a successful save, the Loading state
            // keeps it disabled.
            binding.signButton.isEnabled = false
            // The bitmap is written to a file on the IO dispatcher. A null path means the save
            // failed, and the button is re-enabled on Main because views must be changed on the UI
            // thread.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                val bitmap = binding.signatureView.signatureBitmap
                val imagePath = AppFileManager.saveBitmapToFile(bitmap, FILENAME_SIGNATURE, requireContext())
                if (imagePath == null) {
                    withContext(Dispatchers.Main) { binding.signButton.isEnabled = true }
                } else {
                    viewModel.upload(imagePath.path)
                }
            }
        }

    }

    internal class StateCollector(
        private val fragment: ESignatureTouchSignFragment
    ) : FlowCollector<ESignatureTouchSignViewModel.UploadState> {

        override suspend fun emit(state: ESignatureTouchSignViewModel.UploadState) {
            when (state) {
                is ESignatureTouchSignViewModel.UploadState.Idle -> {
                    fragment.binding.progressLayout.isVisible = false
                    fragment.clearSignature()
                }

                is ESignatureTouchSignViewModel.UploadState.Success -> {
                    fragment.binding.progressLayout.isVisible = false
                    fragment.navigation.navigateNext()
                }

                is ESignatureTouchSignViewModel.UploadState.Error -> {
                    fragment.binding.progressLayout.isVisible = false
                    fragment.showError(state.error.type)
                    // After the error screen opens, the state is set to Idle, so the Idle branch
                    // clears the pad for a new attempt.
                    fragment.viewModel.updateState(ESignatureTouchSignViewModel.UploadState.Idle)
                }

                is ESignatureTouchSignViewModel.UploadState.Loading -> {
                    fragment.binding.progressLayout.isVisible = true
                    fragment.binding.signButton.isEnabled = false
                }
            }
        }


    }

    companion object {
        /**
         * Every save uses this same file name when passed to AppFileManager.
         */
        const val FILENAME_SIGNATURE = "picture.jpg"
        /**
         * Builds the navigation destination for this screen with an empty argument bundle.
         */
        internal fun createDestination() = MetamapDestination(R.id.toeTouchSign, Bundle())
    }

}
