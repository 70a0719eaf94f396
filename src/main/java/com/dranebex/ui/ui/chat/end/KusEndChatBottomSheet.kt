/*
 * Bottom sheet that confirms ending a conversation. The conversation id comes from navigation
 * arguments and is used to build a fragment-scoped view model. The end button asks that view model
 * to end the chat, and cancel navigates up. The sheet observes the view model's result: Loading
 * swaps the button label for a spinner after one second. Any other result cancels that pending
 * swap and restores the label. A result carrying true closes the sheet. onCreateView must run
 * before onViewCreated, because it sets the lateinit viewModel and binding.
 */
package com.dranebex.ui.ui.chat.end

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dranebex.core.DranebexCore
import com.dranebex.core.models.KusResult
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusBottomsheetEndChatBinding

import androidx.navigation.NavArgsLazy

import androidx.navigation.fragment.findNavController

/**
 * A [BottomSheetDialogFragment] that asks the user to confirm ending the current conversation.
 */
internal class KusEndChatBottomSheet : BottomSheetDialogFragment() {

  private lateinit var viewModelFactory: KusEndChatViewModelFactory
  private lateinit var viewModel: KusEndChatViewModel
  /**
   * Arguments are read lazily on first access in onCreateView; a fragment without arguments throws
   * there.
   */
  private val safeArgs: KusEndChatBottomSheetArgs by NavArgsLazy(KusEndChatBottomSheetArgs::class) {
    arguments ?: throw IllegalStateException("Fragment $this has null arguments")
  }
  private lateinit var binding: KusBottomsheetEndChatBinding
  /**
   * Posts onto the main looper so the delayed UI change runs on the UI thread.
   */
  private val spinnerHandler = Handler(Looper.getMainLooper())

  private fun closeBottomSheet() {
    findNavController().navigateUp()
  }

  override fun getTheme() = R.style.KusAppTheme_BottomSheetDialog

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val activeConversationId = safeArgs.conversationId
    val chatProvider = DranebexCore.instance.kusChatProvider()
    viewModelFactory = KusEndChatViewModelFactory(activeConversationId, chatProvider)
    // Scoped to this fragment, so the view model and its last event outlive configuration changes.
    viewModel = ViewModelProvider(this, viewModelFactory)[KusEndChatViewModel::class.java]

    binding = KusBottomsheetEndChatBinding.inflate(inflater, container, false)

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.endChat.setOnClickListener {
      viewModel.endChat()
    }

    binding.cancel.setOnClickListener {
      closeBottomSheet()
    }

    viewModel.chatEndedEvent.observe(viewLifecycleOwner) { it ->
      if (it is KusResult.Loading) {
        // Swap the button text for the spinner after a one second delay
        spinnerHandler.postDelayed({
          binding.endChat.text = ""
          binding.loadingSpinner.visibility = View.VISIBLE
        }, 1000)
      } else {
        // Passing null removes every pending callback on this handler, which here means only the
        // spinner swap.
        spinnerHandler.removeCallbacksAndMessages(null)
        binding.endChat.text = requireContext().getString(R.string.kus_end_chat)
        binding.loadingSpinner.visibility = View.GONE
      }
      // The initial Success(false) and a failed call both leave the sheet open; only true closes
      // it.
      it.dataOrNull?.let { ended ->
        if (ended) {
          closeBottomSheet()
        }
      }
    }
  }
}
