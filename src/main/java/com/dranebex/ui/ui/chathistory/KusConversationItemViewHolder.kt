package com.dranebex.ui.ui.chathistory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.core.models.chat.AttachmentPreview
import com.dranebex.core.models.chat.KusChatMessageDirection
import com.dranebex.core.models.chat.TextPreview
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusItemConversationBinding
import com.dranebex.ui.model.KusUIConversation
import com.dranebex.ui.utils.extensions.getColorFromAttr
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show
import io.noties.markwon.Markwon
import java.util.Calendar

/** The [RecyclerView.ViewHolder] for a conversation item shown in the conversation list.*/

internal class KusConversationItemViewHolder private constructor(val binding: KusItemConversationBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Holders are recycled, so each call sets the timestamp, background, title, avatar, badge and
     * click listeners again.
     */
    fun bind(
        data: KusUIConversation,
        clickListener: ConversationItemListener,
        lifecycleOwner: LifecycleOwner
    ) {
        val context = binding.root.context
        // An ended conversation shows the ended label instead of a time, on the background colour
        // rather than the surface colour.
        if (data.hasEnded) {
            binding.tvTimestamp.text = context.getString(R.string.kus_ended)
            binding.root.setBackgroundColor(
                context.getColorFromAttr(
                    R.attr.kusColorBackground
                )
            )
        } else {
            // lastMessageAt is compared with the current time in milliseconds, and a null value
            // leaves the timestamp empty. Under 60000 ms shows "just now": 45 s ago gives "just
            // now", while 90 s ago gives timeSinceLastMessage.
            binding.tvTimestamp.text = data.lastMessageAt?.toLong()?.let { timeMillis ->
                val calendar = Calendar.getInstance()
                if (calendar.timeInMillis - timeMillis < 60000) itemView.resources.getString(R.string.kus_just_now) else data.timeSinceLastMessage
            }
            binding.root.setBackgroundColor(
                binding.root.context.getColorFromAttr(
                    R.attr.kusColorSurface
                )
            )
        }
        // When a user is attached, their name and avatar take priority over the conversation
        // title.
        if (data.user != null) {
            binding.conversationAvatarView.setAvatarView(data.user!!.displayName, data.user!!.avatarUrl)
            binding.tvConversationTitle.text =
                data.user!!.displayName
        } else {
            binding.conversationAvatarView.setAvatarView(data.title.toString(), null)
            binding.tvConversationTitle.text =
                data.title
        }
        when (data.preview) {
            is TextPreview -> {
                // A blank preview shows "-" so the row never looks empty.
                if ((data.preview as TextPreview).text.isBlank()) {
                    binding.tvConversationMessage.setText("-")
                } else {
                    Markwon.create(itemView.context)
                        .setMarkdown(
                            binding.tvConversationMessage, (data.preview as TextPreview).text.trim()
                        )
                }
            }

            is AttachmentPreview -> {
                if ((data.preview as AttachmentPreview).direction == KusChatMessageDirection.CUSTOMER) {
                    binding.tvConversationMessage.text = context.getString(R.string.kus_you_sent_attachment)
                }
            }

            else -> {
                binding.tvConversationMessage.setText("-")
            }
        }

        // The badge is removed for zero and for any negative count.
        if (data.unreadMessageCount > 0) {
            binding.unreadCountBubble.show()
            binding.unreadCountBubble.setCount(data.unreadMessageCount)
        } else {
            binding.unreadCountBubble.remove()
        }

        binding.root.setOnClickListener {
            clickListener.onClick(data)
        }
        // Taps on the message text also report the same click as taps on the row.
        binding.tvConversationMessage.setOnClickListener {
            clickListener.onClick(data)
        }
    }

    companion object {
        /**
         * attachToRoot is false because the RecyclerView adds the item view itself.
         */
        fun from(parent: ViewGroup): KusConversationItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = KusItemConversationBinding.inflate(layoutInflater, parent, false)
            return KusConversationItemViewHolder(binding)
        }
    }

    internal interface ConversationItemListener {
        fun onClick(chat: KusUIConversation)
    }
}
