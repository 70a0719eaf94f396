package com.fenrevik.customer.hugoPayFull

import com.fenrevik.customer.hugoPayFull.ui.cashback.ui.view.PayFullCashbackActivity
import com.parse.ParseUser
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** HugoPay Full's cash back, from the home's cash back: the promotions, one's terms, the cash back by date and its filter. */
@RunWith(RobolectricTestRunner::class)
class PayFullCashbackTest {

    @After
    fun stopApp() {
        ParseUser.logOut()
        stopKoin()
    }

    // Ana Torres (cli0000204): $3.25 of cash back; the partners' rates as promotions, Pupuseria La Ceiba's 5% a top
    // deal with its terms; her $0.63 at Pupuseria La Ceiba, none from today on.
    @Test
    fun theCashBackShowsThePromotionsTheirTermsAndTheCashBackByDate() {
        val phone = payFullHome("50370002004")
        assertTrue(phone.screen(), phone.waitFor("textCashBack: $3.25", 10.0))
        phone.tap("layoutCashBackContainer")
        assertTrue(phone.screen(), phone.top() is PayFullCashbackActivity && phone.waitFor("txtIntegerPart: 3", 10.0))
        val promotions = phone.screen()
        assertTrue(promotions, promotions.contains("tvDecimalPart: .25") && promotions.contains("txtValue: 5%") && promotions.contains("txtValue: 2%"))

        phone.tap("5%")
        assertTrue(phone.screen(), phone.waitFor("txtValue: 5% of cash back on your purchases", 10.0))
        assertTrue(phone.screen(), phone.screen().contains("txtName: Pupuseria La Ceiba") && phone.screen().contains("Credited the same day"))

        phone.tap("imgClose").tap("btnDetail")
        assertTrue(phone.screen(), phone.waitFor("txtLabel: Pupuseria La Ceiba", 10.0) && phone.screen().contains("txtAmount: $0.63"))
        // From today on she has none: the filter's range is empty.
        phone.tap("imgFilter").tap("editDateStart").tap("button1").tap("btnFilter")
        assertTrue(phone.screen(), phone.waitFor("You have no cash back in these dates", 10.0) && !phone.screen().contains("txtAmount: $0.63"))
        phone.tap("imgBackButton")
        assertTrue(phone.screen(), phone.waitFor("txtAmount: $0.63", 10.0))
        phone.tap("imgBackButton").tap("imgBackButton")
        assertTrue(phone.screen(), phone.waitFor("textCashBack: $3.25", 10.0))
    }
}
