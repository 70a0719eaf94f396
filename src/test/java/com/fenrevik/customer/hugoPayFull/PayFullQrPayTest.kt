package com.fenrevik.customer.hugoPayFull

import androidx.navigation.fragment.NavHostFragment
import appservers.CardProcessor
import appservers.WalletServer
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.home.HomeHostActivity
import com.fenrevik.customer.architecture.features.services.ui.ServicesFragment
import com.fenrevik.customer.architecture.presentation.data.models.ActivityNavigationModel
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.payServices.signedInPhone
import com.parse.ParseUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** HugoPay Full's QR payment, which the home opens when the services tab's wallet asked for its QR. */
@RunWith(RobolectricTestRunner::class)
class PayFullQrPayTest {

    @After
    fun stopApp() {
        CardProcessor.answer = { false }
        ParseUser.logOut()
        stopKoin()
    }

    // Jorge Navarro (cli0000207, his Visa in vgs.json): the QR button of the services tab's wallet records its action
    // (ServicesViewModel.invokeActionQR) and the full log-in follows; a till of HugoPay Full reads his code ($8.00 at
    // Ferreteria El Martillo); the card processor declines the card, then (set to paid) the sale is paid, its detail shown.
    @Test
    fun theCodeIsReadAndTheSaleIsDeclinedThenPaidWithTheChosenCard() {
        val app = RuntimeEnvironment.getApplication()
        val phone = signedInPhone("50370002007").launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        for (i in 0 until 300) if (phone.top() !is HomeHostActivity) phone.run(0.1)
        val host = (phone.top() as HomeHostActivity).supportFragmentManager.findFragmentById(R.id.homeNavigationHostFragment) as NavHostFragment
        val services = host.childFragmentManager.fragments.first { it is ServicesFragment } as ServicesFragment
        GlobalContext.get().get<HugoUserManager>().actionToInitHugoPay = 1
        services.viewModel.goToActivityForResult.postValue(ActivityNavigationModel(R.id.loginHugoPayFull))
        phone.run(1.0).type("codePinView", "2580")

        assertTrue(phone.screen(), phone.waitFor("textQRAmount: $8.00", 15.0))
        assertTrue(phone.screen(), phone.screen().contains("textQRPartner: Ferreteria El Martillo, San Benito") && phone.screen().contains("** 0077"))
        phone.tap("textQRPay")
        assertTrue(phone.screen(), phone.waitFor("Your card payment was declined", 10.0))

        CardProcessor.answer = { it.clientId == "cli0000207" && it.amount == 8.0 }
        phone.tap("textLowFundsClose").tap("textQRPay")
        assertTrue(phone.screen(), phone.waitFor("You paid $8.00 at Ferreteria El Martillo; you earned $0.16 of cash back", 10.0))
        phone.tap("textQRSuccessDetail")
        assertTrue(phone.screen(), phone.waitFor("textNoteCommerce: Ferreteria El Martillo", 10.0) && phone.screen().contains("textNoteCardUsed: 0077"))
        assertEquals(0.16, WalletServer.account("cli0000207")!!.getDouble("cashback"), 0.001)
    }
}
