package com.fenrevik.customer.architecture.features

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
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
import org.junit.After
import org.junit.Assert.assertEquals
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
    private val screen: ActivityController<AppCompatActivity> = Robolectric.buildActivity(AppCompatActivity::class.java)

    @After
    fun stop() {
        try {
            screen.pause().stop().destroy()
        } finally {
            stopKoin()
        }
    }

    private fun rotated(show: (FragmentManager) -> Unit): FragmentManager {
        show(screen.setup().get().supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        return screen.get().supportFragmentManager
    }

    // The sheets' listeners cannot be kept, so the re-created categories and plan sheets close.
    @Test
    fun reCreatedSheetsCloseThemselves() {
        val fm = rotated {
            BottomSheetDialogFeedCategories.show(it, CategoriesPropertiesModel(categories = emptyList()) { _, _ -> })
            PaymentPlanBottomSheet.show(it, PaymentPlanPropertiesModel(name = "Prime"))
        }
        assertTrue(fm.fragments.toString(), fm.fragments.isEmpty())
    }

    // After process death the pre-cancel dialog's order data is gone: the re-created dialog closes instead of reading it.
    @Test
    fun reCreatedPreCancelDialogCloses() {
        val fm = rotated {
            DialogCancelPreOder.newInstance(object : CallBackGeneric { override fun empyCall() {} },
                DetailOrderPreCancel(namePartner = "Pizzeria Napoli", paymentTypeIconUrl = "https://x/cash.png")).showNow(it, "pre")
            DialogCancelPreOder::class.java.getDeclaredField("detailOrderPreCancel").apply { isAccessible = true }.set(null, null)
        }
        assertTrue(fm.fragments.toString(), fm.fragments.isEmpty())
    }

    // A slider page keeps its image through re-creation; the signature page comes back (its flow then restarts).
    @Test
    fun reCreatedPagesComeBack() {
        val fm = rotated {
            it.beginTransaction().add(android.R.id.content, SlidePageFragment(Image(title = "Volcan"), 2), "slide")
                .add(android.R.id.content, SignatureFragment(arrayListOf()), "signature").commitNow()
        }
        assertEquals("Volcan", (fm.findFragmentByTag("slide") as SlidePageFragment).images?.title)
        assertTrue(fm.findFragmentByTag("signature") is SignatureFragment)
    }
}
