/*
 * Shows fragments and dialogs in a bare AppCompatActivity, makes Robolectric recreate it, and
 * checks what the fragment manager restores. rotated is the shared path: it sets up the activity
 * and passes its fragment manager to show. It drains the main looper, recreates the activity,
 * drains again, and returns the new manager. Dialogs whose callbacks or static data can't survive
 * are expected to dismiss themselves, leaving no fragments. Fragments that keep their values in
 * their arguments are expected to return showing them.
 */
package com.fenrevik.customer.architecture.features

import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.Image
import com.fenrevik.customer.architecture.features.feed.data.models.CategoriesPropertiesModel
import com.fenrevik.customer.architecture.features.feed.ui.dialogs.categories.BottomSheetDialogFeedCategories
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.ui.SlidePageFragment
import com.fenrevik.customer.architecture.features.hugoPayFull.ui.documents.signature.SignatureFragment
import com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.data.PaymentPlanPropertiesModel
import com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.ui.PaymentPlanBottomSheet
import com.fenrevik.customer.architecture.features.order.CallBackGeneric
import com.fenrevik.customer.architecture.features.order.data.models.DetailOrderPreCancel
import com.fenrevik.customer.architecture.features.order.ui.dialogs.DialogCancelPreOder
import com.fenrevik.customer.architecture.presentation.utils.dialog.DynamicDialogFragment
import com.fenrevik.customer.architecture.presentation.utils.dialog.DynamicDialogProperties
import com.fenrevik.customer.common.DialogFragment
import com.fenrevik.customer.hugoPayFull.ui.home.BaseErrorFragment
import com.fenrevik.customer.hugoPayFull.ui.home.PayFullHomeMenuFragment
import com.fenrevik.customer.hugoPayFull.ui.home.cards.PayFullPhysicalCard
import com.fenrevik.customer.hugoPayFull.ui.home.cards.PayFullVirtualCard
import com.fenrevik.customer.hugoPayFull.ui.home.cashIn.DetailCashInFragment
import com.fenrevik.customer.hugoPayFull.ui.home.physicalCardBanner.PhysicalCardBannerFragment
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.CardsData
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.MenuItemsModel
import com.fenrevik.customer.hugoPayFull.ui.moreInformation.WebLoaderFragment
import com.fenrevik.customer.hugoPayFull.ui.qrPay.QrDetailNoteFragment
import com.fenrevik.customer.hugoPayFull.ui.qrPay.QrSuccessFragment
import com.fenrevik.customer.hugoPayFull.ui.requestMoney.RequestConfirmationFragment
import com.fenrevik.customer.hugoPayFull.ui.requestMoney.RequestDetailNoteFragment
import com.fenrevik.customer.hugoPayFull.ui.requestMoney.RequestMoneyFragment
import com.fenrevik.customer.hugoPayFull.ui.sendMoney.SendConfirmationFragment
import com.fenrevik.customer.hugoPayFull.ui.sendMoney.SendDetailNoteFragment
import com.fenrevik.customer.hugoPayFull.ui.sendMoney.SendMoneyFragment
import com.fenrevik.customer.hugoPayFull.ui.sendMoney.SendSuccessFragment
import com.fenrevik.customer.hugoPayFull.ui.transactions.FiltersFragment
import com.fenrevik.customer.hugoPayFull.ui.transactions.PayFullTransactionsFragment
import com.fenrevik.customer.hugoPayFull.ui.transactions.ReceiveDetailNoteFragment
import com.fenrevik.customer.hugoPayFull.ui.transactions.RequestsPageFragment
import com.fenrevik.customer.hugoPayFull.ui.transactions.TransactionsPageFragment
import com.fenrevik.customer.hugoPayFull.util.PhysicalCardStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Fragments shown in a plain activity that rotates: the fragment manager re-creates them by their no-argument path. */
@RunWith(RobolectricTestRunner::class)
class RecreatedFragmentsTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own controller and
     * fresh activity.
     */
    private val screen: ActivityController<AppCompatActivity> = Robolectric.buildActivity(AppCompatActivity::class.java)

    @After
    fun stop() {
        // finally makes stopKoin run even when tearing down the activity throws, so a failed
        // teardown leaves no Koin context for the next test.
        try {
            // Takes the resumed activity down in lifecycle order: pause, then stop, then destroy.
            screen.pause().stop().destroy()
        } finally {
            stopKoin()
        }
    }

    private fun rotated(show: (FragmentManager) -> Unit): FragmentManager {
        // setup creates, starts and resumes the activity, so show adds fragments to a live
        // manager.
        show(screen.setup().get().supportFragmentManager)
        // Runs posted work, such as pending dialog transactions, so every fragment is attached
        // before the state is saved.
        shadowOf(Looper.getMainLooper()).idle()
        // recreate saves instance state, destroys the activity and builds a new one, so fragments
        // come back only through the fragment manager's restore.
        screen.recreate()
        // Lets restored dialogs run their start-up, where the ones that can't rebuild dismiss
        // themselves, before the test reads the fragments.
        shadowOf(Looper.getMainLooper()).idle()
        // get now returns the recreated activity, not the one that show used.
        return screen.get().supportFragmentManager
    }

    // The sheets' listeners cannot be kept, so the re-created categories and plan sheets close.
    @Test
    fun reCreatedSheetsCloseThemselves() {
        val fm = rotated {
            // The categories sheet gets a lambda listener, which cannot be saved with the
            // fragment's state.
            BottomSheetDialogFeedCategories.show(it, CategoriesPropertiesModel(categories = emptyList()) { _, _ -> })
            PaymentPlanBottomSheet.show(it, PaymentPlanPropertiesModel(name = "Prime"))
        }
        // Passing fragments.toString as the message names any fragments that survived when the
        // list is not empty.
        assertTrue(fm.fragments.toString(), fm.fragments.isEmpty())
    }

    // After process death the pre-cancel dialog's order data is gone: the re-created dialog closes instead of reading it.
    @Test
    fun reCreatedPreCancelDialogCloses() {
        val fm = rotated {
            DialogCancelPreOder.newInstance(object : CallBackGeneric { override fun empyCall() {} },
                DetailOrderPreCancel(namePartner = "Pizzeria Napoli", paymentTypeIconUrl = "https://x/cash.png")).showNow(it, "pre")
            // Clears the static detailOrderPreCancel by reflection, with null as the target
            // because the field is static, so the recreated dialog finds no order data, as after
            // process death.
            DialogCancelPreOder::class.java.getDeclaredField("detailOrderPreCancel").apply { isAccessible = true }.set(null, null)
        }
        assertTrue(fm.fragments.toString(), fm.fragments.isEmpty())
    }

    // A slider page keeps its image through re-creation; the signature page comes back (its flow then restarts).
    @Test
    fun reCreatedPagesComeBack() {
        val fm = rotated {
            // commitNow adds both pages at once, so they exist before the looper is drained.
            it.beginTransaction().add(android.R.id.content, SlidePageFragment(Image(title = "Volcan"), 2), "slide")
                .add(android.R.id.content, SignatureFragment(arrayListOf()), "signature").commitNow()
        }
        // images is read from the new instance, so the title must have gone through saved state.
        assertEquals("Volcan", (fm.findFragmentByTag("slide") as SlidePageFragment).images?.title)
        assertTrue(fm.findFragmentByTag("signature") is SignatureFragment)
    }

    // The dynamic dialog's actions cannot be kept: the re-created dialog closes instead of showing blank props.
    @Test
    fun reCreatedDynamicDialogCloses() {
        val fm = rotated {
            // positiveAction is a lambda, which cannot go into the dialog's saved state.
            DynamicDialogFragment.show(it, DynamicDialogProperties(title = "Delete", drawableId = R.drawable.ic_dialog_clear,
                tintId = R.color.sandy_brown, positiveTextId = R.string.dynamic_dialog_continue, positiveAction = { true }))
        }
        assertTrue(fm.fragments.toString(), fm.fragments.isEmpty())
    }

    // The layout dialog's action cannot be kept either: the re-created dialog (the Zelle voucher's) closes.
    @Test
    fun reCreatedLayoutDialogCloses() {
        // This DialogFragment is the app's own class, taking a layout id and a callback, not the
        // AndroidX one.
        val fm = rotated { DialogFragment(R.layout.alert_zelle_dialog) { }.showNow(it, "zelle") }
        assertTrue(fm.fragments.toString(), fm.fragments.isEmpty())
    }

    // Values kept in the arguments: the web page loads its url again, the menu sets up its options (the cash one
    // off), the note, QR success and filter dialogs come back with their ids.
    @Test
    fun reCreatedFragmentsKeepTheirArguments() {
        // Six menu items, indexes 0 to 5, with only index 1 disabled.
        val items = (0..5).map { MenuItemsModel("Item $it", "", "", enable = it != 1) }
        val fm = rotated {
            it.beginTransaction().add(android.R.id.content, WebLoaderFragment("https://x/faq"), "web")
                .add(android.R.id.content, PayFullHomeMenuFragment(items), "menu").commitNow()
            QrDetailNoteFragment("HPF-0000303").showNow(it, "qrNote")
            RequestDetailNoteFragment(7, true).showNow(it, "requestNote")
            QrSuccessFragment("HPF-0000303", object : QrSuccessFragment.OnDetailButtonClicked {
                override fun detailButtonClicked(transactionId: String) {} }).showNow(it, "qrSuccess")
            FiltersFragment("cli1").showNow(it, "filters")
        }
        val web = fm.findFragmentByTag("web")!!.requireView().findViewById<WebView>(R.id.webLoader)
        // The WebView shadow records the last URL loaded, proving the restored fragment loaded its
        // url again.
        assertEquals("https://x/faq", shadowOf(web).lastLoadedUrl)
        // The only disabled item, index 1, is expected to come back as a disabled menuCash view.
        assertFalse(fm.findFragmentByTag("menu")!!.requireView().findViewById<android.view.View>(R.id.menuCash).isEnabled)
        assertTrue(fm.findFragmentByTag("qrNote") is QrDetailNoteFragment)
        assertTrue(fm.findFragmentByTag("requestNote") is RequestDetailNoteFragment)
        assertTrue(fm.findFragmentByTag("qrSuccess") is QrSuccessFragment)
        assertTrue(fm.findFragmentByTag("filters") is FiltersFragment)
    }

    // The money panel's pages start with their defaults (the re-created pay home closes its panel, which removes them).
    @Test
    fun reCreatedMoneyPagesComeBack() {
        // Four money pages built with the same client and country values.
        val pages = listOf(RequestMoneyFragment("cli1", "", "+504", 8, "L"), SendMoneyFragment("cli1", "", "+504", 8, "L"),
            RequestConfirmationFragment("cli1", "+504", "+50499887766", "", null, "15", "L"),
            SendConfirmationFragment("cli1", "+504", "+50499887766", "", null, "15", "L"))
        val fm = rotated { fm ->
            pages.forEachIndexed { i, page -> fm.beginTransaction().add(android.R.id.content, page, "page$i").commitNow() }
            // The error fragment is shown as a dialog next to the pages.
            BaseErrorFragment(true).showNow(fm, "error")
        }
        // Compares classes only, since the pages are expected to come back with their defaults and
        // not the values given here.
        pages.forEachIndexed { i, page -> assertEquals(page.javaClass, fm.findFragmentByTag("page$i")?.javaClass) }
        assertTrue(fm.findFragmentByTag("error") is BaseErrorFragment)
    }

    // The pay home's card pages and banner, the transactions screen (its pages with it) and the send, transfer and
    // cash-in dialogs keep their values in their arguments: each comes back showing its own card, status, tab or text.
    @Test
    fun reCreatedPayPagesKeepTheirValues() {
        // The cards differ only in status and physical flag; cardNumber ends in 1234 and cardEnd
        // is 0077.
        fun card(status: String, physical: Boolean) = CardsData(cardNumber = "4111111111111234", dueDateString = "12/29",
            status = status, balance = "", isPhysical = physical, cacaoAccount = "", cardEnd = "0077", orderId = "ord1")
        val fm = rotated {
            it.beginTransaction().add(android.R.id.content, PayFullVirtualCard(card("ACTIVE", false)), "virtual")
                .add(android.R.id.content, PayFullPhysicalCard(card(PhysicalCardStatus.ACTIVE.value, true)), "physical")
                .add(android.R.id.content, PhysicalCardBannerFragment(card(PhysicalCardStatus.REQUESTED.value, true)), "banner")
                .add(android.R.id.content, PayFullTransactionsFragment("cli1", 1), "transactions").commitNow()
            SendSuccessFragment("You paid", SendSuccessFragment.FROM_CONFIRM_REQUEST, 7, "HPF-1").showNow(it, "success")
            SendDetailNoteFragment("HPF-1", true).showNow(it, "sendNote")
            ReceiveDetailNoteFragment("HPF-2").showNow(it, "receiveNote")
            DetailCashInFragment("HPF-3").showNow(it, "CAI")
        }
        fun text(tag: String, id: Int) = fm.findFragmentByTag(tag)!!.requireView().findViewById<TextView>(id).text.toString()
        val context = screen.get()
        // The virtual card shows the last four digits of cardNumber, 1234, behind four stars.
        assertEquals("**** 1234", text("virtual", R.id.textLast4))
        // The physical card shows cardEnd, 0077, and not the end of cardNumber.
        assertEquals("**** 0077", text("physical", R.id.textLast4))
        // The REQUESTED status is expected to show the tracking text on the banner's first line.
        assertEquals(context.getString(R.string.pay_full_physical_card_banner_tracking_line1), text("banner", R.id.tvLine1))
        // Started with 1, the transactions screen is expected to show the requests title after
        // recreation.
        assertEquals(context.getString(R.string.pay_full_home_menu_requests), text("transactions", R.id.textHeaderTitle))
        assertEquals(setOf(TransactionsPageFragment::class.java, RequestsPageFragment::class.java),
            fm.findFragmentByTag("transactions")!!.childFragmentManager.fragments.map { it.javaClass }.toSet())
        assertEquals("You paid", text("success", R.id.textSendSuccessMessage))
        // FROM_CONFIRM_REQUEST picks the pending-request success title, while the message is the
        // text passed in.
        assertEquals(context.getString(R.string.pay_full_pending_request_success_title), text("success", R.id.textSendSuccessTitle))
        assertTrue(fm.findFragmentByTag("sendNote") is SendDetailNoteFragment)
        assertTrue(fm.findFragmentByTag("receiveNote") is ReceiveDetailNoteFragment)
        assertTrue(fm.findFragmentByTag("CAI") is DetailCashInFragment)
    }
}
