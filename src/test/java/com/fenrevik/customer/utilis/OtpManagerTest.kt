package com.fenrevik.customer.utilis

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.fenrevik.customer.R
import com.fenrevik.customer.network.models.SimpleResponse
import com.fenrevik.customer.profile.preferences.PreferencesActivity
import com.fenrevik.customer.signup.model.recovery_code.RecoveryCode
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OtpManagerTest {

    // Robolectric makes a new AppApplication, which starts Koin, for every test.
    @After
    fun stopApp() = stopKoin()

    @Test
    fun codeScreenMirrorsTheDigitsAndOffersANewCodeOnlyAfterTheCountdown() {
        // the password-recovery flow ("3") as the preferences screen runs it
        val activity = Robolectric.buildActivity(
            PreferencesActivity::class.java, Intent().putExtra("COUNT_SESION", 2)
        ).setup().get()
        val otp = OtpManager(activity, "3", object : EventOtp {
            override fun showProgress(show: Boolean) {}
            override fun verifyOTPSuccess(recoveryCode: RecoveryCode?) {}
        })
        otp.phoneWhitouCode = "71234567"
        otp.countryCode = "+503"
        otp.country = "SV"
        otp.maskedEmail = "an***@mail.com"

        otp.showVerifyOTP()
        val dialog = otp.dialogVerifyOTP!!
        val timer = dialog.findViewById<TextView>(R.id.txtTimerCount)
        val getNewCode = dialog.findViewById<TextView>(R.id.txtGetNewCode)
        // a recovery flow shows the masked contact of the chosen channel, not the number
        assertEquals("an***@mail.com", dialog.findViewById<TextView>(R.id.txtPhoneNumber).text.toString())
        assertEquals("New code in 30 s", timer.text.toString())
        assertEquals(View.GONE, getNewCode.visibility)

        // each typed digit lands in its own box; the rest stay empty
        dialog.findViewById<EditText>(R.id.edtCode).setText("12")
        val boxes = dialog.findViewById<LinearLayout>(R.id.passcodeContainer)
        assertEquals("1", (boxes.getChildAt(0) as TextView).text.toString())
        assertEquals("2", (boxes.getChildAt(1) as TextView).text.toString())
        assertEquals("", (boxes.getChildAt(2) as TextView).text.toString())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(28))
        assertEquals(View.VISIBLE, timer.visibility)
        assertEquals(View.GONE, getNewCode.visibility)

        // at the end of the countdown the timer goes and the new-code link shows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(View.GONE, timer.visibility)
        assertEquals(View.VISIBLE, getNewCode.visibility)
    }

    @Test
    fun anUnsuccessfulRecoveryCodeAnswerOpensNoCodeScreen() {
        // the recovery code asked from the channel sheet, which opens the code screen once the code is sent
        val activity = Robolectric.buildActivity(
            PreferencesActivity::class.java, Intent().putExtra("COUNT_SESION", 2)
        ).setup().get()
        var progress: Boolean? = null
        val otp = OtpManager(activity, "3", object : EventOtp {
            override fun showProgress(show: Boolean) { progress = show }
            override fun verifyOTPSuccess(recoveryCode: RecoveryCode?) {}
        })
        otp.phoneWhitouCode = "71234567"
        otp.countryCode = "+503"
        otp.country = "SV"
        val answer = Gson().fromJson("{\"success\":false,\"code\":400,\"message\":\"\",\"data\":{}}", SimpleResponse::class.java)

        runBlocking { RecoveryCodeCollector(true, otp).emit(answer) }

        // no code was sent: the code screen stays closed, the progress ends and the general error shows
        assertNull(otp.dialogVerifyOTP)
        assertEquals(false, progress)
        val alert = ShadowDialog.getLatestDialog()
        assertEquals("Message error general", alert.findViewById<TextView>(R.id.txtDescripcion).text.toString())
        alert.dismiss()
        activity.finish()
    }

    @Test
    fun anUnsuccessfulLoginCodeAnswerOpensNoCodeScreen() {
        // the log-in's code request, which opens the code screen once the code is sent
        val activity = Robolectric.buildActivity(
            PreferencesActivity::class.java, Intent().putExtra("COUNT_SESION", 2)
        ).setup().get()
        var progress: Boolean? = null
        val otp = OtpManager(activity, "login", object : EventOtp {
            override fun showProgress(show: Boolean) { progress = show }
            override fun verifyOTPSuccess(recoveryCode: RecoveryCode?) {}
        })
        otp.phoneWhitouCode = "71234567"
        otp.countryCode = "+503"
        otp.country = "SV"
        val answer = Gson().fromJson("{\"success\":false,\"code\":400,\"message\":\"\",\"data\":{}}", SimpleResponse::class.java)

        runBlocking { RecoveryCodeLoginCollector(true, otp).emit(answer) }

        // no code was sent: the code screen stays closed, the progress ends and the general error shows
        assertNull(otp.dialogVerifyOTP)
        assertEquals(false, progress)
        val alert = ShadowDialog.getLatestDialog()
        assertEquals("Message error general", alert.findViewById<TextView>(R.id.txtDescripcion).text.toString())
        alert.dismiss()
        activity.finish()
    }
}
