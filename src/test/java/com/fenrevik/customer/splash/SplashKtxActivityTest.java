package com.fenrevik.customer.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Intent;
import android.util.Log;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashKtxActivityTest {

    @After
    public void stopApp() {
        org.koin.core.context.DefaultContextExtKt.stopKoin();
    }

    // The launcher is the splash. Under AppApplication's Koin start its view model is built with the
    // repositories of the data module; their services read the native Keys, whose library the first
    // commit does not hold, so on this host the start ends there (no key is made for it).
    @Test
    public void launchResolvesTheSplashViewModelUpToTheNativeKeys() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashKtxActivity.class.getName(), launch.getComponent().getClassName());
        try {
            Robolectric.buildActivity(SplashKtxActivity.class, launch).setup();
            fail("the splash started without the native keys");
        } catch (LinkageError keysMissing) {
            String trace = Log.getStackTraceString(keysMissing);
            assertTrue(trace, trace.contains("com.fenrevik.customer.common.Keys"));
            assertTrue(trace, trace.contains("SplashViewModelDefinition"));
        }
    }
}
