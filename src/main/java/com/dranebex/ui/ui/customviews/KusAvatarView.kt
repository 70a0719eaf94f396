/*
 * Shows a circular avatar, either as an image loaded by Glide or as the first character of a name
 * over a circle background. setAvatarView stores the name first, then either loads the URL into
 * imgAvatar with a circle crop or, when there is no URL, clears any Glide request and shows
 * initials. The shared listener joins the two paths: a failed load falls back to setInitials with
 * the stored name, and a successful load drops the circle background. Each of the three
 * constructors inflates the same binding attached to this layout.
 */
package com.dranebex.ui.ui.customviews

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusViewAvatarBinding

internal class KusAvatarView : ConstraintLayout {
    private val binding: KusViewAvatarBinding
    /**
     * Name from the last setAvatarView call, kept so the failure callback, which runs later
     * without the original arguments, can still build initials.
     */
    private var _displayName: String? = null
    private val glideImageListener = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            setInitials(_displayName)
            // Returning false leaves Glide to carry on with its usual failure handling for the
            // target.
            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            // the background isn't needed anymore once the image has loaded
            binding.imgAvatar.background = null
            // Returning false lets Glide still put the drawable into imgAvatar.
            return false
        }
    }

    constructor(context: Context) : super(context) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true attaches the inflated views as children of this ConstraintLayout.
        binding = KusViewAvatarBinding.inflate(inflater, this, true)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = KusViewAvatarBinding.inflate(inflater, this, true)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = KusViewAvatarBinding.inflate(inflater, this, true)
    }

    private fun setImageView(avatarUrl: String) {
        // Initials are hidden before the request starts and come back only through setInitials if
        // the load fails.
        binding.tvAvatarInitials.visibility = GONE
        Glide.with(binding.imgAvatar)
            .load(avatarUrl)
            .apply(
                RequestOptions()
                    .circleCrop()
            )
            .addListener(glideImageListener)
            .into(binding.imgAvatar)
    }

    fun setAvatarView(displayName: String?, avatarUrl: String?) {
        _displayName = displayName
        if (avatarUrl == null) {
            // Cancels a request from an earlier call, so a late result cannot cover the initials
            // shown next.
            Glide.with(binding.imgAvatar).clear(binding.imgAvatar)
            setInitials(displayName)
        } else {
            // Every occurrence is rewritten, so a URL ending in "d=blank" is loaded as one ending
            // in "d=404", and any failed load then shows initials through the listener.
            if (avatarUrl.contains("d=blank")) {
                setImageView(avatarUrl.replace("d=blank", "d=404"))
            } else {
                setImageView(avatarUrl)
            }
        }
    }

    fun setInitialTextSize(text: Float) {
        binding.tvAvatarInitials.textSize = text
    }

    fun setInitials(text: String?) {
        binding.tvAvatarInitials.visibility = VISIBLE
        // Resource id 0 removes the current drawable so an earlier avatar does not stay on top of
        // the initials.
        binding.imgAvatar.setImageResource(0)
        binding.imgAvatar.setBackgroundResource(R.drawable.kus_avatar_circle)
        // Only the first character is shown, so "Sam" gives "S", while a null or empty name gives
        // empty text.
        binding.tvAvatarInitials.text = text?.getOrNull(0)?.toString() ?: ""
    }
}
