/*
 * Provides one app-wide LiveData event bus. Publishers post a LiveEvent tagged with a Cases value
 * and an optional payload. Listeners tied to a LifecycleOwner receive each delivered event only
 * while that owner is active, and they filter on the case themselves.
 */
package com.fenrevik.customer.common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class LiveEvents {

    companion object {

        // Single bus carrying all live events
        private val EVENT_BUS by lazy { MutableLiveData<LiveEvent<Any>>() }

        fun listen(owner: LifecycleOwner, action: (LiveEvent<*>) -> Unit) {
            // Every listener sees every event and must check the case itself. LiveData also hands
            // a new observer the last posted value, so a late listener can receive an old event.
            EVENT_BUS.observe(owner, Observer<LiveEvent<Any>> { action(it) })
        }

        fun publish(event: LiveEvent<Any>) {
            // postValue hands the event to the main thread. If several events are posted before
            // that thread runs, only the last one is delivered.
            EVENT_BUS.postValue(event)
        }
    }

    /**
     * The payload is nullable and defaults to null, so signal-only events carry just their case.
     */
    class LiveEvent<T>(val case: Cases, val value: T? = null)

    // Cases of eventlistener to determinate we needs
    enum class Cases {
        CHAT_ZENDESK, CALL_CHAT, UPDATE_BADGE, CLEAR, EXPLORER,
        UPDATE_PAY_ZELLE, PAYMENT_TYPE_CLICKED, RECHARGE_BUTTON_CLICKED, REFRESH_BUTTON_CLICKED,
        ACTIVE_ORDER_CLICKED, CALL_REQUEST_SUBJECT_CLICKED,DEEP_LINK_HUGO_AUTO,LIKED_PARTNER,
        LOGIN_USER, CHANGES_USER, HUGO_PAY_QR_MORE_INFO, SELECT_BILL, PROFILE_OPTION_CLICKED,
        CARD_SELECTED_CLICKED
    }
}
