/*
 * Lists the customer's conversations. The view model is built from the core chat provider, the
 * conversation repository and network state. It feeds the app bar, the list, the offline and
 * no-network views, the empty state and both new-conversation buttons through LiveData observed on
 * the view's lifecycle. Tapping a row or a new-conversation button navigates to the conversation
 * screen. A conversation id in the arguments goes to openChat, and the view model's answer arrives
 * through openConversationWithId, which navigates with the title, description and default message
 * from the arguments.
 */
package com.dranebex.ui.ui.chathistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.dranebex.core.DranebexCore
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.KusUiServiceLocator
import com.dranebex.ui.adapters.KusAdapter
import com.dranebex.ui.databinding.KusFragmentChatHistoryBinding
import com.dranebex.ui.model.KusEventObserver
import com.dranebex.ui.model.KusUIConversation
import com.dranebex.ui.utils.KusUiConstants
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show

/**
 * The CHAT section's start: the customer's conversations, newest first, with the team's greeting
 * and the button for a new conversation. A conversation id in the arguments (a deep link or a
 * notification) opens that conversation.
 */
class KusChatHistoryFragment : Fragment() {
    /**
     * Non-null only while the view exists. Every use goes through ?. so callbacks after
     * onDestroyView are ignored.
     */
    private var _binding: KusFragmentChatHistoryBinding? = null
    private val binding: KusFragmentChatHistoryBinding?
        get() = _binding
    /**
     * Parsed once, on first use. requireArguments throws when the fragment was started without a
     * bundle.
     */
    private val args: KusChatHistoryFragmentArgs by lazy {
        KusChatHistoryFragmentArgs.fromBundle(requireArguments())
    }
    /**
     * Unlike the conversation screen, the network state here gets the fragment's context rather
     * than the application context.
     */
    private val viewModel: KusChatHistoryViewModel by viewModels {
        KusChatHistoryViewModelFactory(
            DranebexCore.instance.kusChatProvider(),
            KusUiServiceLocator.provideConversationRepository(),
            KusUiServiceLocator.provideNetworkLiveData(requireContext())
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = KusFragmentChatHistoryBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All observers are registered before openChat runs, so the view model's answer to it has
        // a listener.
        setupAppBar()
        setupAdapter()
        setupObservers()
        // A swipe passes true, so the list already shown stays put. The retry button passes false,
        // so the screen shows Loading again.
        binding?.swipeRefresh?.setOnRefreshListener { viewModel.fetchConversations(true) }
        binding?.noNetworkView?.retryConversation?.setOnClickListener { viewModel.fetchConversations(false) }
        // A null conversation means a new conversation, with no id and no title.
        binding?.newConversation?.setOnClickListener { openConversation(null) }
        binding?.emptyNewConversation?.setOnClickListener { openConversation(null) }

        // A deep-linked conversation opens once per notification (the view model drops repeats).
        viewModel.openChat(
            arguments?.getInt(KusUiConstants.Intent.PUSH_NOTIFICATION_ID, 0) ?: 0,
            args.openConversationWithId
        )
    }

    private fun setupAppBar() {
        // Minimising closes the whole activity rather than navigating up.
        binding?.conversationToolbar?.min?.setOnClickListener { requireActivity().finish() }
        viewModel.chatSettings.observe(viewLifecycleOwner) { result ->
            val settings = result.dataOrNull
            binding?.conversationToolbar?.title?.text = settings?.teamName
            binding?.conversationToolbar?.teamAvatar?.setAvatarView(settings?.teamName, settings?.teamIconUrl)
        }
        viewModel.greetingText.observe(viewLifecycleOwner) { binding?.conversationToolbar?.greeting?.text = it }
        viewModel.waitingText.observe(viewLifecycleOwner) { binding?.conversationToolbar?.waiting?.text = it }
    }

    private fun setupAdapter() {
        val adapter = KusAdapter.createInstance(
            KusConversationItemView(
                object : KusConversationItemViewHolder.ConversationItemListener {
                    override fun onClick(chat: KusUIConversation) {
                        openConversation(chat)
                    }
                },
                viewLifecycleOwner
            )
        )
        binding?.rvConversations?.adapter = adapter
        // A null conversation list leaves the rows already shown. The offline banner appears only
        // for true; null hides it, just as false does.
        viewModel.historyUiData.observe(viewLifecycleOwner) { data ->
            data.conversations?.let { adapter.submitList(it) }
            if (data.showOfflineBanner == true) binding?.offlineBanner?.root?.show()
            else binding?.offlineBanner?.root?.remove()
        }
    }

    private fun setupObservers() {
        viewModel.swipeRefreshValue.observe(viewLifecycleOwner) { binding?.swipeRefresh?.isRefreshing = it }
        viewModel.networkError.observe(viewLifecycleOwner) {
            if (it) binding?.noNetworkView?.root?.show() else binding?.noNetworkView?.root?.remove()
        }
        // A reconnect refetches without the refresh flag, so Loading is posted first.
        viewModel.tryReconnect.observe(viewLifecycleOwner, KusEventObserver { reconnect ->
            if (reconnect) viewModel.fetchConversations(false)
        })
        // An image is loaded only when a URL is given. With a null URL the view keeps whatever
        // image it already had.
        viewModel.emptyChatHistory.observe(viewLifecycleOwner) { (showEmptyState, imageUrl) ->
            if (showEmptyState) {
                binding?.emptyHistoryView?.show()
                binding?.emptyHistoryImage?.let { image ->
                    imageUrl?.let { Glide.with(image).load(it).into(image) }
                }
            } else {
                binding?.emptyHistoryView?.remove()
            }
        }
        viewModel.hideNewConversationButton.observe(viewLifecycleOwner) {
            if (it) binding?.newConversation?.remove() else binding?.newConversation?.show()
        }
        viewModel.hideNewConversationButtonInEmptyView.observe(viewLifecycleOwner) {
            // Null counts as showing the button; only true hides it.
            if (it == true) binding?.emptyNewConversation?.remove() else binding?.emptyNewConversation?.show()
        }
        viewModel.dranebexBranding.observe(viewLifecycleOwner) {
            if (it) binding?.dranebexWatermark?.show() else binding?.dranebexWatermark?.remove()
        }
        // Any exception from navigation, for example an action the current destination does not
        // know, is logged and the screen stays open.
        viewModel.openConversationWithId.observe(viewLifecycleOwner, KusEventObserver { conversationId ->
            try {
                findNavController().navigate(
                    KusChatHistoryFragmentDirections.showConversation(
                        args.openNewConversationWithDescription,
                        conversationId,
                        args.openNewConversationWithTitle,
                        args.openNewConversationWithDefaultMessage
                    )
                )
            } catch (ex: Exception) {
                KusLog.kusLogInfo("Error while opening conversation $conversationId", ex)
            }
        })
    }

    /** Opens [conversation], or a new conversation when it is null. */
    private fun openConversation(conversation: KusUIConversation?) {
        // No description is passed here, so a new conversation opened from this screen starts
        // without one.
        try {
            findNavController().navigate(
                KusChatHistoryFragmentDirections.actionOpenConversation(
                    null,
                    conversation?.id,
                    conversation?.title
                )
            )
        } catch (ex: Exception) {
            KusLog.kusLogInfo("Error while opening conversation ${conversation?.id}", ex)
        }
    }
}
