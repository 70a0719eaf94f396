/*
 * Shows one frame of a recorded video while the view model uploads that video, then moves the user
 * on based on the result. The path, lens flag and frame time come from the arguments that
 * newInstance builds, and the path is also given to the view model. A TextureView listener owns a
 * MediaPlayer and its Surface: it creates them when the texture becomes available and releases
 * them when the texture is destroyed. A coroutine tied to the view lifecycle collects view model
 * state to toggle the progress bar and navigate. Back press and the cancel button both open the
 * exit screen.
 */
package com.bravirex.sdk_components.feature.videokyc.fragment

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.Surface
import android.view.TextureView
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.viewModelFactory
import app.imaging.applyVideoScale
import app.imaging.setOnSafeClickListener
import app.mapping.toErrorScreenInputData
import app.resources.LayoutIds
import app.resources.ViewIds
import viewbinding.viewBinding
import app.ui.binding.VideoKycBinding
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.videokyc.viewmodel.VideoKYCViewModel
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import kotlinx.coroutines.launch
import navigation.MetamapDestination
import sdk.init.SdkModules

internal class VideoKYCUploadFragment :
    BaseVerificationFragment(LayoutIds.metamap_fragment_video_kyc_upload) {

    private val binding by viewBinding(VideoKycBinding::bind)
    override val screenName: String = "videoUpload"

    /**
     * Lazy, so the argument is read only after the fragment has its arguments. The !! throws if
     * the path is missing, but newInstance always puts it.
     */
    private val path by lazy {
        requireArguments().getString(
            "ARG_VIDEO_PATH",
        )!!
    }

    private val isFrontLens by lazy {
        requireArguments().getBoolean(
            "ARG_FRONT_LENS",
        )
    }

    /**
     * Used below as the millisecond offset for MediaPlayer.seekTo. getInt returns 0 when the key
     * is absent, which selects the start of the video.
     */
    private val frameTime by lazy {
        requireArguments().getInt(
            "ARG_VIDEO_FRAME_TIME",
        )
    }

    /**
     * The view model is scoped to this fragment and built with the same path, so the preview and
     * the upload refer to one file.
     */
    private val videoUploadVm: VideoKYCViewModel by viewModels {
        viewModelFactory {
            addInitializer(VideoKYCViewModel::class) {
                VideoKYCViewModel(
                    SdkModules.getRepoModule().videoKYCRepo,
                    path,
                    SdkModules.getToolsModule().prefetchDataHolder,
                    SdkModules.getAppModule().coroutineDispatcherProvider,
                )
            }
        }
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.setTheme(MetamapToolbar.Theme.NONE)
    }

    override fun initPoweredByView(
        poweredBy: View,
        isVisible: Boolean,
    ) {
        // Ignores the isVisible value passed in and always hides the powered-by view.
        super.initPoweredByView(poweredBy, false)
    }

    /**
     * Tied to viewLifecycleOwner, so the callback is removed with the view. Because it is created
     * enabled, back opens the exit screen instead of popping this one.
     */
    private fun registerBackCallback() =
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(
                true,
            ) {
                override fun handleOnBackPressed() {
                    navigation.navigate(ExitFragment.create())
                }
            },
        )

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            // The player and surface are kept in the listener so that onSurfaceTextureDestroyed
            // can release the same instances.
            private var player: MediaPlayer? = null
            private var playerSurface: Surface? = null

            override fun onSurfaceTextureAvailable(
                surface: SurfaceTexture,
                width: Int,
                height: Int,
            ) {
                // The player is never started, so it only displays the frame reached by the seek.
                // The prepared listener is set before the synchronous prepare() call.
                player = MediaPlayer().apply {
                    setSurface(Surface(surface).also { playerSurface = it })
                    setDataSource(
                        requireContext(),
                        Uri.parse(path),
                    )
                    setOnPreparedListener {
                        with(binding.textureView) {
                            applyVideoScale(it, isFrontLens)
                        }
                        // SEEK_CLOSEST targets the frame nearest the time, not only a sync frame.
                        // For example, frameTime 1500 shows the frame at about 1.5 s.
                        seekTo(frameTime.toLong(), MediaPlayer.SEEK_CLOSEST)
                    }
                    prepare()
                }
            }

            // The player is released before its Surface so it stops drawing into it. Returning
            // true lets the TextureView release the SurfaceTexture itself.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                player?.release()
                player = null
                playerSurface?.release()
                playerSurface = null
                return true
            }

            override fun onSurfaceTextureSizeChanged(
                surface: SurfaceTexture,
                width: Int,
                height: Int,
            ) {
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            }
        }

        // Collection stops when the view lifecycle is destroyed, so binding is not touched after
        // the view is gone.
        viewLifecycleOwner.lifecycleScope.launch {
            videoUploadVm.state.collect {
                when (it) {
                    is VideoKYCViewModel.ViewState.Error -> {
                        // Inside this block, this is the error type, which also produces the error
                        // screen data.
                        with(it.error.type) {
                            // Leaves this screen before the error screen is pushed. The error
                            // screen then sits above the screen the user returns to.
                            navigation.navigateUp()
                            // Face errors go back one more screen
                            if (listOf(
                                    MediaVerificationError.SELFIE_VIDEO_MULTIPLE_FACES,
                                    MediaVerificationError.SELFIE_VIDEO_NO_FACE,
                                    MediaVerificationError.SELFIE_VIDEO_MASK_DETECTED,
                                ).contains(this)
                            ) {
                                navigation.navigateUp()
                            }
                            navigation.navigate(
                                BaseErrorFragment.newInstance(
                                    toErrorScreenInputData(requireContext()),
                                ),
                            )
                        }
                        // Hidden after navigation so the spinner does not stay up if the view
                        // remains.
                        binding.progressBar.isVisible = false
                    }
                    is VideoKYCViewModel.ViewState.IdleState -> {
                        // IdleState is handled as a finished upload and advances the flow.
                        navigation.navigateNext()
                        binding.progressBar.isVisible = false
                    }
                    is VideoKYCViewModel.ViewState.InitialState -> {
                        // Shown while the upload is pending.
                        binding.progressBar.isVisible = true
                    }
                }
            }
        }

        registerBackCallback()
        // Cancel does the same thing as the back callback.
        binding.cancelImage.setOnSafeClickListener {
            navigation.navigate(ExitFragment.create())
        }
    }

    companion object {
        /**
         * Builds the destination bundle whose keys match the ones read above. ARG_BIOMETRY_TYPE
         * stores the enum name, and this fragment does not read it.
         */
        fun newInstance(
            path: String,
            frameTime: Int,
            isFrontLens: Boolean,
            type: BiometryType,
        ) = MetamapDestination(
            ViewIds.toVideoKYCUpload,
            Bundle().apply {
                putString(
                    "ARG_VIDEO_PATH",
                    path,
                )
                putBoolean(
                    "ARG_FRONT_LENS",
                    isFrontLens,
                )
                putInt(
                    "ARG_VIDEO_FRAME_TIME",
                    frameTime,
                )
                putString(
                    "ARG_BIOMETRY_TYPE",
                    type.name,
                )
            },
        )
    }
}
