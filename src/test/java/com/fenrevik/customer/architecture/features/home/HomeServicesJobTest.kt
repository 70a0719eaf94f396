package com.fenrevik.customer.architecture.features.home

import appservers.AppServers
import com.fenrevik.customer.home.select_map_territory.MapTerritory
import com.fenrevik.customer.start.Phone
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HomeServicesJobTest {
    @After
    fun stop() {
        stopKoin()
    }

    // A new install refuses the location permission at the home's onboarding sheet: the app settles on its
    // country (Venezuela) and the services tab lists what the stand-in offers there (the pharmacy is offered in
    // El Salvador only); picking a service asks for one of its territories there, and back on the tab the
    // country's exchange rate shows.
    @Test
    fun theOnboardingLocationListsItsServicesAndExchangeRate() {
        AppServers.start()
        val app = RuntimeEnvironment.getApplication()
        val phone = Phone().launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertTrue(phone.waitFor("POST_NOTIFICATIONS", 30.0))
        phone.tap("Deny").tap("btnPermSheet").tap("Deny")
        assertTrue(phone.waitFor("Supermercado", 10.0))
        assertTrue(phone.screen().contains("textViewAddress: Venezuela"))
        assertTrue(phone.screen().contains("Restaurantes"))
        assertFalse(phone.screen().contains("Farmacia"))
        phone.tap("Restaurantes")
        assertTrue(phone.waitFor("textViewCountry: Caracas", 10.0))
        phone.tap("Caracas")
        assertTrue(phone.top() is MapTerritory)
        phone.tap("btnBackHeaderMap")
        assertTrue(phone.waitFor("tvExchangeRate: Bs 36.5", 10.0))
    }
}
