/*
 * Runs a CameraX photo screen. Once the preview view is laid out, it records the display, checks
 * camera permission, gets the process camera provider, picks a usable lens and binds a preview and
 * an image capture to the fragment's lifecycle. Subclasses supply the preview view, lens,
 * mirroring flag and callbacks for capture results, a missing camera, binding failure and
 * permission denial. A display listener keeps capture rotation current, and takePicture writes a
 * timestamped JPEG on a single-thread executor. onDestroyView shuts the executor, removes the
 * listener and unbinds the provider.
 */
package com.bravirex.sdk_components.featue_common.ui.camera

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.display.DisplayManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.window.layout.WindowMetricsCalculator
import com.google.common.util.concurrent.ListenableFuture
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import cameras.getAbleLensFacing
import app.imaging.hasCameraPermission
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.max

internal abstract class PhotoCameraFragment(@LayoutRes contentLayoutId: Int) : BaseVerificationFragment(contentLayoutId), CameraPermissionHandler {

    var cameraProvider: ProcessCameraProvider? = null
    /**
     * Rebuilt on every bindUseCases call and null until the first bind succeeds in building it, so
     * takePicture does nothing before then.
     */
    var imageCapture: ImageCapture? = null
    var camera: Camera? = null

    /**
     * Created in onViewCreated. Capture callbacks run on it, so onPhotoCaptured and onCaptureError
     * are not called on the main thread.
     */
    lateinit var cameraExecutor: ExecutorService
    /**
     * Stays -1 until initializeCamera reads it from the laid-out preview. displayListener ignores
     * changes on every other display.
     */
    protected var displayId: Int = -1
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val displayManager by lazy {
        requireContext().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    }

    // Keeps the capture rotation in sync with the display the preview is shown on
    private val displayListener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) = Unit
        override fun onDisplayRemoved(displayId: Int) = Unit
        override fun onDisplayChanged(displayId: Int) {
            view?.let { view ->
                if (displayId == this@PhotoCameraFragment.displayId) {
                    val rotation = view.display?.rotation
                    Log.d(TAG, "Rotation changed: $rotation")
                    if (rotation != null) {
                        // Only the capture target rotation is updated here. The preview keeps the
                        // rotation it was bound with.
                        imageCapture?.setTargetRotation(rotation)
                    }
                }
            }
        }
    }

    abstract val previewView: PreviewView
    abstract var lensFacing: Int
    abstract val isReversedHorizontal: Boolean

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cameraExecutor = Executors.newSingleThreadExecutor()

        displayManager.registerDisplayListener(displayListener, null)

        // Posting waits until previewView is attached, so its display can be read in
        // initializeCamera.
        previewView.post { initializeCamera() }
    }

    private fun initializeCamera() {
        displayId = previewView.display.displayId
        checkPermissionAndOpenCamera()
    }

    protected fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        // The listener runs on the main executor, so binding happens on the main thread. By then
        // the future has completed, so get() in bindCameraProvider returns at once.
        cameraProviderFuture.addListener({ bindCameraProvider(cameraProviderFuture) }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun bindCameraProvider(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>) {
        cameraProvider = cameraProviderFuture.get()
        // Through the safe calls, a null provider also ends in onCameraUnavailable.
        val selectedLensFacing = cameraProvider?.getAbleLensFacing(lensFacing)
        // -1 means no usable camera was found
        if (selectedLensFacing == null || selectedLensFacing == -1) {
            onCameraUnavailable()
            cameraProvider?.unbindAll()
        } else {
            // Stores the lens actually chosen, which may differ from the one requested.
            lensFacing = selectedLensFacing
            bindUseCases()
        }
    }

    protected abstract fun onCameraUnavailable()
    abstract fun onPhotoCaptured(photoFile: File)
    abstract fun onCaptureError(exc: ImageCaptureException)

    protected open fun takePicture() {
        imageCapture?.let { imageCapture ->
            val photoFile = createPhotoFile()

            val metadata = ImageCapture.Metadata().apply {
                // Records whether the saved image should be mirrored, as set by the subclass.
                isReversedHorizontal = this@PhotoCameraFragment.isReversedHorizontal
            }

            val outputOptions = ImageCapture.OutputFileOptions
                .Builder(photoFile)
                .setMetadata(metadata)
                .build()

            imageCapture.takePicture(
                outputOptions,
                cameraExecutor,
                object : ImageCapture.OnImageSavedCallback {
                    override fun onError(output: ImageCaptureException) {
                        onCaptureError(output)
                    }

                    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                        onPhotoCaptured(photoFile)
                    }
                }
            )

            // The flash starts 100 ms after the request, whether or not the save later succeeds.
            view?.postDelayed({ flashScreen() }, 100L)
        }
    }

    /**
     * Also reached through onPermissionRationaleShown and switchCamera. The camera starts only
     * once permission is held.
     */
    override fun checkPermissionAndOpenCamera() {
        if (requireContext().hasCameraPermission()) {
            startCamera()
        } else {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    // Picks whichever of 4:3 and 16:9 is closer to the screen's proportions
    private fun calculateAspectRatio(width: Int, height: Int): Int {
        // max/min makes orientation irrelevant. For 1080x2340 the ratio is 2.1667, which is 0.833
        // from 4:3 and 0.389 from 16:9, so 16:9 wins. 1536x2048 gives exactly 4:3. Ties go to 4:3.
        val previewRatio = max(width, height).toDouble() / minOf(width, height)
        val standardRatio = RATIO_4_3_VALUE
        val fullRatio = RATIO_16_9_VALUE

        return if (abs(previewRatio - standardRatio) <= abs(previewRatio - fullRatio)) {
            AspectRatio.RATIO_4_3
        } else {
            AspectRatio.RATIO_16_9
        }
    }

    @SuppressLint("RestrictedApi")
    protected fun bindUseCases() {
        // The provider listener can fire after the fragment has detached or lost its view. This
        // return skips binding in that case.
        if (activity == null || view == null) return

        val windowMetrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(requireActivity()).bounds
        Log.d(TAG, "Screen metrics: ${windowMetrics.width()} x ${windowMetrics.height()}")

        val screenAspectRatio = calculateAspectRatio(windowMetrics.width(), windowMetrics.height())
        Log.d(TAG, "Preview aspect ratio: $screenAspectRatio")

        val rotation = previewView.display.rotation

        val provider = cameraProvider ?: throw IllegalStateException("Camera initialization failed.")

        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(lensFacing)
            .build()

        val preview = Preview.Builder()
            .setTargetAspectRatio(screenAspectRatio)
            .setTargetRotation(rotation)
            .build()

        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setTargetAspectRatio(screenAspectRatio)
            .setTargetRotation(rotation)
            .build()

        // Clears earlier use cases, so switchCamera rebinds on the new lens instead of adding to
        // the old binding.
        provider.unbindAll()

        try {
            // Bound to the fragment itself as lifecycle owner. The surface provider is attached
            // only after a successful bind.
            camera = provider.bindToLifecycle(this, cameraSelector, preview, imageCapture)
            preview.setSurfaceProvider(previewView.surfaceProvider)
            onCameraBound(cameraSelector)
        } catch (e: Exception) {
            onBindingError(e)
            Log.e(TAG, "Use case binding failed", e)
        }
    }

    abstract fun onBindingError(e: Exception)
    protected open fun onCameraBound(cameraSelector: CameraSelector) {}

    override fun onDestroyView() {
        super.onDestroyView()
        // cameraExecutor must already exist here, which holds only if onViewCreated ran.
        cameraExecutor.shutdown()
        displayManager.unregisterDisplayListener(displayListener)
        cameraProvider?.unbindAll()
        // Dropping the provider leaves imageCapture set, but it has been unbound.
        cameraProvider = null
    }

    protected open fun createPhotoFile(): File {
        // Locale.US keeps the digits ASCII on every device. The name has millisecond resolution
        // and ends in .jpg.
        val photoFileName = SimpleDateFormat(FILENAME_FORMAT, Locale.US).format(
            System.currentTimeMillis()
        ) + PHOTO_EXTENSION

        return File("${AppFileManager.getDataDir(requireContext())}/$photoFileName")
    }

    protected fun switchCamera() {
        // Any value other than front becomes front. The permission check then leads to
        // startCamera, which rebinds with the new lens.
        lensFacing = if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
            CameraSelector.LENS_FACING_BACK
        } else {
            CameraSelector.LENS_FACING_FRONT
        }
        checkPermissionAndOpenCamera()
    }

    protected abstract fun onPermissionDenied(vararg permissions: String)
    protected abstract fun onPermissionPermanentlyDenied(permission: String)

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * constructed, as registerForActivityResult needs.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            startCamera()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA)) {
            onPermissionDenied()
        } else {
            onPermissionPermanentlyDenied(Manifest.permission.CAMERA)
        }
    }

    // Briefly whitens the screen as capture feedback
    private fun flashScreen() {
        // Whitens the view's foreground for 50 ms. The view null checks skip this if the view is
        // gone by then.
        view?.foreground = ColorDrawable(Color.WHITE)
        view?.postDelayed({ clearFlash() }, 50)
    }

    private fun clearFlash() {
        view?.foreground = null
    }

    companion object {
        private val TAG = PhotoCameraFragment::class.java.simpleName
        private const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
        private const val PHOTO_EXTENSION = ".jpg"
        private const val RATIO_4_3_VALUE = 4.0 / 3.0
        private const val RATIO_16_9_VALUE = 16.0 / 9.0
    }
}
