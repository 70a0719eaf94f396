/*
 * Shows one image full screen under a heading, both read from the arguments that newInstance
 * packs. onViewCreated starts a Glide load into ImageLoadCallback, which shows the binding's
 * progress bar when loading starts and hides it on success or failure. The cancel button navigates
 * up. The toolbar gets the NONE theme, and the powered-by view is always set up without the logo.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import app.resources.LayoutIds
import app.resources.ViewIds
import app.ui.binding.CancelPreviewBinding
import viewbinding.ViewBindingDelegate
import app.imaging.setOnSafeClickListener
import navigation.MetamapDestination

internal class FullImagePreviewFragment :
    BaseVerificationFragment(LayoutIds.metamap_fragment_image_preview) {

    companion object {
        const val IMAGE_URI = "ImageUri"
        const val IMAGE_HEADING = "ImageHeading"
        const val ANALYTICS_SCREEN_NAME = "fullImagePreviewFragment"
        /**
         * Builds the navigation destination whose bundle is read back lazily under IMAGE_URI and
         * IMAGE_HEADING.
         */
        fun newInstance(imageURI: String, heading: String): MetamapDestination =
            MetamapDestination(
                ViewIds.toFullImagePreviewFragment,
                Bundle().apply {
                    putString(IMAGE_URI, imageURI)
                    putString(IMAGE_HEADING, heading)
                }
            )
    }

    private val _binding by ViewBindingDelegate { fragment: Fragment ->
        CancelPreviewBinding.bind(fragment.requireView())
    }

    /**
     * A missing argument falls back to an empty string, which skips the image load in
     * onViewCreated.
     */
    private val _Url by lazy { requireArguments().getString(IMAGE_URI, "") }

    private val _heading by lazy { requireArguments().getString(IMAGE_HEADING, "") }

    override val screenName: String = ANALYTICS_SCREEN_NAME

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.setTheme(MetamapToolbar.Theme.NONE)
    }

    override fun initPoweredByView(poweredBy: View, showMetaMapLogo: Boolean) {
        // Ignores the caller's flag and always passes false.
        super.initPoweredByView(poweredBy, false)
    }

    // Shows the progress bar while the image loads and hides it once the image is set or fails to load.
    private class ImageLoadCallback constructor(
        private val imageView: ImageView,
        private val fragment: FullImagePreviewFragment,
        fragment1: FullImagePreviewFragment
    ) : CustomTarget<Drawable>() {
        /**
         * Sets the loaded drawable and hides the progress bar.
         */
        override fun onResourceReady(drawable: Drawable, transition: Transition<in Drawable>?) {
            imageView.setImageDrawable(drawable)
            fragment._binding.progressBar.visibility = View.GONE
        }

        override fun onLoadStarted(drawable: Drawable?) {
            fragment._binding.progressBar.visibility = View.VISIBLE
        }

        override fun onLoadFailed(drawable: Drawable?) {
            fragment._binding.progressBar.visibility = View.GONE
        }

        /**
         * Clearing the request leaves the ImageView and the progress bar as they are.
         */
        override fun onLoadCleared(placeholder: Drawable?) = Unit
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With an empty URL no load starts, so the progress bar keeps whatever visibility the
        // layout gives it.
        if (_Url.isNotEmpty()) {
            val imageView = _binding.previewImage
            Glide.with(imageView).load(_Url).into(ImageLoadCallback(imageView, this, this))
        }

        _binding.cancelImage.setOnSafeClickListener {
            navigation.navigateUp()
        }

        _binding.titleText.text = _heading
    }
}
