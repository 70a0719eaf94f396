package com.fenrevik.customer.payServices.view.historyPayService

import android.content.Intent
import android.widget.TextView
import com.fenrevik.customer.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HistoryDetailPayServiceActivityTest {

    // Robolectric makes a new AppApplication, which starts Koin, for every test.
    @After
    fun stopApp() = stopKoin()

    // The screen styles its terms line, then asks for the payment's history; that request reads
    // the native Keys, whose library the first commit does not hold, so on this host onCreate ends there.
    @Test
    fun termsLineIsShownBeforeTheHistoryIsRequested() {
        val intent = Intent(RuntimeEnvironment.getApplication(), HistoryDetailPayServiceActivity::class.java)
            .putExtra("id", "12").putExtra("back", "history")
        val controller = Robolectric.buildActivity(HistoryDetailPayServiceActivity::class.java, intent)
        try {
            controller.setup()
        } catch (keysMissing: LinkageError) {
        }
        val activity = controller.get()

        assertEquals(
            activity.getString(R.string.terms_conditions),
            activity.findViewById<TextView>(R.id.terms).text.toString()
        )
    }
}
