/*
 * Runs against the Robolectric application to check the static state AppApplication sets on start
 * and the last-update records DataBaseUtils keeps per category and territory.
 */
package com.fenrevik.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.fenrevik.customer.common.DataBaseUtils;
import com.fenrevik.customer.models.DateFilter;
import java.util.Locale;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppApplicationTest {

    // Robolectric makes a new AppApplication, which starts Koin, for every test.
    @After
    public void stopApp() {
        // From Java, Koin's top-level stopKoin is called as a static method of
        // DefaultContextExtKt.
        org.koin.core.context.DefaultContextExtKt.stopKoin();
    }

    @Test
    public void startSetsTheAppStateAndKoin() {
        // The cast holds only because the manifest names AppApplication as the application class
        // that Robolectric creates.
        AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();
        assertSame(app, AppApplication.instance);
        assertSame(app, AppApplication.getContext());
        // The stored language is expected to be the device locale's language code.
        assertEquals(Locale.getDefault().getLanguage(), AppApplication.getLanguage());
        // startKoin ran with the app's modules
        GlobalContext.INSTANCE.get();
    }

    @Test
    public void lastUpdateIsKeptPerCategoryAndTerritory() {
        AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();
        // Starts empty, so an unset record reads as null rather than an empty value.
        assertNull(DataBaseUtils.getLastUpdate(app, "food", "1"));
        // The record is for category "food" in territory "1", and its middle value is the date
        // that getLastUpdate returns.
        DataBaseUtils.insertLastUpdate(app, new DateFilter("food", "2024-01-01", "1"));
        assertEquals("2024-01-01", DataBaseUtils.getLastUpdate(app, "food", "1").getLastUpdate());
        // The same category in another territory stays null, so records are keyed by both values.
        assertNull(DataBaseUtils.getLastUpdate(app, "food", "2"));
    }
}
