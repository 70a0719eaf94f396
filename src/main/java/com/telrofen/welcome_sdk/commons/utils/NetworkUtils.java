package com.telrofen.welcome_sdk.commons.utils;

import com.telrofen.welcome_sdk.IncodeWelcome;

/** Network choices of the SDK's data layer. */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * Whether calls go through the secured (pinned) client: once the end-to-end encryption
     * handshake is established for the running SDK.
     */
    public static boolean hasToUseSecuredNetwork() {
        return IncodeWelcome.isInitialized()
                && IncodeWelcome.getInstance().getInternalConfig().isE2EEHandshakeEstablished();
    }
}
