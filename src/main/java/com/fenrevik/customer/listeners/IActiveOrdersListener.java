/*
 * Callback for active orders: one active order, the loaded list, or only a count to check.
 */
package com.fenrevik.customer.listeners;

import com.fenrevik.customer.models.Order;

import java.util.List;

public interface IActiveOrdersListener {

    void setOrderActive(Order mOrderActive);

    void loadOrdersActive(List<Order> mOrderActive);

    void onVerifyOrdersActive (int size);

}
