/*
 * Ends one conversation through the chat provider and exposes the outcome as LiveData. The value
 * starts as Success(false), becomes Loading while the call runs, then Success(true) on success. On
 * error it logs the problem and returns to Success(false), so observers see a failure the same way
 * as a conversation that has not ended.
 */
package com.dranebex.ui.ui.chat.end

import androidx.lifecycle.LiveData

import com.dranebex.core.models.KusResult
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.utils.log.KusLog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

internal class KusEndChatViewModel(
    private val conversationId: String,
    private val chatProvider: KusChatProvider
) : ViewModel() {

  private val _chatEndedEvent = MutableLiveData<KusResult<Boolean>>()
  val chatEndedEvent: LiveData<KusResult<Boolean>> =
      _chatEndedEvent

  init {
    // Gives observers a non-Loading starting value, so the sheet first shows its normal label.
    _chatEndedEvent.postValue(KusResult.Success(false))
  }

  fun endChat() {
    // Runs in viewModelScope, so the call is cancelled when the view model is cleared.
    viewModelScope.launch {
      _chatEndedEvent.postValue(KusResult.Loading)
      val result = chatProvider.endConversation(conversationId)
      if (result is KusResult.Success) {
        _chatEndedEvent.postValue(KusResult.Success(true))
      } else if (result is KusResult.Error) {
        KusLog.kusLogDebug("Error ending chat ${result.exception.localizedMessage}")
        _chatEndedEvent.postValue(KusResult.Success(false))
      }
    }
  }
}
