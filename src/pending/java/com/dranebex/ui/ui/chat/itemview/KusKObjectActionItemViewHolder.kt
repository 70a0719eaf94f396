/*
 * Binds a KusKObjectAction into a tappable card. bind builds a Markwon renderer from the item's
 * context and renders the trimmed title as markdown, plus the trimmed details when they are
 * present. It loads the image through Glide when a URL exists and sends row taps to the
 * quick-reply listener with the action. Optional parts are removed when their data is null or
 * empty and shown again otherwise, so a recycled card never keeps an earlier action's details or
 * image. One glideImageListener exists per holder and is reused by every image request it makes.
 */
package com.dranebex.ui.ui.chat.itemview

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.dranebex.core.models.chat.KusKObjectAction
import com.dranebex.ui.databinding.KusItemKobjectActionBinding
import com.dranebex.ui.model.QuickReplyClickListener
import com.dranebex.ui.utils.extensions.ellipsizeSpannableTextView
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show

import io.noties.markwon.Markwon

import ty.a_2

internal class KusKObjectActionItemViewHolder private constructor(val binding: KusItemKobjectActionBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        data: KusKObjectAction,
        clickListener: QuickReplyClickListener
    ) {
        // A new renderer is built on every bind and used only for this card's title and details.
        val markdown = Markwon.builder(itemView.context)
            .a(a_2.l()).build()
        binding.actionTitle.ellipsizeSpannableTextView()
        markdown.setMarkdown(binding.actionTitle, data.titleText.trim())

        if (data.detailsText.isNullOrEmpty()) {
            binding.actionDescription.remove()
        } else {
            binding.actionDescription.ellipsizeSpannableTextView()
            // The ?: "" only satisfies the nullable type, because the isNullOrEmpty check above
            // already rules out null on this branch.
            markdown.setMarkdown(binding.actionDescription, data.detailsText?.trim() ?: "")
            binding.actionDescription.show()
        }

        if (data.imageUrl.isNullOrEmpty()) {
            binding.actionImage.remove()
        } else {
            binding.actionImage.show()
            Glide
                .with(binding.actionImage)
                .load(data.imageUrl)
                .g0(com.dranebex.ui.R.drawable.ic_kus_image_placeholder)
                .apply(RequestOptions().d())
                .N0(glideImageListener)
                .into(binding.actionImage)
        }

        binding.root.setOnClickListener {
            clickListener.kObjectActionSelected(data)
        }
    }

    /**
     * This listener is initialized when the holder is constructed, so it exists before the first
     * bind even though it is declared below bind. On failure it puts the placeholder drawable into
     * actionImage. Returning false in both callbacks leaves Glide to carry on with its normal
     * handling of the target.
     */
    private val glideImageListener = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            binding.actionImage.setImageResource(com.dranebex.ui.R.drawable.ic_kus_image_placeholder)
            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }

    }

    companion object {
        fun from(parent: ViewGroup): KusKObjectActionItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = KusItemKobjectActionBinding.inflate(layoutInflater, parent, false)
            return KusKObjectActionItemViewHolder(binding)
        }
    }
}
