package com.fenrevik.customer.shipment

import appservers.ParseServer
import com.fenrevik.customer.R
import com.fenrevik.customer.home.fragment.profile.shows
import com.fenrevik.customer.partner.gallery.activity.GalleryActivity
import com.fenrevik.customer.payServices.signedInPhone
import com.parse.ParseUser
import java.io.ByteArrayInputStream
import java.util.Base64
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ShipmentPictureJobTest {
    @After
    fun stop() {
        ParseUser.logOut()
        stopKoin()
    }

    // Hector (a user of his own) sends a shipment with a picture of the pick-up: the gallery's picture (640x480) shows in
    // the pick-up's description, in the checkout's pick-up detail and its viewer, and goes with the shipment, scaled to
    // 512x512, which the server keeps.
    @Test
    fun theGallerysPictureGoesWithTheShipment() {
        val app = RuntimeEnvironment.getApplication()
        val phone = signedInPhone("50370004445", "Hector-2026").launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).run(10.0)
        assertTrue(phone.screen(), phone.waitFor("POST_NOTIFICATIONS", 30.0))
        phone.tap("Deny").tap("btnPermSheet").place(13.70, -89.22).tap("Allow")
        assertTrue(phone.screen(), phone.waitFor("Restaurantes", 10.0))
        phone.scroll("epoxyRecyclerServices", 2).tap("Envios").run(2.0)
        for ((field, text, place, what) in listOf(listOf("pickingAddress", "mercado", "Mercado Central", "Caja de libros"),
                listOf("dropOffAddress", "estadio", "Estadio Nacional", "Entregar a Luis"))) {
            phone.tap(field).type("input", text)
            assertTrue(phone.screen(), phone.waitFor(place, 10.0))
            phone.tap(place).run(2.0).tap("buttonConfirmLocation").type("descAddress", "Porton").type("descriptionShipment", what)
            if (field == "pickingAddress") assertTrue(phone.screen(), phone.tap("buttonCamera").shows(R.id.imageOne))
            phone.tap("buttonSaveDescription")
        }
        phone.run(3.0).tap("buttonShipment")
        assertTrue(phone.screen(), phone.waitFor("totalShipment: $5.44", 10.0))
        assertTrue(phone.screen(), phone.tap("pickingDetail").run(1.0).shows(R.id.picturePicking))
        assertTrue(phone.screen(), phone.tap("picturePicking").top() is GalleryActivity)
        // A lone "." is no cash amount: the cash dialog stays open and takes the amount typed after it.
        phone.back().tap("cashLayout").tap("optionPickingPlace").tap("sendShipment").type("inputChange", ".").tap("buttonReady")
        phone.type("inputChange", "10").tap("buttonReady")
        assertTrue(phone.screen(), phone.waitFor("Envio solicitado", 10.0))
        val shipment = ParseServer.all("Shipment").single { it.optString("client") == "cli0000045" }
        val jpeg = ImageIO.read(ByteArrayInputStream(Base64.getDecoder().decode(shipment.getJSONArray("images_origin").getString(0))))
        assertEquals(512, jpeg.width)
        assertEquals(512, jpeg.height)
        assertEquals(0, shipment.getJSONArray("images_destination").length())
    }
}
