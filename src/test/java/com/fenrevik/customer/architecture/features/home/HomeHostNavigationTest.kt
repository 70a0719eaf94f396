package com.fenrevik.customer.architecture.features.home

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.hugoFun.splashFun.ui.SplashFunFragmentDirections
import com.fenrevik.customer.architecture.features.services.ui.ServicesFragmentDirections
import com.fenrevik.customer.architecture.presentation.data.enums.DirectionsNavBar
import com.fenrevik.customer.hugoPayFull.ui.onboarding.OnBoardingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.xmlpull.v1.XmlPullParser

@RunWith(RobolectricTestRunner::class)
class HomeHostNavigationTest {

    // Fragment screens are only recorded: their view models reach the native Keys on this host, as
    // HomeHostActivity's own view model does (OrderRepository -> ParseService), so the test follows the
    // host's graph on a NavController instead of building the activity.
    @Navigator.Name("fragment")
    private class ScreenNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) = destination
        override fun popBackStack() = true
    }

    @After
    fun stopApp() = stopKoin()

    @Test
    fun homeGraphOpensServicesAndATabSwitchClearsTheStack() {
        val app = RuntimeEnvironment.getApplication()

        // the host's container is the NavHostFragment of the home graph
        val layout = app.resources.getLayout(R.layout.activity_home_host)
        var host = ""
        var graph = 0
        while (layout.next() != XmlPullParser.END_DOCUMENT) {
            if (layout.eventType != XmlPullParser.START_TAG) continue
            val attrs = (0 until layout.attributeCount).associateBy { layout.getAttributeNameResource(it) }
            if (attrs[android.R.attr.id]?.let { layout.getAttributeResourceValue(it, 0) } == R.id.homeNavigationHostFragment) {
                host = layout.getAttributeValue(attrs.getValue(android.R.attr.name))
                graph = layout.getAttributeResourceValue(attrs.getValue(R.attr.navGraph), 0)
            }
        }
        assertEquals("androidx.navigation.fragment.NavHostFragment", host)
        assertEquals(R.xml.navigation_home, graph)

        val nav = NavController(app)
        nav.navigatorProvider.addNavigator(ScreenNavigator())
        nav.setGraph(graph)
        assertEquals(R.id.navigation_home, nav.graph.id)
        assertEquals(DirectionsNavBar.SERVICES_FRAGMENT.id, nav.currentDestination?.id)

        // services opens the fun graph, whose splash goes on to its home
        nav.navigate(ServicesFragmentDirections.actionServicesFragmentToFunNavigation("experiences", "exp-1"))
        assertEquals(R.id.splashFunFragment, nav.currentDestination?.id)
        nav.navigate(SplashFunFragmentDirections.actionToHomeFunFragment("experiences", "exp-1"))
        assertEquals(R.id.homeFunFragment, nav.currentDestination?.id)

        // a tab switch with the host's options pops up to navigation_home: history is all that is left
        val tabOptions = HomeHostActivity::class.java.getDeclaredMethod("getGetNavOptions")
            .apply { isAccessible = true }.invoke(HomeHostActivity()) as NavOptions
        nav.navigate(DirectionsNavBar.HISTORY_ORDERS.id, null, tabOptions)
        assertEquals(R.id.trackingHistoryFragment, nav.currentDestination?.id)
        assertNull(nav.previousBackStackEntry)

        // the hugo auto deep link opens the onboarding activity
        nav.navigate(DirectionsNavBar.ON_BOARDING_ACTIVITY.id)
        assertEquals(OnBoardingActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
