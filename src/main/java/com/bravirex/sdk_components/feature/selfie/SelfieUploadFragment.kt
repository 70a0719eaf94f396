/*
 * Shows the captured selfie from a file path and reacts to the upload state emitted by
 * SelfieUploadVm, which is built from that path, the selfie repository and the prefetch data
 * holder. On success it moves to the next step, records an upload analytics event and deletes the
 * photo file. On error it builds an error screen from the error type, records the error code with
 * the retry count, and pops screens before showing the error. Back presses go to the exit screen
 * instead of the previous one. createArguments writes the bundle keys that the argument getters
 * read back.
 */
package com.bravirex.sdk_components.feature.selfie

import analytics.Analytics
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import analytics.biometry.BiometryUploadEvent
import app.ui.binding.SelfieUploadBinding
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.selfie.SelfieUploadVm.ViewState
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import errors.ErrorAnalyticsFactory
import java.io.File
import navigation.MetamapDestination
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import sdk.init.SdkModules
import app.mapping.toErrorScreenInputData
import payloads.AnalyticsPayload
import payloads.ErrorAnalyticsPayload
import viewbinding.viewBinding

internal class SelfieUploadFragment : BaseVerificationFragment(LayoutIds.metamap_fragment_selfie_upload) {

    override val screenName = "selfieUpload"

    /**
     * Read once and cached; the !! throws if the bundle lacks the path, which createArguments
     * always supplies.
     */
    private val path by lazy { requireArguments().getString("ARG_PATH")!! }

    /**
     * A getter, so the bundle is read on every access; a missing key gives 0.
     */
    private val retryCount get() = requireArguments().getInt("ARG_RETRY_COUNT", 0)

    private val isIncodeSdkUsed: Boolean get() = requireArguments().getBoolean("ARG_IS_INCODE_SDK_USED", false)

    private val binding by viewBinding { SelfieUploadBinding.bind(requireView()) }

    /**
     * The factory reads path, so the arguments must already be set when the view model is first
     * created.
     */
    private val viewModel by viewModels<SelfieUploadVm> {
        viewModelFactory {
            initializer {
                SelfieUploadVm(
                    path,
                    SdkModules.getRepoModule().selfieRepo,
                    SdkModules.getToolsModule().prefetchDataHolder,
                )
            }
        }
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.setTheme(MetamapToolbar.Theme.NONE)
    }

    override fun initPoweredByView(poweredBy: View, show: Boolean) {
        // Ignores the requested show flag and always passes false, so the powered-by view is never
        // shown here.
        super.initPoweredByView(poweredBy, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads the preview straight from the file, so the file must still exist when the view is
        // created.
        binding.mainImage.setImageURI(Uri.fromFile(File(path)))

        setUpObserver()
        setUpBackPressHandler()
    }

    private fun setUpObserver() {
        // Collection pauses whenever the view is below STARTED, and Loading needs no UI change.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect {
                when (it) {
                    is ViewState.Loading -> Unit

                    is ViewState.Success -> {
                        navigation.navigateNext()
                        Analytics.track(
                            BiometryUploadEvent(
                                uploadState = AnalyticsPayload(),
                                biometryType = BiometryType.SELFIE.id
                            )
                        )
                        // The photo is deleted only after navigating and tracking, since the
                        // preview no longer needs it.
                        AppFileManager.deleteFile(path)
                    }

                    is ViewState.Error -> {
                        val error = it.error.type
                        // Only this looked-up value feeds the error screen; the original type is
                        // what gets tracked and checked below.
                        val mediaError = MediaVerificationError.findById(error.id)
                        handleVerificationError(
                            destination = BaseErrorFragment.newInstance(
                                mediaError.toErrorScreenInputData(requireContext())
                            ),
                            error = error,
                        )
                    }
                }
            }
        }
    }

    private fun setUpBackPressHandler() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigation.navigate(ExitFragment.create())
            }
        })
    }

    /**
     * minAge is sent as the analytics error message and is null from the only shown call.
     */
    private fun handleVerificationError(
        destination: MetamapDestination,
        error: MediaVerificationError,
        minAge: String? = null
    ) {
        Analytics.track(
            BiometryUploadEvent(
                uploadState = ErrorAnalyticsPayload(
                    errorCode = error.id,
                    errorMessage = minAge,
                    retryCount = retryCount
                ),
                biometryType = BiometryType.SELFIE.id
            )
        )
        // The first pop always leaves this upload screen.
        navigation.navigateUp()

        // Errors that need a new selfie also leave the capture step and drop the stored photo
        if (selfieRetakeServerError.contains(error)) {
            // For a retake error without the Incode SDK, this is the second pop in a row, so both
            // the upload screen and the one below it are removed; with the Incode SDK only the
            // first pop happens, but the file is still deleted.
            if (!isIncodeSdkUsed) navigation.navigateUp()
            AppFileManager.deleteFile(path)
        }
        // The error screen is pushed only after the pops, so it lands on top of whatever the stack
        // has become.
        navigation.navigate(destination)
    }

    companion object {
        /**
         * Errors outside this list keep the photo file and make only the single pop.
         */
        private val selfieRetakeServerError = listOf(
            MediaVerificationError.SELFIE_PHOTO_MASK_DETECTED,
            MediaVerificationError.SELFIE_PHOTO_VALIDATION_ERROR,
            MediaVerificationError.SELFIE_PHOTO_NO_FACE,
            MediaVerificationError.SELFIE_PHOTO_MULTIPLE_FACES,
        )

        /**
         * The keys written here must match the ones the getters above read.
         */
        fun createArguments(
            pPhotoPath: String,
            retryCount: Int,
            isIncodeSdkUsed: Boolean = false
        ) = MetamapDestination(
            ViewIds.toSelfieUpload,
            Bundle().apply {
                putString("ARG_PATH", pPhotoPath)
                putInt("ARG_RETRY_COUNT", retryCount)
                putBoolean("ARG_IS_INCODE_SDK_USED", isIncodeSdkUsed)
            }
        )
    }
}
