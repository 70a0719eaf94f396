package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.welcome_sdk.analytics.data.InterviewEvent
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * The screens' analytics events: each becomes an [InterviewEvent] (event name, module, screen, payload)
 * that the repository hands to the host's interview-event bus and sends to the server.
 */
object EventUtils {

    @JvmStatic
    @JvmOverloads
    fun sendEvent(repository: IncodeWelcomeRepository, event: Event, module: Modules, payload: Map<String, Any>? = null) {
        send(repository, InterviewEvent(event.value, module.moduleName, null, payload))
    }

    /** The continue button of a screen: the screen's module and name go with the event. */
    @JvmStatic
    fun sendContinueEvent(repository: IncodeWelcomeRepository, activity: BaseActivity) {
        send(repository, InterviewEvent(Event.CONTINUE.value, activity.module.moduleName, activity.screenName.name))
    }

    private fun send(repository: IncodeWelcomeRepository, interviewEvent: InterviewEvent) {
        repository.onInterviewEvent(interviewEvent)
        repository.sendEvent(interviewEvent)
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { Timber.e(it) })
    }
}
