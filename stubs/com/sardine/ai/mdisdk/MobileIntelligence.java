// Stand-in for the Sardine device-intelligence SDK (com.sardine.ai.mdisdk), the risk service that the
// identity SDK's SardineRiskSdkWrapper feeds; it is not served here and the service is not rebuilt.
// It keeps the options it is given; submitData has no service to send to, so it answers the callback
// with an error.
package com.sardine.ai.mdisdk;

import android.content.Context;

public final class MobileIntelligence {

    private static Options options;
    private static String flow;

    private MobileIntelligence() {
    }

    public static void init(Context context, Options options) {
        MobileIntelligence.options = options;
    }

    public static void updateOptions(UpdateOptions updateOptions) {
        flow = updateOptions.getFlow();
    }

    public static void submitData(Callback<SubmitResponse> callback) {
        if (options == null) {
            callback.onError(new IllegalStateException("MobileIntelligence.init was not called"));
            return;
        }
        callback.onError(new IllegalStateException("no Sardine service in this build (session "
                + options.getSessionKey() + ", flow " + flow + ")"));
    }

    public interface Callback<T> {
        void onSuccess(T response);

        void onError(Exception e);
    }

    /** What the service answers to a submission. */
    public static final class SubmitResponse {
    }
}
