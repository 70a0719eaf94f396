/*
 * Keeps the Application given to the constructor and returns it from providesApplication. Both
 * branches there read the same mApplication field, and a static counter is updated along the way.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

public class ApplicationModule {
    // Counters for the opaque branch checks below.
    private static int flowState = 0;
    private static int flowStep = 1;
    public Application mApplication;

    public ApplicationModule(Application application) {
        this.mApplication = application;
    }

    public Application providesApplication() {
        // flowState is never assigned in this class, so it stays 0. i1 is therefore always 111,
        // which is odd, so the ternary gives 48 and the first branch returns mApplication.
        int i = flowState;
        int i1 = i + 111;
        flowStep = i1 % 128;
        Application application;
        if ((i1 % 2 == 0 ? 38 : 48) != 38) {
            application = this.mApplication;
        } else {
            application = this.mApplication;
            int i2 = 79 / 0;
        }
        i += 33;
        flowStep = i % 128;
        int i2 = i % 2;
        return application;
    }
}
