/*
 * Plays a recorded liveness video muted and looping on a TextureView, and lets the user upload it
 * or discard it and go back. Playback starts when the texture surface becomes available. If the
 * surface survived while onStop released the player, onStart restarts playback. The Surface
 * wrapper is released only in onDestroy. Discarding, through retry or system back, deletes the
 * file at the path argument before navigating up. Uploading passes the path, the current playback
 * position and the lens flag to the upload screen.
 */
package com.bravirex.sdk_components.feature.liveness

import analytics.Analytics
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.Surface
import android.view.TextureView
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import com.bravirex.metamap_sdk.R
import app.ui.binding.VideoLivenessBinding
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.liveness.LivenessVideoUploadFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import analytics.events.ClickedEvent
import analytics.events.UserActionEvent
import app.imaging.applyVideoScale
import app.imaging.setOnSafeClickListener
import logging.Logger
import navigation.MetamapDestination
import viewbinding.ViewBindingDelegate

public class VideoLivenessPreviewFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_liveness_preview) {

    override val screenName: String
        get() = "LivenessPreview"

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.setTheme(MetamapToolbar.Theme.NONE)
    }

    private val binding by ViewBindingDelegate { fragment ->
        VideoLivenessBinding.bind(fragment.requireView())
    }

    private var mediaPlayer: MediaPlayer? = null
    private var surface: Surface? = null

    /**
     * Read lazily because arguments are only reachable once the fragment exists. A missing path
     * throws on first use.
     */
    private val pathLazy = lazy { requireArguments().getString("ARG_VIDEO_PATH")!! }
    private val isFrontLensLazy = lazy { requireArguments().getBoolean("ARG_FRONT_LENS") }

    private val path get() = pathLazy.value
    private val isFrontLens get() = isFrontLensLazy.value

    override fun initPoweredByView(poweredBy: View, visible: Boolean) {
        // Ignores the requested visibility and always passes false.
        super.initPoweredByView(poweredBy, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses this fragment as lifecycle owner, so the callback follows the fragment's lifecycle.
        // Back deletes the recording exactly like the retry button.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    AppFileManager.deleteFile(path)
                    navigation.navigateUp()
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }

    private fun setUpViews() = with(binding) {
        uploadButton.setOnSafeClickListener {
            Analytics.track(
                UserActionEvent(ClickedEvent(), screenName, "doneButton")
            )
            // Read before release, in milliseconds within the current loop. For example, a tap 2.5
            // s in gives a frameTime of 2500. The value is 0 when no player exists.
            val startMsPlaybackTime = mediaPlayer?.currentPosition ?: 0
            mediaPlayer?.release()
            // Nulling the field keeps onStop and onStart from touching the released player.
            mediaPlayer = null
            navigation.navigate(
                LivenessVideoUploadFragment.destination(
                    path = path,
                    frameTime = startMsPlaybackTime,
                    isFrontLens = isFrontLens,
                    type = BiometryType.SELFIE_VIDEO,
                )
            )
        }
        retryCta.setOnSafeClickListener {
            AppFileManager.deleteFile(path)
            navigation.navigateUp()
        }
        binding.textureView.apply {
            surfaceTextureListener =
                object : TextureView.SurfaceTextureListener {
                    override fun onSurfaceTextureAvailable(
                        surface: SurfaceTexture,
                        width: Int,
                        height: Int,
                    ) {
                        // Releases any earlier wrapper before wrapping the new texture, so only
                        // one Surface is held.
                        this@VideoLivenessPreviewFragment.surface?.release()
                        this@VideoLivenessPreviewFragment.surface = Surface(surface)
                        startPlayback()
                    }

                    override fun onSurfaceTextureSizeChanged(
                        surface: SurfaceTexture,
                        width: Int,
                        height: Int
                    ) {
                        // do nothing here
                    }

                    // Returning true lets the TextureView release the SurfaceTexture itself. The
                    // Surface wrapper stays until onDestroy.
                    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture) = true

                    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
                        // do nothing here
                    }
                }
        }
    }

    override fun onStart() {
        super.onStart()
        // On the first start the surface is still null, so playback waits for
        // onSurfaceTextureAvailable. After a stop, the surface is kept but the player was
        // released, so playback restarts here.
        if (surface != null && mediaPlayer == null) {
            startPlayback()
        }
    }

    /**
     * Releases any existing player so only one plays. prepare runs synchronously before start. If
     * a step throws, the exception is logged and the unstarted player is still stored in
     * mediaPlayer.
     */
    private fun startPlayback() {
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer().apply {
            try {
                setSurface(surface)
                setDataSource(requireContext(), Uri.parse(path))
                setOnCompletionListener(::onPlaybackCompleted)
                prepare()
                setVolume(0f, 0f)
                isLooping = true
                binding.textureView.applyVideoScale(this, isFrontLens)
                start()
            } catch (e: Exception) {
                Logger.log(e.stackTraceToString())
            }
        }
    }

    // Playback loops, so completion only touches the view
    private fun onPlaybackCompleted(mediaPlayer: MediaPlayer) {
        getView()
    }


    override fun onStop() {
        super.onStop()
        // The player is freed on every stop while the surface is kept, so onStart can resume
        // playback.
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onDestroy() {
        super.onDestroy()
        surface?.release()
        surface = null
    }

    companion object {
        /**
         * These keys must match the ones read by pathLazy and isFrontLensLazy.
         */
        internal fun createDestination(path: String, isFrontLens: Boolean) = MetamapDestination(
            R.id.toLivenessPreview,
            bundleOf(
                "ARG_VIDEO_PATH" to path,
                "ARG_FRONT_LENS" to isFrontLens,
            )
        )
    }
}
