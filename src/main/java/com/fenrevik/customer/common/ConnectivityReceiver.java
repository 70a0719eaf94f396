/*
 * Broadcast receiver that passes connectivity changes to one static listener, and a static check
 * of the current connection that uses the application context.
 */
package com.fenrevik.customer.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fenrevik.customer.AppApplication;

public class ConnectivityReceiver extends BroadcastReceiver {

    /**
     * Only one listener at a time; assigning a new one replaces the old one, and null silences
     * updates.
     */
    public static ConnectivityReceiverListener connectivityReceiverListener;

    @Override
    public void onReceive(Context context, Intent arg1) {
        if (connectivityReceiverListener != null) {
            connectivityReceiverListener.onNetworkConnectionChanged(Utils.verifyConnection(context));
        }
    }

    public static boolean isConnected() {
        return Utils.verifyConnection(AppApplication.Companion.getContext());
    }

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }
}
