package com.fenrevik.customer.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import appservers.AppServers;
import com.fenrevik.customer.architecture.features.home.HomeHostActivity;
import com.fenrevik.customer.start.Phone;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashKtxActivityTest {

    @After
    public void stopApp() {
        org.koin.core.context.DefaultContextExtKt.stopKoin();
    }

    // The launcher is the splash: with the stand-ins of the app's servers it reads the remote config,
    // checks the (new) install's profile and opens the home that SplashViewModel picks for a new user.
    @Test
    public void aNewInstallGoesFromTheSplashToTheHome() throws Exception {
        AppServers.INSTANCE.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashKtxActivity.class.getName(), launch.getComponent().getClassName());
        Phone phone = new Phone().launch(launch);
        for (int i = 0; i < 200 && !(phone.top() instanceof HomeHostActivity); i++) {
            phone.run(0.1);
        }
        assertTrue(phone.screen(), phone.top() instanceof HomeHostActivity);
        assertTrue(AppServers.INSTANCE.getRequests().contains("POST /parse/functions/checkProfile"));
    }
}
