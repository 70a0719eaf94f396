/*
 * Reports presence through the chat provider from the lifecycle it observes: ON_START sends ONLINE
 * and ON_STOP sends OFFLINE, so presence tracks whether the observed owner is started.
 */
package com.dranebex.ui.activities

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.dranebex.core.models.pubnub.KusPresenceEvent
import com.dranebex.core.providers.KusChatProvider

class KusActivityDetector(val chatProvider: KusChatProvider) : LifecycleObserver {
  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  fun onlineDetector() {
    chatProvider.sendPresenceActivity(KusPresenceEvent.ONLINE)
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  fun offlineDetector() {
    chatProvider.sendPresenceActivity(KusPresenceEvent.OFFLINE)
  }
}
