/*
 * Backs a chat history screen by turning the repository's observed conversation result, chat
 * settings, chat availability and network state into LiveData the screen observes. On creation it
 * loads the settings, starts a first non-refreshing fetch, and wires the mediators. Each Success
 * pair of conversations and settings is filtered, sorted and mapped off the main thread into
 * conversationList, which then feeds historyUiData along with the offline flag. Texts, empty state
 * and button visibility are derived by combining these sources, and openChat posts a one-shot
 * event per new notification id.
 */
package com.dranebex.ui.ui.chathistory

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dranebex.core.models.KusChatAvailability
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.ui.Dranebex
import com.dranebex.ui.model.KusEvent
import com.dranebex.ui.model.KusUIConversation
import com.dranebex.ui.model.toUIConversation
import com.dranebex.ui.repository.KusUiConversationRepository
import com.dranebex.ui.utils.KusNetworkMonitor
import com.dranebex.ui.utils.extensions.combine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class KusChatHistoryViewModel(
  private val chatProvider: KusChatProvider,
  private val conversationRepository: KusUiConversationRepository,
  private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
  networkMonitor: KusNetworkMonitor,
) : ViewModel() {

  /**
   * Last notification id that opened a conversation, so a repeated delivery of the same push does
   * not open the chat twice.
   */
  private var pushNotificationId: Int? = null

  private val _chatSettings = MutableLiveData<KusResult<KusChatSetting>>()
  val chatSettings: LiveData<KusResult<KusChatSetting>> = _chatSettings

  private val _openConversationWithId = MutableLiveData<KusEvent<String>>()
  val openConversationWithId: LiveData<KusEvent<String>> = _openConversationWithId

  internal val conversationResult = conversationRepository.observeConversations()
  /**
   * True only while the repository reports Loading, so the refresh spinner follows the fetch
   * state.
   */
  private val _swipeRefreshValue = Transformations.map(conversationResult) {
    it is KusResult.Loading
  }
  val swipeRefreshValue: LiveData<Boolean> = _swipeRefreshValue

  /**
   * Stays unset until the first emission where both conversations and settings are Success.
   */
  internal val conversationList = MediatorLiveData<List<KusUIConversation>>()

  private val _historyUiData = MediatorLiveData<HistoryUIData>()
  val historyUiData: LiveData<HistoryUIData> = _historyUiData

  /**
   * Any non-Success availability result is emitted as KUS_DISABLED, which the texts and empty
   * state below treat like every other not-online state.
   */
  val chatAvailability = liveData {
    val result = chatProvider.isChatAvailable()
    if (result is KusResult.Success) {
      emit(result.data)
    } else {
      emit(KusChatAvailability.KUS_DISABLED)
    }
  }

  /**
   * Every state other than KUS_ONLINE shows the off-hours message; the text is null while settings
   * hold no data.
   */
  val greetingText = combine(chatAvailability, chatSettings) { availability, result ->
    if (availability != KusChatAvailability.KUS_ONLINE) {
      result.dataOrNull?.offHoursMessage
    } else {
      result.dataOrNull?.greeting
    }
  }

  /**
   * Outside online hours this yields an empty string rather than null.
   */
  val waitingText = combine(chatAvailability, chatSettings) { availability, result ->
    if (availability != KusChatAvailability.KUS_ONLINE) {
      ""
    } else {
      result.dataOrNull?.defaultWaitMessage
    }
  }

  val networkConnected: LiveData<Boolean> = networkMonitor.observeNetworkState().map { it }

  /**
   * conversationList is read, not observed, so this recomputes only on result or connectivity
   * changes; the error shows only when connected and nothing is listed yet.
   */
  val networkError = combine(conversationResult, networkConnected) { result, connected ->
    connected && result is KusResult.Error && conversationList.value.isNullOrEmpty()
  }

  /**
   * Wrapped in an event so each connectivity change is handled once.
   */
  val tryReconnect = networkConnected.map { KusEvent(networkMonitor.shouldReconnect(it)) }

  val emptyChatHistory = combine(
    conversationResult,
    networkConnected,
    chatAvailability,
    chatSettings,
    conversationList
  ) { value: KusResult<List<KusConversation>>, online: Boolean, availability: KusChatAvailability, settings: KusResult<KusChatSetting>, conversations: List<KusUIConversation>? ->
    var url: String? = null
    // The image URL is set only outside online hours and stays null while online.
    if (availability != KusChatAvailability.KUS_ONLINE) {
      url = settings.dataOrNull?.offHoursImageUrl
    }
    // conversations?.isEmpty() != false holds for both null and empty lists, so a Success with a
    // null list still shows the empty state.
    val showEmptyState =
      online && value is KusResult.Success && conversations?.isEmpty() != false
    Pair(showEmptyState, url)
  }

  val hideNewConversationButton = combine(
    conversationResult, conversationList
  ) { result, conversations ->
    shouldHideNewConversationButton(result, conversations)
  }

  /**
   * The option is read once, when this LiveData first becomes active.
   */
  val hideNewConversationButtonInEmptyView = liveData<Boolean?> {
    emit(Dranebex.dranebexOptions?.shouldHideNewConversationButton ?: false)
  }

  private val _dranebexBranding = MutableLiveData<Boolean>()
  val dranebexBranding: LiveData<Boolean> = _dranebexBranding

  init {
    viewModelScope.launch {
      // The settings are assigned before branding is read back from them; branding falls back to
      // true when settings fail.
      _chatSettings.value = chatProvider.getChatSettings()
      _dranebexBranding.postValue(
        _chatSettings.value?.dataOrNull?.showBrandingIdentifier ?: true
      )
    }

    fetchConversations(false)

    val conversationSetting = combine(conversationResult, chatSettings) { conversations, settings ->
      Pair(conversations, settings)
    }

    _historyUiData.addSource(networkConnected) {
      // True only when the network is reported as not connected; a null network value counts as
      // connected.
      val connected = networkConnected.value == false
      // Either source may fire first, so each updates just its own field or creates the initial
      // HistoryUIData.
      _historyUiData.value = _historyUiData.value?.copy(
        showOfflineBanner = connected
      ) ?: HistoryUIData(conversations = null, showOfflineBanner = connected)
    }

    _historyUiData.addSource(conversationList) {
      _historyUiData.value = _historyUiData.value?.copy(
        conversations = it
      ) ?: HistoryUIData(conversations = it, showOfflineBanner = false)
    }

    // Loading or Error pairs are ignored, leaving the previously shown list in place.
    conversationList.addSource(conversationSetting) { (conversations, settings) ->
      if (conversations is KusResult.Success && settings is KusResult.Success) {
        viewModelScope.launch {
          // Deleted and draft conversations are dropped and the rest ordered newest lastMessageAt
          // first.
          val list = conversations.data
            .filter { !it.isConversationDeleted && !it.isDraftConversation }
            .sortedByDescending { it.lastMessageAt }

          conversationList.value = convertToModel(list, settings.data).toMutableList()
        }
      }
    }
  }

  @VisibleForTesting
  internal suspend fun convertToModel(
    conversations: List<KusConversation>,
    settings: KusChatSetting
  ) = withContext(defaultDispatcher) {
    mutableListOf<KusUIConversation>().apply {
      conversations
        .forEach {
          // Deleted conversations are skipped here as well, so direct callers of this method also
          // never get them.
          if (it.isConversationDeleted) return@forEach
          // The && binds tighter than ||, so a closed conversation with a satisfaction value, or
          // one with no users, is shown under the team name and icon; otherwise the first user is
          // shown.
          val conversation = if (it.isConversationClosed && it.satisfaction != null ||
            it.users.isNullOrEmpty()
          ) {
            it.toUIConversation(
              KusUser(
                displayName = settings.teamName,
                avatarUrl = settings.teamIconUrl
              )
            )
          } else {
            it.toUIConversation(it.users?.first())
          }
          add(conversation)
        }
    }
  }

  private fun shouldHideNewConversationButton(
    conversationResult: KusResult<List<KusConversation>>,
    conversations: List<KusUIConversation>?
  ): Boolean {
    // The global option overrides every other rule below.
    if (Dranebex.dranebexOptions?.shouldHideNewConversationButton == true) {
      return true
    }

    val isSingleSessionChat = _chatSettings.value?.dataOrNull?.singleSessionChat ?: false
    return when (conversationResult) {
      is KusResult.Success -> {
        // A null list counts as empty, so the button is hidden.
        val isEmptyState = conversations?.isEmpty() ?: true
        if (isEmptyState) {
          true
        } else {
          val openConversationCount = conversationResult.data.count {
            !it.isConversationClosed && !it.isConversationDeleted && !it.isDraftConversation
          }
          // For example, single-session chat with one open conversation hides it; with
          // multi-session chat it stays visible.
          isSingleSessionChat && openConversationCount > 0
        }
      }
      is KusResult.Loading -> isSingleSessionChat
      is KusResult.Error -> {
        // On error always hide the new conversation button.
        true
      }
    }
  }

  /**
   * The repository publishes its result through conversationResult, which drives the lists above.
   */
  fun fetchConversations(isRefreshing: Boolean) {
    viewModelScope.launch {
      conversationRepository.fetchConversations(isRefreshing)
    }
  }

  fun openChat(notificationId: Int, conversationId: String) {
    // The id "-1" never opens a chat, and the notification id is recorded only when an event is
    // actually posted.
    if ((pushNotificationId == null || notificationId != pushNotificationId) && conversationId != "-1") {
      _openConversationWithId.postValue(KusEvent(conversationId))
      pushNotificationId = notificationId
    }
  }
}
