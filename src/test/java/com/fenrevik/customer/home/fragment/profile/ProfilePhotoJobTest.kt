package com.fenrevik.customer.home.fragment.profile

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import appservers.AppServers
import appservers.ParseServer
import com.fenrevik.customer.R
import com.fenrevik.customer.crop.CropImageActivity
import com.fenrevik.customer.start.Phone
import com.parse.ParseUser
import java.io.ByteArrayInputStream
import java.util.Base64
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Whether the top screen shows a picture (a bitmap) in the image view [id]. */
fun Phone.shows(id: Int): Boolean =
    top().findViewById<ImageView>(id).let { it.visibility == View.VISIBLE && it.drawable is BitmapDrawable }

@RunWith(RobolectricTestRunner::class)
class ProfilePhotoJobTest {
    @After
    fun stop() {
        ParseUser.logOut()
        stopKoin()
    }

    // A user of its own (Gabriela, parse-account.json, no photo yet) takes the profile's step 2: the gallery's picture
    // (640x480), cropped to its centred square, is kept by the server as her photo and shown in the profile; the edit
    // form's picture is picked and cropped again, shown in the form and sent with it; the home shows her photo.
    @Test
    fun theGallerysPictureCroppedIsTheProfilesPhoto() {
        AppServers.start()
        ParseUser.logIn("50370004444", "Gabriela-2026")
        val app = RuntimeEnvironment.getApplication()
        val phone = Phone().launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertTrue(phone.screen(), phone.waitFor("Service label hello Gabriela", 30.0))
        assertTrue(phone.screen(), phone.waitFor("POST_NOTIFICATIONS", 30.0))
        phone.tap("Deny").tap("circleImageViewUserPhoto")
        assertTrue(phone.screen(), phone.waitFor("buttonUpdateProfile: Profile photo", 30.0))
        phone.tap("buttonUpdateProfile").tap("Allow")
        assertTrue(phone.screen(), phone.top() is CropImageActivity)
        phone.tap("buttonCropReady")
        assertTrue(phone.screen(), phone.waitFor("buttonUpdateProfile: Basic information", 30.0))
        val photo = ParseServer.get("Profile", "pro0000044")!!.getString("image")
        val jpeg = ImageIO.read(ByteArrayInputStream(Base64.getDecoder().decode(photo.removePrefix("data:image/jpeg;base64,"))))
        assertEquals(480, jpeg.width)
        assertEquals(480, jpeg.height)
        phone.run(1.0)
        assertTrue(phone.shows(R.id.imageViewProfile))

        phone.tap("imageButtonEdit").tap("circleImageEdit").tap("buttonCropReady").run(1.0)
        assertTrue(phone.screen(), phone.shows(R.id.imageViewProfile))
        phone.tap("buttonUpdateProfile")
        assertTrue(phone.screen(), phone.waitFor("buttonUpdateProfile: Basic information", 30.0))
        assertNotEquals(photo, ParseServer.get("Profile", "pro0000044")!!.getString("image"))
        phone.tap("imageViewPopBackStack")
        for (i in 1..60) if (!phone.shows(R.id.circleImageViewUserPhoto)) phone.run(0.5)
        assertTrue(phone.screen(), phone.shows(R.id.circleImageViewUserPhoto))
    }
}
