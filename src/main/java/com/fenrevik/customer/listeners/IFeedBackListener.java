/*
 * Callback that delivers the status string of a feedback operation.
 */
package com.fenrevik.customer.listeners;

public interface IFeedBackListener {
    void feedBackResult(String status);
}
