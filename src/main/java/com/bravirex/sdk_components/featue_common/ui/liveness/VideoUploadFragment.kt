/*
 * Shows a recorded liveness video paused on one frame while the view model uploads it, then
 * navigates according to the upload result. The `newInstance` destination carries the video path,
 * lens flag, frame time and biometry type, and the lazy properties read them back. A `TextureView`
 * surface feeds a `MediaPlayer` built in `preparePlayer`, which is released on `onStop` or when
 * the surface is destroyed and rebuilt in `onStart` if the surface still exists. Collecting the
 * view model state drives analytics, navigation and deletion of the video file.
 */
package com.bravirex.sdk_components.featue_common.ui.liveness

import analytics.Analytics
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Surface
import android.view.TextureView
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import analytics.biometry.BiometryUploadEvent
import com.bravirex.metamap_sdk.R
import app.ui.binding.VideoUploadBinding
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import navigation.MetamapDestination
import app.imaging.applyVideoScale
import logging.Logger
import app.mapping.toErrorScreenInputData
import sdk.init.SdkModules
import payloads.AnalyticsPayload
import payloads.ErrorAnalyticsPayload
import viewbinding.viewBinding

class VideoUploadFragment : BaseVerificationFragment(R.layout.metamap_fragment_video_upload) {

    private val binding by viewBinding(VideoUploadBinding::bind)

    override val screenName: String = "VideoUpload"

    /**
     * The `!!` means a missing path throws on first access, which happens in the view model
     * initializer or in `preparePlayer`.
     */
    private val path by lazy { requireArguments().getString(ARG_VIDEO_PATH)!! }
    private val frontLens by lazy { requireArguments().getBoolean(ARG_FRONT_LENS) }
    private val frameTime by lazy { requireArguments().getInt(ARG_VIDEO_FRAME_TIME) }

    private val biometryType: BiometryType by lazy {
        // `newInstance` stores the enum's name, so `valueOf` restores it; an unknown name throws
        // `IllegalArgumentException`.
        requireArguments().getString(ARG_BIOMETRY_TYPE)!!.let(BiometryType::valueOf)
    }

    /**
     * Set once the texture is available; `onStart` uses it to tell whether the player can be
     * rebuilt right away.
     */
    private var surface: Surface? = null
    private var mediaPlayer: MediaPlayer? = null

    override fun initPoweredByView(poweredBy: View, isVisible: Boolean) = super.initPoweredByView(poweredBy, false)

    private val viewModel by viewModels<VideoUploadVm> {
        viewModelFactory {
            initializer {
                // Only `SELFIE_VIDEO` uploads through the video liveness repo; every other
                // biometry type uses the voice liveness repo.
                val repo = when (biometryType) {
                    BiometryType.SELFIE_VIDEO -> SdkModules.getRepoModule().videoLivenessRepo
                    else -> SdkModules.getRepoModule().voiceLivenessRepo
                }
                VideoUploadVm(
                    repo,
                    path,
                    SdkModules.getToolsModule().prefetchDataHolder,
                    SdkModules.getRepoModule().biometricRuntimeRepo,
                )
            }
        }
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.setTheme(MetamapToolbar.Theme.NONE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpObservers()
        setUpListeners()
    }

    private fun setUpObservers() {
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.state.collect { state ->
                when (state) {
                    is VideoUploadVm.ViewState.Ready -> {
                        Analytics.track(BiometryUploadEvent(AnalyticsPayload(), biometryType.id))
                        navigation.navigateNext()
                        // The file is deleted only after a successful upload has been tracked and
                        // navigation has moved on.
                        AppFileManager.deleteFile(path)
                    }
                    is VideoUploadVm.ViewState.Error -> {
                        val error = state.error.type
                        Analytics.track(BiometryUploadEvent(ErrorAnalyticsPayload(error.id, null, 0), biometryType.id))
                        // The first pop leaves this screen. Face errors pop a second time below,
                        // so the error screen pushed afterwards sits above an earlier destination.
                        navigation.navigateUp()
                        // Face problems need a new recording: leave the capture screen too and drop the video
                        if (faceErrors.contains(error)) {
                            navigation.navigateUp()
                            AppFileManager.deleteFile(path)
                        }
                        // The error screen is pushed in both cases, after any extra pop.
                        val data = error.toErrorScreenInputData(requireContext())
                        navigation.navigate(BaseErrorFragment.newInstance(data))
                    }
                    else -> Log.d("DefaultLogger", "VideoUploadVm State: $state")
                }
            }
        }
    }

    private fun setUpListeners() {
        binding.textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                // `MediaPlayer` needs a `Surface`, so the `SurfaceTexture` is wrapped here and the
                // player is prepared as soon as it can render.
                this@VideoUploadFragment.surface = Surface(surface)
                preparePlayer()
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                mediaPlayer?.release()
                mediaPlayer = null
                this@VideoUploadFragment.surface?.release()
                this@VideoUploadFragment.surface = null
                // Returning true tells the `TextureView` that nothing will render into this
                // texture any more, since the player and wrapper were just released.
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back presses open the exit screen instead of popping this one while the
                    // upload is running.
                    navigation.navigate(ExitFragment.create())
                }
            },
        )
    }

    override fun onStart() {
        super.onStart()
        // On the first start the surface is still null, so the texture callback builds the player.
        // After a stop and restart with the view kept, the surface survives but `onStop` released
        // the player, so it is rebuilt here.
        if (surface != null && mediaPlayer == null) preparePlayer()
    }

    override fun onStop() {
        super.onStop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    private fun preparePlayer() {
        val player = MediaPlayer()
        // Any failure is only logged. The player is still stored, so `onStop` or surface
        // destruction releases it.
        try {
            player.setSurface(surface)
            player.setDataSource(requireContext(), Uri.parse(path))
            player.prepare()
            // Scaling runs after `prepare` so the player's video size is known; `frontLens` is
            // passed along with it.
            binding.textureView.applyVideoScale(player, frontLens)
            // The frame time is taken as milliseconds, for example 1500 shows the frame nearest
            // 1.5 s. Playback is never started, so the view stays on that frame.
            player.seekToFrame(frameTime)
        } catch (exception: Exception) {
            Logger.e(exception)
        }
        mediaPlayer = player
    }

    /**
     * `SEEK_CLOSEST` picks the frame nearest the position rather than the nearest sync frame.
     */
    private fun MediaPlayer.seekToFrame(position: Int) = seekTo(position.toLong(), MediaPlayer.SEEK_CLOSEST)

    companion object {
        // These errors make the error handler pop one extra screen and delete the recording.
        val faceErrors = listOf(
            MediaVerificationError.SELFIE_VIDEO_MULTIPLE_FACES,
            MediaVerificationError.SELFIE_VIDEO_NO_FACE,
            MediaVerificationError.SELFIE_VIDEO_MASK_DETECTED,
        )

        const val ARG_VIDEO_PATH = "ARG_VIDEO_PATH"
        const val ARG_FRONT_LENS = "ARG_FRONT_LENS"
        const val ARG_VIDEO_FRAME_TIME = "ARG_VIDEO_FRAME_TIME"
        const val ARG_BIOMETRY_TYPE = "ARG_BIOMETRY_TYPE"

        // The bundle keys here must match the ones the lazy properties read, and the type is
        // stored by name for `valueOf`.
        internal fun newInstance(
            path: String,
            frameTime: Int,
            frontLens: Boolean,
            type: BiometryType,
        ) = MetamapDestination(
            R.id.toVideoUpload,
            Bundle().apply {
                putString(ARG_VIDEO_PATH, path)
                putBoolean(ARG_FRONT_LENS, frontLens)
                putInt(ARG_VIDEO_FRAME_TIME, frameTime)
                putString(ARG_BIOMETRY_TYPE, type.name)
            },
        )
    }
}
