/*
 * Analytics event named "userAction" that records which UI element was used on which screen,
 * together with the current upload state, which is converted to a status each time the event data
 * is built.
 */
package analytics.events

import com.bravirex.sdk_components.analytics.events.userAction.UserActionAnalyticsEventData
import kotlinx.serialization.serializer
import analytics.AnalyticsEvent
import vr.UploadState

class UserActionEvent(
    private val uploadState: UploadState,
    private val currentScreen: String,
    private val uiElement: String
) : AnalyticsEvent<UserActionAnalyticsEventData>(
    "userAction",
    serializer<UserActionAnalyticsEventData>()
) {
    override fun buildEventData(): UserActionAnalyticsEventData {
        return UserActionAnalyticsEventData(
            uploadState.toStatus(),
            currentScreen,
            uiElement
        )
    }

}
