package com.fenrevik.customer.order.orderhistorydetail

import com.fenrevik.customer.payServices.signedInPhone
import com.fenrevik.customer.start.Phone
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment

/**
 * The history's detail of the user's order delivered this month at Pizzeria Napoli, from the orders tab, once the
 * detail's first-visit help is closed and its first line ([firstLine]) is shown.
 */
fun pastOrderDetail(username: String, firstLine: String): Phone {
    val app = RuntimeEnvironment.getApplication()
    val phone = signedInPhone(username).launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).run(10.0)
    phone.tap("trackingHistoryFragment").tap("History")
    assertTrue(phone.screen(), phone.waitFor("Entregada", 10.0))
    phone.tap("Pizzeria Napoli").run(3.0).tap("textViewFinishHelp")
    assertTrue(phone.screen(), phone.waitFor("name: $firstLine", 10.0))
    return phone
}
