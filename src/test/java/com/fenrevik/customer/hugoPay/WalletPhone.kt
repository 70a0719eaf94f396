package com.fenrevik.customer.hugoPay

import android.app.Activity
import android.content.Intent
import androidx.navigation.Navigation
import appservers.WalletServer
import appservers.objects
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.home.HomeHostActivity
import com.fenrevik.customer.hugoPay.ui.onboarding.OnBoardingHugoPayActivity
import com.fenrevik.customer.payServices.signedInPhone
import com.fenrevik.customer.start.Phone
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment

/** The wallet tests' phone, for the seeded user (client cli0000001) with no HugoPay account and the partners' tills waiting. */
object WalletPhone {
    const val CLIENT = "cli0000001"

    /** The user signed in as the splash leaves the session, no screen open yet. */
    fun signedIn(): Phone {
        WalletServer.accounts().remove(CLIENT)
        WalletServer.data.getJSONArray("tills").objects().forEach { it.put("status", "waiting") }
        val movements = WalletServer.data.getJSONArray("movements")
        (movements.length() - 1 downTo 0).filter { movements.getJSONObject(it).has("till") }.forEach { movements.remove(it) }
        return signedInPhone()
    }

    /** The app run from the splash to the home for the signed-in user. */
    fun home(): Phone {
        val app = RuntimeEnvironment.getApplication()
        val phone = signedIn().launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        for (i in 0 until 300) if (phone.top() !is HomeHostActivity) phone.run(0.1)
        assertTrue(phone.screen(), phone.top() is HomeHostActivity)
        return phone
    }

    /** Opens [screen] as the app does (no extras), from the top screen or as the first one, and lets it load. */
    fun Phone.open(screen: Class<out Activity>): Phone {
        if (hasScreen()) top().startActivity(Intent(top(), screen)) else launch(Intent(RuntimeEnvironment.getApplication(), screen))
        return run(1.0)
    }

    /** Types a PIN and confirms it on the PIN screen (CreatePinHugoPayActivity). */
    fun Phone.createPin(pin: String): Phone =
        type("codePinView", pin).tap("buttonNextStep").type("codePinView", pin).tap("buttonNextStep")

    /** From the home: the client makes its PIN through the onboarding, then HugoPay's home opens as the services tab opens it. */
    fun Phone.hugoPayHome(): Phone {
        open(OnBoardingHugoPayActivity::class.java).tap("buttonGoHugoPay").createPin("2580").tap("buttonSkipBiometrics")
        Navigation.findNavController(top(), R.id.homeNavigationHostFragment).navigate(R.id.action_servicesFragment_to_homeHugoPayFragment)
        return run(2.0).tap("cancelTutorial")
    }
}
