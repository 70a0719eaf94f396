/*
 * Callback for a click on a call request, passing the caller id, the phone and the list position.
 */
package com.fenrevik.customer.listeners;

public interface ICallRequestClickListener {
    void onCallRequestClickListener(String callerId, String callerPhone, Integer position);
}
