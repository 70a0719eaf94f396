package app.analytics2

import analytics.AnalyticsEvent
import com.bravirex.sdk_components.analytics.events.navigation.NavigationAnalyticsEventData
import com.bravirex.sdk_components.analytics.events.navigation.NavigationState
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf

/**
 * Info about internal navigation.
 * Event name **navigation**
 * @param currentScreen name of the current screen
 * @param navigationState detail description about state of the screen
 */
internal class NavigationAnalyticsEvent(
    private val currentScreen: String,
    private val navigationState: NavigationState
) : AnalyticsEvent<NavigationAnalyticsEventData>(
    "navigation",
    serializer(typeOf<NavigationAnalyticsEventData>()) as KSerializer<NavigationAnalyticsEventData>
) {

    /**
     * Only the state's id goes into the payload, not the NavigationState itself, so the event data
     * carries that id alone.
     */
    override fun buildEventData(): NavigationAnalyticsEventData {
        return NavigationAnalyticsEventData(
            currentScreen = this.currentScreen,
            navigationState = this.navigationState.id
        )
    }
}
