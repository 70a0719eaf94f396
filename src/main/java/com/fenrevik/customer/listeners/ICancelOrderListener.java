/*
 * Callback with no arguments, invoked once an order has been cancelled.
 */
package com.fenrevik.customer.listeners;

public interface ICancelOrderListener {
    void onOrderCancelled();
}
