package com.fenrevik.customer.search_address

import android.content.Intent
import com.fenrevik.customer.payServices.signedInPhone
import com.fenrevik.customer.user.address.address_point.AddressPointActivity
import com.parse.ParseUser
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AddressSearchJobTest {
    @After
    fun stop() {
        ParseUser.logOut()
        stopKoin()
    }

    // The pin screen, opened as the address book opens it for a new address, asks Google Places (its stand-in) for
    // the typed text; the chosen place's point, from the app server's place details, moves the pin's map there.
    @Test
    fun aPlaceFoundByItsNameMovesThePinThere() {
        val app = RuntimeEnvironment.getApplication()
        val phone = signedInPhone().launch(Intent(app, AddressPointActivity::class.java).putExtra("isFirstAddress", false)
            .putExtra("Ubicación Actual", true).putExtra("DATA_LAT", 0.0).putExtra("DATA_LNG", 0.0)).run(3.0)
        phone.tap("inputAddressPin2").type("edtSearchAddress", "mercado")
        assertTrue(phone.screen(), phone.waitFor("Calle Delgado, San Salvador", 10.0))
        phone.tap("Mercado Central")
        assertTrue(phone.screen(), phone.waitFor("map: camera 13.6965,-89.1960", 10.0))
    }
}
