/*
 * Shows one conversation. The view model is built from the fragment's arguments and the service
 * locator on first use. onViewCreated binds the message list, the branding watermark, fetch-error
 * toasts, reconnect refetches and the send button to it. setupAppBar fills the team name, wait
 * text and avatar from the chat settings, and shows the end-chat action only for an open
 * conversation. Taps on attachments and images, and long presses on text, arrive through
 * ChatMessageItemListener; they open links or copy text to the clipboard.
 */
package com.dranebex.ui.ui.chat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranebex.core.models.KusResult
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.KusUiServiceLocator
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusAdapter
import com.dranebex.ui.databinding.KusFragmentChatBinding
import com.dranebex.ui.model.ChatMessageItemListener
import com.dranebex.ui.model.KusEventObserver
import com.dranebex.ui.model.KusUIChatMessage
import com.dranebex.ui.model.KusUIChatMessageError
import com.dranebex.ui.ui.chat.itemview.KusChatEventItemView
import com.dranebex.ui.ui.chat.itemview.KusOtherChatMessageItemView
import com.dranebex.ui.ui.chat.itemview.KusSelfChatMessageItemView
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show
import com.dranebex.ui.utils.extensions.showToast

/**
 * The conversation screen (the chat graph's destination of "open conversation"): the team in the
 * app bar and the conversation's messages, newest at the bottom. Its arguments are the ones
 * KusChatHistoryFragmentDirections puts in the bundle.
 */
class KusChatFragment : Fragment(), ChatMessageItemListener {
    /**
     * Set only between onCreateView and onDestroyView. Callbacks read it with ?. so a late
     * callback after the view is gone does nothing.
     */
    private var _binding: KusFragmentChatBinding? = null
    private val binding: KusFragmentChatBinding?
        get() = _binding

    /**
     * The factory runs on the first access (in setupAppBar). requireArguments throws when the
     * fragment has no bundle, and the keys must match the ones the navigation directions write.
     */
    private val viewModel: KusChatViewModel by viewModels {
        val args = requireArguments()
        KusChatViewModelFactory(
            args.getString("conversationId"),
            args.getString("conversationTitle"),
            args.getParcelable("defaultMessage"),
            args.getParcelable("describeAttributes"),
            KusUiServiceLocator.chatProvider(),
            KusUiServiceLocator.provideChatMessageRepository(),
            KusUiServiceLocator.provideKbRepository(),
            KusUiServiceLocator.provideNetworkLiveData(requireContext().applicationContext)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = KusFragmentChatBinding.inflate(inflater, container, false)
        // Safe to unwrap because the binding was assigned on the line before.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAppBar()
        // One item view per row kind: the customer's own messages, the team's messages and event
        // lines such as the new-messages marker.
        val adapter = KusAdapter.createInstance(
            KusSelfChatMessageItemView(this), KusOtherChatMessageItemView(this, viewLifecycleOwner), KusChatEventItemView()
        )
        // stackFromEnd anchors a short list at the bottom, next to the input field.
        binding?.rvMessages?.layoutManager = LinearLayoutManager(requireContext()).apply { stackFromEnd = true }
        binding?.rvMessages?.adapter = adapter
        // Scrolling happens in the commit callback, after the diff is applied, so the last index
        // already exists. The emptiness check avoids scrolling to -1.
        viewModel.chatUiData.observe(viewLifecycleOwner) { data ->
            adapter.submitList(data.chatMessages) {
                if (data.chatMessages.isNotEmpty()) binding?.rvMessages?.scrollToPosition(data.chatMessages.size - 1)
            }
        }
        viewModel.dranebexBranding.observe(viewLifecycleOwner) {
            if (it) binding?.dranebexWatermark?.show() else binding?.dranebexWatermark?.remove()
        }
        // A null error, as the view model sends while offline or for an unknown host, shows
        // nothing. An authorization failure gets its own message, and every other error gets the
        // generic one.
        viewModel.errorFetchingMessagesEvent.observe(viewLifecycleOwner, KusEventObserver { error ->
            if (error != null) {
                KusLog.kusLogInfo("Error while fetching messages: $error")
                requireContext().showToast(
                    getString(if (error == KusUIChatMessageError.AUTH_ERROR) R.string.kus_error_auth else R.string.kus_error_generic)
                )
            }
        })
        // After the connection returns, the messages are fetched again.
        viewModel.reconnect.observe(viewLifecycleOwner, KusEventObserver { reconnected ->
            if (reconnected) viewModel.loadMoreMessages()
        })
        // Blank input is ignored. The view model trims the text, and the field is cleared only
        // once a message was handed over.
        binding?.btnSend?.setOnClickListener {
            val text = binding?.etMessage?.text?.toString().orEmpty()
            if (text.isNotBlank()) {
                viewModel.sendMessage(text)
                binding?.etMessage?.text?.clear()
            }
        }
    }

    private fun setupAppBar() {
        // Without a view there is nothing to bind, so no observers are registered either.
        val appbar = binding?.appbar ?: return
        appbar.chatMin.setOnClickListener { findNavController().navigateUp() }
        // A title passed in the arguments wins over the team name. Missing settings leave the
        // title, wait text and avatar empty.
        viewModel.chatSettings.observe(viewLifecycleOwner) { result ->
            val settings = result.dataOrNull
            appbar.chatTitle.text = viewModel.title ?: settings?.teamName
            appbar.chatWaiting.text = settings?.defaultWaitMessage
            appbar.chatTeamAvatar.setAvatarView(settings?.teamName, settings?.teamIconUrl)
        }
        // The end-chat action stays hidden for Loading, Error, closed or deleted conversations. On
        // each emission the listener is set again, with that emission's conversation id.
        viewModel.conversation.observe(viewLifecycleOwner) { result ->
            val conversation = (result as? KusResult.Success)?.data
            if (conversation == null || conversation.isConversationClosed || conversation.isConversationDeleted) {
                appbar.endChat.remove()
            } else {
                appbar.endChat.show()
                appbar.endChat.setOnClickListener {
                    findNavController().navigate(R.id.kus_end_chat_dest, bundleOf("conversationId" to conversation.id))
                }
            }
        }
    }

    /**
     * Only the customer's and the team's messages carry attachments. Other rows yield null, which
     * openLink ignores.
     */
    override fun onAttachmentClicked(message: KusUIChatMessage) {
        val link = when (message) {
            is KusUIChatMessage.SelfChatMessage -> message.attachment?.link
            is KusUIChatMessage.OtherChatMessage -> message.attachment?.link
            else -> null
        }
        openLink(link)
    }

    override fun onImageClicked(imageUrl: String?) = openLink(imageUrl)

    override fun onTextLongClicked(text: String) {
        // The clip has no label; only the text is copied.
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
        requireContext().showToast(getString(R.string.kus_copied))
    }

    /** A sent message shows once the server took it, so no unsent row waits for a retry. */
    override fun onRetryClicked(message: KusUIChatMessage.SelfChatMessage) = Unit

    /**
     * Blank links do nothing. If no app can open the link, startActivity throws (for example
     * ActivityNotFoundException), and this is logged instead of crashing the screen.
     */
    private fun openLink(link: String?) {
        if (link.isNullOrBlank()) return
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (ex: Exception) {
            KusLog.kusLogInfo("No app opens $link", ex)
        }
    }
}
