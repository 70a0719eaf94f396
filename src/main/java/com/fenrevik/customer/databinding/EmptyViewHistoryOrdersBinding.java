/*
 * Wraps one layout in a view binding. inflate creates the views and passes the root to bind, which
 * finds the one LinearLayout by id and keeps it with the FrameLayout root. bind throws at once
 * when that view is absent, so the public field is never null.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

/**
 * Holds the views of empty_view_history_orders: the message shown when the list has no orders.
 */
public final class EmptyViewHistoryOrdersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout linearEmptyViewHistoryOrders;

  private EmptyViewHistoryOrdersBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout linearEmptyViewHistoryOrders) {
    this.rootView = rootView;
    this.linearEmptyViewHistoryOrders = linearEmptyViewHistoryOrders;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewHistoryOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout root
    // itself; attaching then happens by hand and fails on a null parent.
    View root = inflater.inflate(R.layout.empty_view_history_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewHistoryOrdersBinding bind(@NonNull View rootView) {
    int id = R.id.linearEmptyViewHistoryOrders;
    LinearLayout linearEmptyViewHistoryOrders = ViewBindings.findChildViewById(rootView, id);
    if (linearEmptyViewHistoryOrders == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // Throws a ClassCastException if the layout's root is not a FrameLayout.
    return new EmptyViewHistoryOrdersBinding((FrameLayout) rootView, linearEmptyViewHistoryOrders);
  }
}
