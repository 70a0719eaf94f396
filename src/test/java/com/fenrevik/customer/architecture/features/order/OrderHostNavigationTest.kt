/*
 * Reads each host activity's layout XML to find the graph its NavHostFragment loads, without
 * inflating the activity. It builds a NavController over that graph, with a recording navigator in
 * place of the fragment one, and drives the generated Directions actions through it. This checks
 * start destinations, action targets and the back stack without creating any screen. The last
 * sequence checks that the prime flow opened from checkout ends on the original checkout entry.
 */
package com.fenrevik.customer.architecture.features.order

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.hugoPrime.FROM
import com.fenrevik.customer.architecture.features.hugoPrime.benefits.benefit.ui.SubscriptionBenefitsFragmentDirections
import com.fenrevik.customer.architecture.features.hugoPrime.onboarding.ui.OnBoardingPrimeFragmentDirections
import com.fenrevik.customer.architecture.features.invoice.ui.InvoiceFragmentDirections
import com.fenrevik.customer.architecture.features.order.ui.process.OrderProcessFragmentDirections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.xmlpull.v1.XmlPullParser

@RunWith(RobolectricTestRunner::class)
class OrderHostNavigationTest {

    // Screens are only recorded (their view models reach the native Keys on this host); like
    // FragmentNavigator, a single-top launch of the screen on top keeps its entry.
    @Navigator.Name("fragment")
    private class ScreenNavigator : Navigator<NavDestination>() {
        /**
         * Destination ids in push order; the last one is the screen on top.
         */
        val stack = ArrayDeque<Int>()
        override fun createDestination() = NavDestination(this)
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?): NavDestination? {
            // Returning null tells NavController that no new entry was made. For example, if the
            // stack ends with the checkout and a single-top action targets the checkout, nothing
            // is pushed.
            if (navOptions?.shouldLaunchSingleTop() == true && stack.lastOrNull() == destination.id) return null
            stack.addLast(destination.id)
            return destination
        }
        /**
         * Reports whether there was an entry to pop; on an empty stack it returns false.
         */
        override fun popBackStack() = stack.removeLastOrNull() != null
    }

    @After
    fun stopApp() = stopKoin()

    private fun hostGraph(layoutId: Int): NavController {
        val app = RuntimeEnvironment.getApplication()
        val layout = app.resources.getLayout(layoutId)
        // Stays 0 unless a tag carries the host's id.
        var graph = 0
        while (layout.next() != XmlPullParser.END_DOCUMENT) {
            // Only start tags carry attributes, so every other parser event is skipped.
            if (layout.eventType != XmlPullParser.START_TAG) continue
            // Maps each attribute's resource id to its index, so attributes are found by id
            // whatever their order.
            val attrs = (0 until layout.attributeCount).associateBy { layout.getAttributeNameResource(it) }
            if (attrs[android.R.attr.id]?.let { layout.getAttributeResourceValue(it, 0) } == R.id.homeNavigationHostFragment) {
                // The host must be a NavHostFragment, since its navGraph attribute is what the
                // activity loads.
                assertEquals("androidx.navigation.fragment.NavHostFragment", layout.getAttributeValue(attrs.getValue(android.R.attr.name)))
                // If several tags matched, the last one would win.
                graph = layout.getAttributeResourceValue(attrs.getValue(R.attr.navGraph), 0)
            }
        }
        return NavController(app).apply {
            // Registered under the "fragment" name that the graph's fragment destinations use. It
            // must be added before setGraph, which navigates to the start destination.
            navigatorProvider.addNavigator(ScreenNavigator())
            setGraph(graph)
        }
    }

    @Test
    fun orderAndInvoiceHostsOpenTheirStartsAndPrimeReturnsToTheSameCheckout() {
        val invoice = hostGraph(R.layout.activity_invoice_host)
        assertEquals(R.id.invoiceFragment, invoice.currentDestination?.id)
        invoice.navigate(InvoiceFragmentDirections.actionInvoiceFragmentToInvoiceDetailFragment(null))
        assertEquals(R.id.invoiceDetailFragment, invoice.currentDestination?.id)

        val order = hostGraph(R.layout.activity_order_host)
        assertEquals(R.id.orderProcessFragment, order.currentDestination?.id)
        // Kept so that its identity can be compared at the end.
        val checkout = order.currentBackStackEntry
        order.navigate(OrderProcessFragmentDirections.actionOrderProcessFragmentToNavigationInvoice())
        assertEquals(R.id.invoiceFragment, order.currentDestination?.id)
        // Pops back to the checkout so the next action starts from it.
        order.popBackStack()
        order.navigate(OrderProcessFragmentDirections.actionGenerateQr("qr", "10", "id", "es", "GTQ"))
        assertEquals(R.id.orderQrProcessFragment, order.currentDestination?.id)
        order.popBackStack()

        // the checkout's prime subscription goes back to the checkout entry it came from (which
        // reads UPDATE_SUBSCRIPTION from its own saved state), not to a second checkout
        order.navigate(OrderProcessFragmentDirections.actionOrderProcessFragmentToPrimeNavigation("prime", FROM.CHECKOUT.value))
        assertEquals(R.id.onBoardingPrimeFragment, order.currentDestination?.id)
        order.navigate(OnBoardingPrimeFragmentDirections.onboardToSubscriptionBenefitsFragment("prime", FROM.CHECKOUT.value))
        order.navigate(SubscriptionBenefitsFragmentDirections.benefitsFragmentToCheckout())
        // assertSame shows the action popped the prime screens and reused the first checkout entry
        // instead of pushing a new one. The null previous entry shows the checkout is the only
        // screen left on the stack.
        assertSame(checkout, order.currentBackStackEntry)
        assertNull(order.previousBackStackEntry)
    }
}
