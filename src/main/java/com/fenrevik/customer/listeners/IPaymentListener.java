/*
 * Callback with no arguments, signalling that a payment succeeded or failed.
 */
package com.fenrevik.customer.listeners;

public interface IPaymentListener {
    void setPaymentSuccess();
    void setPaymentError();
}
