/*
 * Shows a recorded liveness video on a TextureView and passes the view model's event stream to
 * VideoStateCollector, which handles analytics and navigation. The video path, lens flag, frame
 * time and biometry type are read lazily from the bundle that destination builds, using the same
 * keys. A MediaPlayer is built whenever a surface exists and no player is held: first from the
 * surface-available callback, and again from onStart after onStop has released it. The surface
 * wrapper and the player are freed separately, by the destroyed callback and by onStop.
 */
package com.bravirex.sdk_components.featue_common.ui.liveness

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.Surface
import android.view.TextureView
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.imaging.applyVideoScale
import app.resources.LayoutIds
import app.resources.ViewIds
import app.ui.binding.VideoUploadBinding
import viewbinding.viewBinding
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import logging.Logger
import navigation.MetamapDestination
import sdk.init.SdkModules

/** Видео для верификации показываем и загружаем */
class LivenessVideoUploadFragment :
    BaseVerificationFragment(LayoutIds.metamap_fragment_video_upload) {

    private val binding by viewBinding(VideoUploadBinding::bind)

    /**
     * Throws if the argument is missing; the view model factory also reads it, so the fragment
     * needs its arguments before the view model is created.
     */
    internal val path by lazy { requireArguments().getString(ARG_VIDEO_PATH)!! }
    private val isFrontLens by lazy { requireArguments().getBoolean(ARG_FRONT_LENS) }
    private val frameTime by lazy { requireArguments().getInt(ARG_VIDEO_FRAME_TIME) }
    /**
     * Rebuilt from the enum name that destination stores; an unknown name makes valueOf throw.
     */
    internal val biometryType by lazy { BiometryType.valueOf(requireArguments().getString(ARG_BIOMETRY_TYPE)!!) }

    override val screenName: String
        get() = "VideoUpload"

    public override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.setTheme(MetamapToolbar.Theme.NONE)
    }

    /**
     * Ignores showLogo and always passes false to the base implementation.
     */
    override fun initPoweredByView(poweredBy: View, showLogo: Boolean) {
        super.initPoweredByView(poweredBy, false)
    }

    private var mediaPlayer: MediaPlayer? = null
    private var previewSurface: Surface? = null

    /**
     * Built on first access, which happens when setUpObservers collects the state, with
     * repositories from SdkModules and the lazily read path.
     */
    private val videoUploadVm: LivenessVideoUploadVm by viewModels {
        viewModelFactory {
            initializer {
                LivenessVideoUploadVm(
                    videoRepo = SdkModules.getRepoModule().videoLivenessRepo,
                    errorMessageRepo = SdkModules.getRepoModule().errorMessageRepo,
                    path = path,
                    prefetchDataHolder = SdkModules.getToolsModule().prefetchDataHolder,
                )
            }
        }
    }


    /**
     * position is in milliseconds; SEEK_CLOSEST seeks to the frame nearest that time rather than
     * the nearest sync frame, so 1500 shows the frame at 1.5 s.
     */
    private fun seekToFrame(player: MediaPlayer, position: Int) {
        player.seekTo(position.toLong(), MediaPlayer.SEEK_CLOSEST)
    }

    private fun setUpViews() {
        binding.textureView.surfaceTextureListener =
            object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, heigth: Int) {
                    // Playback can only start once this Surface exists, because the player renders
                    // into it.
                    previewSurface = Surface(surface)
                    startPlayback()
                }

                override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, heigth: Int) {
                }

                // Returning true lets the TextureView release the SurfaceTexture itself; the
                // wrapper is released and nulled so onStart does not reuse it.
                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                    previewSurface?.release()
                    previewSurface = null
                    return true
                }

                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
                }
            }

        // The callback is tied to viewLifecycleOwner, so it is removed with the view; back opens
        // the exit screen instead of popping this one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigation.navigate(ExitFragment.create())
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // After a return from the background the surface can still exist while onStop has dropped
        // the player, so the player is rebuilt here; when there is no surface yet, the texture
        // callback starts playback instead.
        if (previewSurface != null && mediaPlayer == null) {
            startPlayback()
        }
    }

    override fun onStop() {
        super.onStop()
        if (mediaPlayer != null) {
            // stop can throw if the player never reached a prepared state, for example when
            // prepare failed, so only this call is guarded before release.
            runCatching { mediaPlayer?.stop() }
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpObservers()
        setUpViews()
    }

    private fun startPlayback() {

        this.mediaPlayer?.release()
        val mediaPlayer = MediaPlayer()
        try {
            mediaPlayer.setSurface(previewSurface)
            mediaPlayer.setDataSource(requireContext(), Uri.parse(path))
            // prepare is synchronous, so the scaling and seeking below can use the loaded video;
            // start is not called here, so the player stays at frameTime.
            mediaPlayer.prepare()
            binding.textureView.applyVideoScale(mediaPlayer, isFrontLens)
            seekToFrame(mediaPlayer, frameTime)
        } catch (ex: Exception) {
            Logger.error(ex.stackTraceToString())
        }
        this.mediaPlayer = mediaPlayer
    }

    private fun setUpObservers() {
        // launchWhenStarted suspends collection while the view is below STARTED, and the scope
        // ends with the view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            videoUploadVm.state.collect(VideoStateCollector(this@LivenessVideoUploadFragment))
        }
    }

    companion object {

        private const val ARG_VIDEO_PATH = "ARG_VIDEO_PATH"
        private const val ARG_VIDEO_FRAME_TIME = "ARG_VIDEO_FRAME_TIME"
        private const val ARG_FRONT_LENS = "ARG_FRONT_LENS"
        private const val ARG_BIOMETRY_TYPE = "ARG_BIOMETRY_TYPE"

        /**
         * Keys and value types here must match the lazy readers above; the biometry type is passed
         * as its enum name.
         */
        internal fun destination(
            path: String,
            frameTime: Int,
            isFrontLens: Boolean,
            type: BiometryType,
        ): MetamapDestination {
            return MetamapDestination(
                actionId = ViewIds.toLivenessVideouploadFragment,
                args = Bundle().apply {
                    putString(ARG_VIDEO_PATH, path)
                    putBoolean(ARG_FRONT_LENS, isFrontLens)
                    putInt(ARG_VIDEO_FRAME_TIME, frameTime)
                    putString(ARG_BIOMETRY_TYPE, type.name)
                }
            )
        }

        val UNRECOVERABLE_ERRORS = listOf(
            MediaVerificationError.SELFIE_VIDEO_MULTIPLE_FACES,
            MediaVerificationError.SELFIE_VIDEO_NO_FACE,
            MediaVerificationError.SELFIE_VIDEO_MASK_DETECTED
        )
    }
}
