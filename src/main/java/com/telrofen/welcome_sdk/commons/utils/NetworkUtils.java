package com.telrofen.welcome_sdk.commons.utils;

import com.telrofen.welcome_sdk.IncodeWelcome;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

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

    /**
     * Puts the certificate pinner of the API at url on the client. The SDK's pins for its host are not
     * in the code (hidden), so none are added and OkHttp's platform checks stand.
     */
    public static void enableSSLPinning(OkHttpClient.Builder builder, String url) {
        builder.certificatePinner(CertificatePinner.DEFAULT);
    }
}
