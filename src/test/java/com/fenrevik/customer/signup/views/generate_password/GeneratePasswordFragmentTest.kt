/*
 * Hosts the signup navigation graph in a bare activity and starts it at the password screen with a
 * client name and a navigation type. It then checks that the screen shows the name and its header.
 */
package com.fenrevik.customer.signup.views.generate_password

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.fenrevik.customer.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GeneratePasswordFragmentTest {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun opensFromTheSignupGraphWithItsHeaderShown() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val graph = host.navController.navInflater.inflate(R.xml.nav_signup)
        // The graph's own start is replaced so that the password screen opens first, without the
        // steps before it.
        graph.setStartDestination(R.id.generatePasswordFragment)
        // The bundle becomes the start destination's arguments; "client_name" is the text checked
        // in txt_nameSave below.
        host.navController.setGraph(graph, bundleOf("client_name" to "Ana", "TYPE_NAV" to "3"))
        // Idling the main looper lets the navigation's fragment transaction run, so
        // primaryNavigationFragment is set before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        val screen = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        assertEquals("Ana", screen.findViewById<android.widget.TextView>(R.id.txt_nameSave).text.toString())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.headersavePass).visibility)
    }
}
