package app.analytics2

import a10.r_2
import analytics.AnalyticsEvent
import com.bravirex.sdk_components.analytics.events.navigation.NavigationAnalyticsEventData
import com.bravirex.sdk_components.analytics.events.navigation.NavigationState
import e40.c_2
import e40.t_2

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
    t_2.c(r_2.l(NavigationAnalyticsEventData::class.java)) as c_2<NavigationAnalyticsEventData>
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
