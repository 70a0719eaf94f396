package com.fenrevik.customer.hugoPayFull

import android.hardware.biometrics.BiometricManager
import android.widget.CompoundButton
import androidx.navigation.fragment.NavHostFragment
import appservers.WalletServer
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.feed.ui.FeedFragment
import com.fenrevik.customer.architecture.features.home.HomeHostActivity
import com.fenrevik.customer.architecture.features.services.ui.ServicesFragment
import com.fenrevik.customer.architecture.presentation.data.models.ActivityNavigationModel
import com.fenrevik.customer.hugoPayFull.ui.home.HomePayFullFragment
import com.fenrevik.customer.hugoPayFull.ui.tutorial.presentation.PayFullTutorialActivity
import com.fenrevik.customer.managers.PartnerManager
import com.fenrevik.customer.payServices.view.servicesCategories.ServicesCategoriesActivity
import com.fenrevik.customer.payServices.view.topup.TopUpActivity
import com.fenrevik.customer.payment.creditCardList.CreditCardListActivity
import com.fenrevik.customer.start.Phone
import com.parse.ParseUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/** HugoPay Full's home, the rest: its menu, the tutorial of the first visit and the options. */
@RunWith(RobolectricTestRunner::class)
class PayFullHomeMenuTest {

    @After
    fun stopApp() {
        ParseUser.logOut()
        stopKoin()
    }

    private fun Phone.home(): NavHostFragment =
        (top() as HomeHostActivity).supportFragmentManager.findFragmentById(R.id.homeNavigationHostFragment) as NavHostFragment

    // Ana Torres (cli0000204): the menu's options open top-up, the services to pay and the feed of the cash option's service.
    @Test
    fun theMenuOpensTopUpPaymentsAndTheCashService() {
        val phone = payFullHome("50370002004")
        assertTrue(phone.screen(), phone.waitFor("textCash: $180.00", 10.0))
        phone.tap("fabMenu").run(1.0)
        assertTrue(phone.screen(), phone.screen().contains("menuRecharge: Top up") && phone.screen().contains("menuCash: Cash"))
        phone.tap("menuRecharge").run(1.0)
        assertTrue(phone.screen(), phone.top() is TopUpActivity)
        phone.back().tap("fabMenu").run(1.0).tap("menuPayments").run(1.0)
        assertTrue(phone.screen(), phone.top() is ServicesCategoriesActivity)
        phone.back().tap("fabMenu").run(1.0).tap("menuCash").run(2.0)
        assertTrue(phone.screen(), phone.home().childFragmentManager.primaryNavigationFragment is FeedFragment)
        assertEquals("market", GlobalContext.get().get<PartnerManager>().serviceFilter)
    }

    // Rosa Campos (cli0000206) has not been through the tutorial: it shows on her first visit (back does not leave it),
    // its last page opens the cash-in; the server keeps it read, and the next visit shows the home alone.
    @Test
    fun theTutorialShowsOnTheFirstVisitOnceAndEndsOnTheCashIn() {
        val phone = payFullHome("50370002006")
        for (i in 0 until 100) if (phone.top() !is PayFullTutorialActivity) phone.run(0.1)
        assertTrue(phone.screen(), phone.waitFor("Welcome to hugoPay", 10.0))
        phone.back().tap("tvStart")
        assertTrue(phone.screen(), phone.top() is PayFullTutorialActivity && phone.waitFor("Your account", 5.0))
        repeat(5) { phone.tap("tvContinue").run(0.5) }
        assertTrue(phone.screen(), phone.waitFor("Add money to your account to start.", 5.0))
        phone.tap("tvCashin").run(1.0)
        assertTrue(phone.screen(), phone.top() is HomeHostActivity && phone.waitFor("textMin: $5.00", 10.0))
        assertTrue(WalletServer.account("cli0000206")!!.getBoolean("read_instructions"))

        phone.back()
        val services = phone.home().childFragmentManager.primaryNavigationFragment
        assertTrue(phone.screen(), services !is HomePayFullFragment)
        (services as ServicesFragment).viewModel.goToActivityForResult.postValue(ActivityNavigationModel(R.id.loginHugoPayFull))
        phone.run(1.0).type("codePinView", "2580").run(3.0)
        assertTrue(phone.screen(), phone.home().childFragmentManager.primaryNavigationFragment is HomePayFullFragment)
        assertTrue(phone.screen(), phone.top() is HomeHostActivity)
    }

    // Mario Lopez (cli0000202): the options' texts from the server; on a phone with no fingerprint biometrics are not
    // offered; the cards option opens his cards.
    @Test
    fun theOptionsShowTheirTextsAndOpenTheCards() {
        // Robolectric's phone answers that it checks biometrics; this one has no fingerprint.
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        val phone = payFullHome("50370002002")
        assertTrue(phone.screen(), phone.waitFor("textCash: $", 10.0))
        phone.tap("imageOptions").run(1.0)
        assertTrue(phone.screen(), phone.screen().contains("textTitleAddCard: My cards") && phone.screen().contains("textTitleHelp: Help"))
        phone.tap("layoutSecurityConfiguration").run(1.0)
        assertTrue(phone.screen(), phone.screen().contains("textTitleChangePin: Change PIN") && !phone.screen().contains("textTitleBiometric"))
        phone.tap("imageAddBackSecurity").run(1.0).tap("layoutAddCardConfiguration").run(2.0)
        assertTrue(phone.screen(), phone.top() is CreditCardListActivity)
    }

    // Diego Ramos (cli0000208): biometrics turned on in the options after his fingerprint; the server keeps them for this
    // phone, the switch stays on, and the next log-in takes his fingerprint instead of the PIN.
    @Test
    fun biometricsTurnedOnWithTheFingerprintOpenTheNextLogIn() {
        val phone = payFullHome("50370002208")
        assertTrue(phone.screen(), phone.waitFor("textCash: $45.00", 10.0))
        phone.tap("imageOptions").run(1.0).tap("layoutSecurityConfiguration").run(1.0).tap("switchBiometric")
        assertTrue(phone.screen(), phone.screen().contains("fingerprint dialog: "))
        phone.tap("Touch").run(1.0)
        assertTrue(WalletServer.account("cli0000208")!!.getBoolean("biometrics"))
        assertTrue(phone.top().findViewById<CompoundButton>(R.id.switchBiometric).isChecked)

        phone.back().back()
        val services = phone.home().childFragmentManager.primaryNavigationFragment as ServicesFragment
        services.viewModel.goToActivityForResult.postValue(ActivityNavigationModel(R.id.loginHugoPayFull))
        phone.run(1.0)
        assertTrue(phone.screen(), phone.screen().contains("fingerprint dialog: "))
        phone.tap("Touch").run(2.0)
        assertTrue(phone.screen(), phone.home().childFragmentManager.primaryNavigationFragment is HomePayFullFragment)
    }
}
