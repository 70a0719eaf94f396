/*
 * Runs a selfie capture screen that starts on the front lens and shows the capture button only
 * while the face detector reports a face. A tap disables the button, logs a click event and asks
 * the base camera class to take a picture, which answers through onPhotoCaptured or
 * onCaptureError. Photos from the in-app camera and from the system TakePicture contract are
 * decoded at the selfie maximum dimension, saved to a new JPEG path and opened in
 * SelfiePreviewFragment. A failed decode opens an error screen instead.
 */
package com.bravirex.sdk_components.feature.selfie

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCaptureException
import androidx.camera.view.PreviewView
import androidx.lifecycle.lifecycleScope
import analytics.biometry.BiometryUploadEvent
import analytics.events.ClickedEvent
import analytics.events.UserActionEvent
import analytics.Analytics
import app.imaging.ImageResult
import app.imaging.PhotoCaptureHost
import com.bravirex.sdk_components.core.utils.buildJpegPath
import com.bravirex.sdk_components.core.utils.decodeScaledBitmap
import com.bravirex.sdk_components.core.utils.getMaxDimension
import com.bravirex.sdk_components.core.utils.saveBitmapWithExif
import app.mapping.toErrorScreenInputData
import com.bravirex.metamap_sdk.R
import app.ui.binding.SelfieCaptureBinding
import com.bravirex.sdk_components.common.models.clean.MediaSource
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.featue_common.ui.camera.PhotoCameraFragment
import com.bravirex.sdk_components.featue_common.ui.camera.face_detection.CameraFaceDetector
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import errors.ErrorAnalyticsFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import params.MediaSourceParam
import sdk.init.SdkModules
import viewbinding.ViewBindingDelegate
import java.io.File

internal class SelfieCameraFragment :
    PhotoCameraFragment(R.layout.metamap_fragment_take_selfie),
    PhotoCaptureHost {

    companion object {}

    /**
     * Binds lazily from requireView, so it may only be read while the fragment has a view.
     */
    val binding: SelfieCaptureBinding by ViewBindingDelegate { fragment ->
        SelfieCaptureBinding.bind(fragment.requireView())
    }

    /**
     * Starts on the front lens; isReversedHorizontal reads this value to decide whether the
     * preview is mirrored.
     */
    override var lensFacing = CameraSelector.LENS_FACING_FRONT
    /**
     * Set to null after a capture error or a binding error; the TakePicture callback does nothing
     * unless it is non-null.
     */
    override var latestTmpUri: Uri? = null

    override val screenName = "selfieCamera"

    /**
     * Handles the system camera result. It does nothing when the result fails or no temporary URI
     * is set.
     */
    override val takePhotoResultLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { isSuccess ->
        if (isSuccess && latestTmpUri != null) {
            // Stops here if the fragment is no longer attached, since the file paths need a
            // context.
            val context = context ?: return@registerForActivityResult
            val tempPath = buildJpegPath(context, "temp")
            // Decodes the file at the temp path, scaled so that it fits the maximum dimension for
            // the selfie biometry type. Any result other than Success leads to the error screen.
            when (val result = decodeScaledBitmap(tempPath, getMaxDimension(BiometryType.SELFIE.id))) {
                is ImageResult.Success -> {
                    val finalPath = buildJpegPath(context)
                    // Writes the scaled bitmap to a new path and passes the temp path as the
                    // source file.
                    saveBitmapWithExif(result.bitmap, tempPath, finalPath)
                    navigateToPreview(finalPath, MediaSource.NATIVE_CAMERA)
                }
                else -> {
                    navigation.navigate(
                        BaseErrorFragment.newInstance(
                            MediaVerificationError.OTHER.toErrorScreenInputData(requireContext())
                        )
                    )
                }
            }
        }
    }

    /**
     * Each read fetches the detector from the SDK app module, so every call here goes to whatever
     * instance that module holds.
     */
    val faceDetector: CameraFaceDetector
        get() = SdkModules.getAppModule().cameraFaceDetector

    override fun onCameraBound(cameraSelector: CameraSelector) {
        val analysis = faceDetector.createImageAnalysis()
        // Binds the analysis use case to this fragment's lifecycle. If cameraProvider is null,
        // nothing is bound, but the callback below is still set.
        cameraProvider?.bindToLifecycle(this, cameraSelector, analysis)
        faceDetector.setFaceDetectionBody { hasFace ->
            binding.captureButton.visibility = if (hasFace) View.VISIBLE else View.INVISIBLE
        }
    }

    fun navigateToPreview(path: String, mediaSource: MediaSource) {
        // The upload event is tracked before navigation, using the media source id and the selfie
        // type id.
        Analytics.track(BiometryUploadEvent(MediaSourceParam(mediaSource.id), BiometryType.SELFIE.id))
        navigation.navigate(SelfiePreviewFragment.create(path))
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.setTheme(MetamapToolbar.Theme.NONE)
    }

    override fun initPoweredByView(poweredBy: View, showPoweredBy: Boolean) {
        // Always passes false, so the powered-by view is set up as hidden whatever showPoweredBy
        // says.
        super.initPoweredByView(poweredBy, false)
    }

    override fun onDestroyView() {
        // The detector is stopped before super tears the view down.
        faceDetector.stop()
        super.onDestroyView()
    }

    override fun onPermissionDenied(vararg permission: String) {
        // A denial that is not permanent shows the rationale again instead of leaving the screen.
        onPermissionRationaleShown()
    }

    override fun onPermissionPermanentlyDenied(permission: String) {
        navigation.navigate(PermissionDenialInfoFragment.newInstance(permission))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.captureButton.setOnClickListener {
            // Disabled so repeated taps cannot start overlapping captures. Success or a capture
            // error turns it back on.
            it.isEnabled = false
            Analytics.track(
                UserActionEvent(
                    ClickedEvent(),
                    screenName,
                    "capturePhotoButton",
                )
            )
            // takePicture runs only while an activity is attached; otherwise the button stays
            // disabled.
            activity?.let { takePicture() }
        }
        binding.rotateCameraButton.setOnClickListener { switchCamera() }
    }

    override val isReversedHorizontal: Boolean
        get() = lensFacing == CameraSelector.LENS_FACING_FRONT

    override val previewView: PreviewView
        get() = binding.previewView

    override fun onCameraUnavailable() {
        navigation.navigate(
            BaseErrorFragment.newInstance(
                ErrorAnalyticsFactory.create(
                    heading = getString(R.string.metamap_hardware_error_heading),
                    subHeading = getString(R.string.metamap_hardware_error_desc),
                    primaryButtonName = getString(R.string.metamap_label_retry),
                )
            )
        )
    }

    override fun onCaptureError(exc: ImageCaptureException) {
        // viewLifecycleOwner throws when there is no view, so the work runs only while a view
        // exists.
        if (view != null) {
            // Waits until the view lifecycle is at least CREATED before re-enabling the button.
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                binding.captureButton.isEnabled = true
            }
            latestTmpUri = null
        }
    }

    override fun onPhotoCaptured(file: File) {
        if (view != null) {
            // The image is processed on the IO dispatcher; UI work goes back to Main
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                // Leaves the coroutine if the fragment has lost its context in the meantime.
                val context = this@SelfieCameraFragment.context ?: return@launch
                val originalPath = file.absolutePath
                when (val result = decodeScaledBitmap(originalPath, getMaxDimension(BiometryType.SELFIE.id))) {
                    is ImageResult.Success -> {
                        val finalPath = buildJpegPath(context)
                        saveBitmapWithExif(result.bitmap, originalPath, finalPath)
                        // Switches back to Main because the button and navigation must be touched
                        // on the UI thread.
                        withContext(Dispatchers.Main) {
                            binding.captureButton.isEnabled = true
                            navigateToPreview(finalPath, MediaSource.NATIVE_CAMERA)
                        }
                    }
                    else -> {
                        withContext(Dispatchers.Main) {
                            navigation.navigate(
                                BaseErrorFragment.newInstance(
                                    MediaVerificationError.OTHER.toErrorScreenInputData(requireContext())
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onBindingError(exc: Exception) {
        // Clearing the URI makes any later TakePicture result do nothing until a new URI is set.
        latestTmpUri = null
    }
}
