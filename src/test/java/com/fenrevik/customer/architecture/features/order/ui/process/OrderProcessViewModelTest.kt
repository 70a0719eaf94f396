package com.fenrevik.customer.architecture.features.order.ui.process

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.fenrevik.customer.architecture.data.models.RequestStatusModel
import com.fenrevik.customer.architecture.data.parse.params.CancelOrderParams
import com.fenrevik.customer.architecture.data.repositories.mobilePayment.MobilePaymentRepository
import com.fenrevik.customer.architecture.data.repositories.order.OrderRepository
import com.fenrevik.customer.architecture.data.repositories.vgs.VGSRepository
import com.fenrevik.customer.managers.HugoOrderManager
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.managers.PartnerManager
import com.fenrevik.customer.order.orderprocess.location.LocationSelectionActivity
import com.fenrevik.customer.order.orderprocess.location.models.Location
import com.fenrevik.customer.order.orderprocess.location.recyclerview.LocationsAdapter
import com.verygoodsecurity.vgscollect.core.Environment
import com.verygoodsecurity.vgscollect.core.VGSCollect
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/**
 * The checkout screen: cancelling the order asks the server to cancel it for the profile, clears the
 * order and leaves the screen; with no order draft yet, its take-out location is chosen at once.
 */
@RunWith(RobolectricTestRunner::class)
class OrderProcessViewModelTest {

    // The flag that the cancel raises lives as long as the process: the next test's process is a fresh one.
    @After
    fun stopApp() {
        HugoOrderManager.isOrderCancelFromProcess = false
        stopKoin()
    }

    private inline fun <reified T> server(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    @Test
    fun cancellingAsksTheServerClearsTheOrderAndLeaves() {
        val asked = mutableListOf<CancelOrderParams>()
        // Opening the screen also asks for the checkout, whose request reads the native keys this
        // host lacks; only the cancel request is answered here.
        val orders = server<OrderRepository> { name, args ->
            if (name == "cancelOrder") asked += args[0] as CancelOrderParams
            if (name == "cancelOrder") flowOf(RequestStatusModel(success = true)) else emptyFlow<Any>()
        }
        val koin = GlobalContext.get()
        val orderManager = koin.get<HugoOrderManager>().apply { setOrderObjectId("order-7"); promoId = "promo-1" }
        koin.get<HugoUserManager>().setProfileId("profile-3")
        loadKoinModules(listOf(module(override = true) {
            single { orders }
            single { server<VGSRepository> { _, _ -> null } }
            single { server<MobilePaymentRepository> { _, _ -> null } }
        }))
        val args = OrderProcessFragmentArgs.Builder(
            "card-1", false, 0f, "", "VISA", "4242", "CC", "Tarjeta", "", "", "", false
        ).build()
        val collect = VGSCollect(RuntimeEnvironment.getApplication(), "vault", Environment.SANDBOX)
        val viewModel = koin.get<OrderProcessViewModel> { parametersOf(args, collect) }

        viewModel.cancelOrder()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("order-7" to "profile-3"), asked.map { it.objectId to it.profileId })
        assertEquals("", orderManager.promoId)
        assertEquals(true, viewModel.isPopBackStackActivity.value)
    }

    // A new cart (no order draft, so the order has no partner) and a take-out location whose menu has a variation: there
    // is no draft for the variation to change, so the chosen location goes back to the screen that asked at once.
    @Test
    fun withNoOrderDraftAChosenLocationWithAVariationGoesBackAtOnce() {
        GlobalContext.get().get<PartnerManager>().setPartnerId("par0000001")
        val screen = Robolectric.buildActivity(LocationSelectionActivity::class.java,
            Intent().putExtra(LocationSelectionActivity.EXTRA_MODE, LocationSelectionActivity.MODE_SELECTION)).setup()
        val activity = screen.get()
        shadowOf(Looper.getMainLooper()).idle()
        val location = Location("loc-1", "Centro", "Calle Arce 10", listOf(13.7f, -89.2f), false, false, true)
        val list = activity.binding.rvLocations
        (list.adapter as LocationsAdapter).addItems(listOf(location.toLocationItem()))
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        activity.binding.btnSelect.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(location, shadowOf(activity).resultIntent.getParcelableExtra<Location>(LocationSelectionActivity.EXTRA_LOCATION))
        screen.pause().stop().destroy()
    }
}
