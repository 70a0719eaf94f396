/*
 * Declares an IntentService whose constructor passes its class name as the background worker's
 * name.
 */
package com.fenrevik.customer.common;

import android.app.IntentService;
import android.content.Intent;

public class FirebaseTokenService extends IntentService {
    private static final String TAG = "FirebaseTokenService";

    public FirebaseTokenService() {
        super("FirebaseTokenService");
    }

    @Override
    public void onHandleIntent(Intent intent) {

    }

}
