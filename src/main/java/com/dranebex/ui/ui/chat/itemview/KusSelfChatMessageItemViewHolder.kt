/*
 * Renders one chat message sent by the local user inside a RecyclerView row. bind chooses a body
 * by message type: markdown text, an image loaded by Glide, or a document attachment with a type
 * icon and an underlined name. It then fills the timestamp line and sets the dimming and retry
 * label from the send state. Because holders are recycled, the layout helpers show or remove views
 * themselves and click listeners are replaced on every bind. Instances come only from from, which
 * inflates the row.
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
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusItemSelfChatMessageBinding
import com.dranebex.ui.model.ChatMessageItemListener
import com.dranebex.ui.model.KusUIChatMessage
import com.dranebex.ui.model.KusUIChatMessageState
import com.dranebex.ui.model.KusUiChatMessageType
import com.dranebex.ui.utils.extensions.asMessageTimestampText
import com.dranebex.ui.utils.extensions.getColorFromAttr
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show
import com.dranebex.ui.utils.helpers.KusFileUtil
import io.noties.markwon.Markwon

/**
 * The constructor is private so every holder gets its binding through from, which inflates the row
 * with attachToParent set to false.
 */
internal class KusSelfChatMessageItemViewHolder private constructor(val binding: KusItemSelfChatMessageBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private fun hideAttachmentLayout() = with(binding) {
        tvMessage.show()
        attachmentLayout.root.remove()
    }

    /**
     * The document variant shows the name and type icon, hides the image container and resets the
     * bubble background.
     */
    private fun showDocumentAttachmentLayout() {
        with(binding.attachmentLayout) {
            showAttachmentLayout()
            tvAttachmentNameSelf.show()
            // OR-ing in the flag keeps the other paint flags, and setting it again on a recycled
            // view changes nothing.
            tvAttachmentNameSelf.paintFlags = tvAttachmentNameSelf.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            ivAttachmentType.show()
            imageAttachmentLayout.remove()
            root.setBackgroundResource(R.drawable.kus_self_chat_message_bubble)
        }
    }

    private fun showAttachmentLayout() = with(binding) {
        tvMessage.remove()
        attachmentLayout.root.show()
    }

    /**
     * The image variant hides the name and type icon so only the image container is visible.
     */
    private fun showImageAttachmentLayout() = with(binding.attachmentLayout) {
        showAttachmentLayout()
        tvAttachmentNameSelf.remove()
        ivAttachmentType.remove()
        imageAttachmentLayout.show()
    }

    private fun updateAttachmentDetailsForMessage(
        data: KusUIChatMessage.SelfChatMessage,
        clickListener: ChatMessageItemListener
    ) {
        // With no attachment the method returns before touching any view.
        val attachment = data.attachment ?: return
        // A content type such as "image/png" takes the image path using the attachment link;
        // anything else, such as "application/pdf", gets the document layout.
        if (attachment.contentType.startsWith("image")) {
            updateImageForMessage(attachment.link, clickListener)
        } else {
            showDocumentAttachmentLayout()
            with(binding.attachmentLayout) {
                ivAttachmentType.setImageDrawable(
                    KusFileUtil.getFileTypeDrawable(
                        attachment.contentType,
                        itemView.context
                    )
                )
                // Self rows use tvAttachmentNameSelf, so the other-side name view is hidden.
                tvAttachmentNameOther.remove()
                tvAttachmentNameSelf.show()
                tvAttachmentNameSelf.text = attachment.name.trim()
                tvAttachmentNameSelf.setOnClickListener {clickListener.onAttachmentClicked(data)  }
            }
        }
    }

    /**
     * The URL is passed to Glide as given, including null, and the same value is reported on
     * click.
     */
    private fun updateImageForMessage(imageUrl: String?, clickListener: ChatMessageItemListener) {
        showImageAttachmentLayout()
        Glide.with(binding.root)
            .load(imageUrl)
            .error(R.drawable.ic_kus_error_outline)
            .placeholder(R.drawable.ic_kus_image_placeholder)
            .apply(RequestOptions().transform(RoundedCorners(30)))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // On failure the error icon is centered rather than cropped and sits on a
                    // surface-variant background; returning false lets Glide still set the error
                    // drawable.
                    binding.attachmentLayout.imageAttachment.scaleType = ImageView.ScaleType.CENTER
                    binding.attachmentLayout.imageAttachmentLayout.setBackgroundColor(
                        itemView.context.getColorFromAttr(R.attr.kusColorSurfaceVariant)
                    )
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // On success the image is cropped to fill, and the background is cleared in
                    // case this holder showed a failure before.
                    binding.attachmentLayout.imageAttachment.scaleType = ImageView.ScaleType.CENTER_CROP
                    binding.attachmentLayout.imageAttachmentLayout.setBackgroundColor(Color.TRANSPARENT)
                    return false
                }
            })
            .into(binding.attachmentLayout.imageAttachment)
        binding.attachmentLayout.imageAttachment.setOnClickListener {
            clickListener.onImageClicked(imageUrl)
        }
    }

    private fun updateTextForMessage(
        data: KusUIChatMessage.SelfChatMessage,
        clickListener: ChatMessageItemListener
    ) {
        hideAttachmentLayout()
        val text = data.message?.trim()
        if (text != null) {
            // Markwon renders the markdown into styled text on tvMessage; a new Markwon instance
            // is built on every bind.
            Markwon.create(itemView.context).setMarkdown(binding.tvMessage, text)
        } else {
            binding.tvMessage.text = ""
        }
        // This captures the rendered plain text, with markdown markers removed, for example
        // "**hi**" becomes "hi", so long-click copying gets what the user sees.
        val md = binding.tvMessage.text.toString()
        // The long-click and touch listeners below share this flag, and each bind starts with a
        // fresh one.
        var isLongClick = false
        binding.tvMessage.setOnLongClickListener {
            clickListener.onTextLongClicked(md)
            isLongClick = true
            return@setOnLongClickListener true
        }
        // The long-click listener consumes the press, but the later ACTION_UP would still reach
        // the view and could fire a click or a link, so that release is swallowed here.
        binding.tvMessage.setOnTouchListener { v, event ->
            // consume the release that ends a long click
            if (event.action == MotionEvent.ACTION_UP) {
                if (isLongClick) {
                    isLongClick = false
                    return@setOnTouchListener true
                }
            }
            // reset state on a new click
            if (event.action == MotionEvent.ACTION_DOWN) {
                isLongClick = false
            }
            // All other events go to the view's own handling; when it returns true, the framework
            // does not run onTouchEvent a second time.
            v.onTouchEvent(event)
        }
    }

    fun bind(
        data: KusUIChatMessage.SelfChatMessage,
        clickListener: ChatMessageItemListener
    ) {
        when (data.type) {
            KusUiChatMessageType.TEXT -> updateTextForMessage(
                data,
                clickListener
            )
            // For IMAGE_LINK the message text itself is the image URL, and no attachment is read.
            KusUiChatMessageType.IMAGE_LINK -> updateImageForMessage(
                data.message,
                clickListener
            )
            KusUiChatMessageType.ATTACHMENT -> updateAttachmentDetailsForMessage(
                data,
                clickListener
            )
        }

        // A missing creation time removes the timestamp line entirely instead of leaving it blank.
        val createdAt = data.createdAt
        if (createdAt == null) {
            binding.tvTimestamp.remove()
        } else {
            binding.tvTimestamp.show()
            binding.tvTimestamp.text =
                if (data.type == KusUiChatMessageType.ATTACHMENT) {
                    // Attachments show their size, then a bullet, then the time; a missing
                    // attachment or length falls back to a zero-size label.
                    val size = Formatter.formatFileSize(
                        itemView.context,
                        data.attachment?.contentLength ?: 0
                    )
                    val time = createdAt.asMessageTimestampText(itemView.context)
                    "$size \u2022 $time"
                } else {
                    createdAt.asMessageTimestampText(itemView.context)
                }
        }

        // Each state sets the error label and both alphas, so a recycled row never keeps the
        // dimming from an earlier item.
        when (data.state) {
            KusUIChatMessageState.SENDING -> {
                binding.tvErrorMessage.remove()
                binding.tvMessage.alpha = 0.5f
                binding.attachmentLayout.root.alpha = 0.5f
            }
            KusUIChatMessageState.FAILED -> {
                binding.tvErrorMessage.show()
                // Retry passes the whole message back to the listener so it can be sent again.
                binding.tvErrorMessage.setOnClickListener { clickListener.onRetryClicked(data) }
                binding.tvMessage.alpha = 0.5f
                binding.attachmentLayout.root.alpha = 0.5f
            }
            KusUIChatMessageState.SENT -> {
                binding.tvErrorMessage.remove()
                binding.tvMessage.alpha = 1.0f
                binding.attachmentLayout.root.alpha = 1.0f
            }
        }
    }

    companion object {
        /**
         * attachToParent is false because RecyclerView adds the row to the parent itself.
         */
        fun from(parent: ViewGroup): KusSelfChatMessageItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = KusItemSelfChatMessageBinding.inflate(layoutInflater, parent, false)
            return KusSelfChatMessageItemViewHolder(binding)
        }
    }
}
