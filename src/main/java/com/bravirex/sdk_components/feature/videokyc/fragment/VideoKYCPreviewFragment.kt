/*
 * Shows a looping preview of a recorded selfie video and lets the user upload it, retry, or exit.
 * Playback starts only once the TextureView's surface texture exists: a MediaPlayer is built on
 * it, prepared, scaled and started, and is stored in fields shared with the lifecycle callbacks.
 * Pause and resume drive the player, and the player and surface are freed when the texture is
 * destroyed or the view goes away. The video path and lens flag come from the arguments that
 * newInstance writes.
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
import androidx.fragment.app.Fragment
import viewbinding.ViewBindingDelegate
import app.imaging.applyVideoScale
import app.imaging.setOnSafeClickListener
import app.resources.R
import app.ui.binding.UploadStatusBinding
import analytics.Analytics
import analytics.events.ClickedEvent
import analytics.events.UserActionEvent
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import navigation.MetamapDestination

internal class VideoKYCPreviewFragment : BaseVerificationFragment(R.layout.metamap_fragment_videokyc_preview) {

    private val binding by ViewBindingDelegate { fragment: Fragment -> UploadStatusBinding.bind(fragment.requireView()) }

    /**
     * Non-null only between onSurfaceTextureAvailable and a release, so the safe calls in onPause
     * and onResume do nothing before playback is ready.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Wraps the TextureView's texture and is released together with the player in releasePlayer.
     */
    private var surface: Surface? = null

    /**
     * The non-null assertion throws if the fragment was built without the path argument that
     * newInstance supplies.
     */
    private val path: String by lazy { requireArguments().getString(ARG_VIDEO_PATH)!! }

    /**
     * Specifies whether the front lens is used.
     */
    private val frontLens: Boolean by lazy { requireArguments().getBoolean(ARG_FRONT_LENS) }

    override val screenName: String
        get() = "videoKYCPreview"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        registerBackCallback()
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.setTheme(MetamapToolbar.Theme.NONE)
    }

    override fun initPoweredByView(poweredBy: View, showPoweredByText: Boolean) {
        super.initPoweredByView(poweredBy, false)
    }

    private fun registerBackCallback() {
        // Tied to the view lifecycle and enabled from the start; its handler is empty, so system
        // back is swallowed and the user leaves only through retry, upload or cancel.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback())
    }

    private fun setUpViews() = with(binding) {
        uploadButton.setOnSafeClickListener {
            Analytics.track(UserActionEvent(ClickedEvent(), screenName, "doneButton"))

            // Read before release, because a released player can no longer report its position; it
            // falls back to 0 if no player exists.
            val videoPosition = mediaPlayer?.currentPosition ?: 0
            mediaPlayer?.apply {
                release()
            }
            mediaPlayer = null

            navigation.navigate(
                VideoKYCUploadFragment.newInstance(
                    path,
                    videoPosition,
                    frontLens,
                    BiometryType.SELFIE_VIDEO,
                )
            )

            mediaPlayer?.release()
            mediaPlayer = null
        }

        // Inserts the upload button's label into the agreement text, so the message names the
        // button the user taps.
        uploadButtonMessage.text = getString(
            R.string.metamap_label_you_are_aggreed,
            getString(R.string.metamap_button_upload),
        )

        retryButton.setOnSafeClickListener {
            navigation.navigateUp()
        }

        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(st: SurfaceTexture, width: Int, height: Int) {
                // A new Surface is created for each available texture and kept in a field so
                // releasePlayer can free it later.
                val surface = Surface(st)
                val player = MediaPlayer().apply {
                    setVolume(1f, 1f)
                    setSurface(surface)
                    setDataSource(requireContext(), Uri.parse(path))
                    setOnPreparedListener {
                        textureView.applyVideoScale(it, frontLens)
                        it.isLooping = true
                        it.start()
                    }
                    setOnCompletionListener { view }
                    // prepare() is synchronous, so the prepared listener scales the view for the
                    // lens, turns on looping and starts playback before the fields are assigned.
                    prepare()
                }
                mediaPlayer = player
                this@VideoKYCPreviewFragment.surface = surface
            }

            override fun onSurfaceTextureSizeChanged(st: SurfaceTexture, width: Int, height: Int) {}

            override fun onSurfaceTextureDestroyed(st: SurfaceTexture): Boolean {
                // Returning true lets the TextureView release the texture itself once the player
                // and surface have been freed.
                releasePlayer()
                return true
            }

            override fun onSurfaceTextureUpdated(st: SurfaceTexture) {}
        }

        cancelImage.setOnSafeClickListener {
            navigation.navigate(ExitFragment.create())
        }
    }

    override fun onPause() {
        super.onPause()
        mediaPlayer?.pause()
    }

    override fun onResume() {
        super.onResume()
        mediaPlayer?.start()
    }

    override fun onDestroyView() {
        // Released before super so playback stops while the view still exists, including when the
        // texture was never destroyed through the listener.
        releasePlayer()
        super.onDestroyView()
    }

    private fun releasePlayer() {
        mediaPlayer?.release()
        mediaPlayer = null
        surface?.release()
        surface = null
    }

    class BackPressCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = Unit
    }

    companion object {
        private const val ARG_VIDEO_PATH = "ARG_VIDEO_PATH"
        private const val ARG_FRONT_LENS = "ARG_FRONT_LENS"

        /**
         * Builds the navigation destination; the bundle keys must match the ones read by path and
         * frontLens.
         */
        fun newInstance(path: String, frontLens: Boolean) =
            MetamapDestination(
                R.id.toVideoKYCPreview,
                Bundle().apply {
                    putString(ARG_VIDEO_PATH, path)
                    putBoolean(ARG_FRONT_LENS, frontLens)
                }
            )
    }
}
