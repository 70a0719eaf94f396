/*
 * Forwards app lifecycle events to a RemoteConfig receiver. A start event calls onAppForegrounded
 * and a stop event calls onAppBackgrounded, and each call can be vetoed by an optional logger.
 */
package com.fenrevik.customer.common.remote_config;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class RemoteConfig_LifecycleAdapter implements GeneratedAdapter {
    /**
     * The object whose handlers are invoked, fixed at construction.
     */
    public final RemoteConfig mReceiver;

    public RemoteConfig_LifecycleAdapter(RemoteConfig receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // No handler here reacts to the catch-all pass, so it returns before any event is matched.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            // With no logger the handler always runs; with a logger, it runs only when approveCall
            // returns true for this method name.
            if (!hasLogger || logger.approveCall("onAppBackgrounded", 1)) {
                mReceiver.onAppBackgrounded();
            }
            return;
        }
        // Events other than start and stop fall through both checks and trigger no call.
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onAppForegrounded", 1)) {
                mReceiver.onAppForegrounded();
            }
            return;
        }
    }
}
