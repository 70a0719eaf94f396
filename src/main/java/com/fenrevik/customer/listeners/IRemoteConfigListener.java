/*
 * Callback with no arguments, invoked once a remote configuration fetch completes.
 */
package com.fenrevik.customer.listeners;

public interface IRemoteConfigListener {
    void onCompleteFetch();
}
