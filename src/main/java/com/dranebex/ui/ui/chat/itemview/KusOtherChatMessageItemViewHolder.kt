/*
 * Renders one chat message from another participant into a RecyclerView row. bind picks a branch
 * by message type: text is rendered as markdown with linked URLs, attachments split into an image
 * loaded by Glide or a document shown as an icon plus an underlined name, and image links reuse
 * the image branch with the message text as the URL. Each branch first sets which of the text view
 * and the attachment layout is visible, because a recycled holder may still show the layout of the
 * message it last displayed. bind then fills the timestamp and the agent avatar, hiding each when
 * its data is null.
 */
package com.dranebex.ui.ui.chat.itemview

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusItemOtherChatMessageBinding
import com.dranebex.ui.model.ChatMessageItemListener
import com.dranebex.ui.model.KusUIChatMessage
import com.dranebex.ui.model.KusUiChatMessageType
import com.dranebex.ui.utils.extensions.asMessageTimestampText
import com.dranebex.ui.utils.extensions.getColorFromAttr
import com.dranebex.ui.utils.extensions.hide
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show
import com.dranebex.ui.utils.helpers.KusFileUtil

import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import io.noties.markwon.Markwon
import io.noties.markwon.SoftBreakAddsNewLinePlugin
import io.noties.markwon.linkify.LinkifyPlugin

/**
 * The constructor is private, so instances come only from from, which supplies an inflated
 * binding.
 */
internal class KusOtherChatMessageItemViewHolder private constructor(val binding: KusItemOtherChatMessageBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Used by the text branch: the message text is shown and the attachment layout is taken out.
     */
    private fun hideAttachmentLayout() {
        binding.tvMessage.show()
        binding.attachmentLayout.root.remove()
    }

    private fun showAttachmentLayout() {
        binding.tvMessage.remove()
        binding.attachmentLayout.root.show()
    }

    /**
     * The underline flag is OR-ed into the existing paint flags, so other flags survive and
     * repeated binds leave it set once. This path also applies the bubble background to the
     * attachment layout.
     */
    private fun showDocumentAttachmentLayout() {
        showAttachmentLayout()

        binding.attachmentLayout.tvAttachmentNameOther.show()
        binding.attachmentLayout.tvAttachmentNameOther.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        binding.attachmentLayout.ivAttachmentType.show()
        binding.attachmentLayout.imageAttachmentLayout.remove()

        binding.attachmentLayout.root.setBackgroundResource(R.drawable.kus_other_chat_message_bubble)
    }

    private fun showImageAttachmentLayout() {
        showAttachmentLayout()

        binding.attachmentLayout.tvAttachmentNameOther.remove()
        binding.attachmentLayout.ivAttachmentType.remove()
        binding.attachmentLayout.imageAttachmentLayout.show()
    }

    /**
     * Content types starting with "image" (for example "image/png") go to the image branch with
     * the attachment link. Every other type gets the document layout. When attachment is null, no
     * view is changed here.
     */
    private fun updateAttachmentDetailsForMessage(
        data: KusUIChatMessage.OtherChatMessage,
        clickListener: ChatMessageItemListener,
    ) {
        if (data.attachment != null) {
            if (data.attachment!!.contentType.startsWith("image")) {
                updateImageForMessage(data.attachment!!.link, clickListener)
            } else {
                // File attachment
                showDocumentAttachmentLayout()

                // Set the file type icon
                binding.attachmentLayout.ivAttachmentType.setImageDrawable(
                    KusFileUtil.getFileTypeDrawable(
                        data.attachment!!.contentType,
                        itemView.context
                    )
                )
                // The shared attachment layout also holds a name view for the self side, which is
                // removed so that only the other-side name shows.
                binding.attachmentLayout.tvAttachmentNameSelf.remove()
                binding.attachmentLayout.tvAttachmentNameOther.show()
                binding.attachmentLayout.tvAttachmentNameOther.text = data.attachment!!.name.trim()
                // The whole message goes to the listener, not just the attachment.
                binding.attachmentLayout.tvAttachmentNameOther.setOnClickListener {
                    clickListener.onAttachmentClicked(data)
                }
            }
        }
    }

    private fun updateImageForMessage(imageUrl: String?, clickListener: ChatMessageItemListener) {
        showImageAttachmentLayout()
        // RoundedCorners takes a radius in pixels, so the corner size does not scale with screen
        // density.
        Glide.with(binding.root)
            .load(imageUrl)
            .error(R.drawable.ic_kus_error_outline)
            .placeholder(R.drawable.ic_kus_image_placeholder)
            .apply(
                RequestOptions()
                    .transform(RoundedCorners(30))
            )
            .listener(object : RequestListener<Drawable> {
                // On failure, the error drawable is centered unscaled over a surface-variant
                // background. Returning false lets Glide still put the error drawable into the
                // target.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean {
                    binding.attachmentLayout.imageAttachment.scaleType = ImageView.ScaleType.CENTER
                    binding.attachmentLayout.imageAttachmentLayout.setBackgroundColor(
                        itemView.context.getColorFromAttr(R.attr.kusColorSurfaceVariant)
                    )
                    return false
                }

                // Returning false lets Glide set the drawable. The crop fills the frame, and the
                // background is cleared in case an earlier failed load on this recycled holder set
                // it.
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean,
                ): Boolean {
                    binding.attachmentLayout.imageAttachment.scaleType = ImageView.ScaleType.CENTER_CROP
                    binding.attachmentLayout.imageAttachmentLayout.setBackgroundColor(Color.TRANSPARENT)
                    return false
                }
            })
            .into(binding.attachmentLayout.imageAttachment)
        // The listener receives the URL exactly as it was loaded, including null.
        binding.attachmentLayout.imageAttachment.setOnClickListener {
            clickListener.onImageClicked(imageUrl)
        }
    }

    private fun updateTextForMessage(
        data: KusUIChatMessage.OtherChatMessage,
        clickListener: ChatMessageItemListener,
    ) {
        hideAttachmentLayout()
        // The text is cleared first, so a null message leaves the view empty rather than showing
        // the previous message's text.
        binding.tvMessage.text = null
        data.message?.trim()?.let {
            Markwon.builder(itemView.context)
                .usePlugin(LinkifyPlugin.create(3))
                .usePlugin(SoftBreakAddsNewLinePlugin.create())
                .build()
                .setMarkdown(binding.tvMessage, it)
        }
        // isLongClick is shared by the two listeners created on this bind. renderedText is read
        // after markdown rendering, so a long press hands over the displayed text, not the
        // markdown source.
        var isLongClick = false
        val renderedText = binding.tvMessage.text.toString()
        binding.tvMessage.setOnLongClickListener {
            clickListener.onTextLongClicked(renderedText)
            isLongClick = true
            true
        }
        // An ACTION_UP that ends a long press is consumed, so the release does not also act as a
        // tap, for example on a link. ACTION_DOWN resets the flag for a new gesture. Every other
        // event goes to onTouchEvent, which is what detects the long press.
        binding.tvMessage.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                if (isLongClick) {
                    isLongClick = false
                    // Consume the release that ends a long click
                    return@setOnTouchListener true
                }
            }

            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                isLongClick = false
            }

            return@setOnTouchListener view.onTouchEvent(motionEvent)
        }
    }

    fun bind(
        data: KusUIChatMessage.OtherChatMessage,
        clickListener: ChatMessageItemListener,
        lifecycleOwner: LifecycleOwner,
    ) {
        // Types other than these three leave the content views as they were.
        when (data.type) {
            KusUiChatMessageType.TEXT -> updateTextForMessage(data, clickListener)
            KusUiChatMessageType.ATTACHMENT -> updateAttachmentDetailsForMessage(
                data,
                clickListener,
            )
            KusUiChatMessageType.IMAGE_LINK -> updateImageForMessage(data.message, clickListener)
            else -> {
                // no-op
            }
        }

        if (data.createdAt == null) {
            binding.tvTimestamp.remove()
        } else {
            binding.tvTimestamp.show()

            // For attachments, the size is put before the time. For example, a contentLength of
            // 1500 formats as "1.5 kB" on platforms that use 1000-byte units, giving "1.5 kB • "
            // followed by the time. A missing attachment or length counts as 0.
            val contentDescriptionText = if (data.type == KusUiChatMessageType.ATTACHMENT) {
                Formatter.formatFileSize(
                    itemView.context,
                    data.attachment?.contentLength ?: 0L
                ) + " \u2022 " + data.createdAt!!.asMessageTimestampText(
                    itemView.context
                )
            } else {
                data.createdAt!!.asMessageTimestampText(itemView.context)
            }
            binding.tvTimestamp.text = contentDescriptionText
        }

        // The avatar view is built from the user's display name and avatar URL.
        if (data.user == null) {
            binding.agentAvatar.hide()
        } else {
            binding.agentAvatar.show()
            binding.agentAvatar.setAvatarView(data.user!!.displayName, data.user!!.avatarUrl)
        }
    }

    companion object {
        fun from(parent: ViewGroup): KusOtherChatMessageItemViewHolder {
            // The view is inflated with attachToRoot false, so RecyclerView can add it to the
            // parent itself.
            val binding = KusItemOtherChatMessageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return KusOtherChatMessageItemViewHolder(binding)
        }
    }
}
