/*
 * Runs the fun flow on a signed-in phone. The home host is launched and its nav host is driven
 * straight into the fun graph. The events list and its search are then checked on the rendered
 * screen.
 */
package com.fenrevik.customer.architecture.features.hugoFun

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.home.HomeHostActivity
import com.fenrevik.customer.architecture.features.services.ui.ServicesFragmentDirections
import com.fenrevik.customer.payServices.signedInPhone
import com.parse.ParseUser
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FunJobTest {
    @After
    fun stop() {
        // Logging out and stopping Koin leave the next test signed out and with a fresh container.
        ParseUser.logOut()
        stopKoin()
    }

    // The home's fun service (ServicesViewModel.navigateToHugoFun) opens fun's home with the server's events;
    // its search asks the Algolia index that AppApplication starts from Keys, and shows what matches.
    @Test
    fun theEventsAreListedAndFoundBySearch() {
        val app = RuntimeEnvironment.getApplication()
        val phone = signedInPhone().launch(Intent(app, HomeHostActivity::class.java)).run(2.0)
        val host = (phone.top() as HomeHostActivity).supportFragmentManager
            .findFragmentById(R.id.homeNavigationHostFragment) as NavHostFragment
        // Navigating on the host's own controller skips tapping the service, and the two empty
        // strings fill the action's two arguments.
        host.navController.navigate(ServicesFragmentDirections.actionServicesFragmentToFunNavigation("", ""))
        assertTrue(phone.waitFor("Festival de Comida Salvadorena", 10.0))
        phone.tap("edit_search").type("edit_search", "volcan")
        // The screen dump is the failure message, and the longer wait allows for the search's
        // round trip.
        assertTrue(phone.screen(), phone.waitFor("Tour Volcan de Izalco", 30.0))
        assertTrue(phone.screen(), phone.screen().contains("txtPrecio: $ 20.00"))
        assertFalse(phone.screen(), phone.screen().contains("Festival de Comida Salvadorena"))
    }
}
