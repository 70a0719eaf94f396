// Stand-in for the Statsig Android SDK (com.statsig.androidsdk), the feature-gate service the identity SDK
// asks; it is not served here and the service is not rebuilt. Nothing in this build initialises a client,
// and an uninitialised client reads every gate as closed, so checkGate answers false.
package com.statsig.androidsdk;

public final class Statsig {

    private Statsig() {
    }

    public static boolean checkGate(String gateName) {
        return false;
    }
}
