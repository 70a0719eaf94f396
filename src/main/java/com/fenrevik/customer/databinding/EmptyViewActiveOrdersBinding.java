/*
 * Wraps one layout in a view binding. inflate builds the view tree and hands it to bind, which
 * looks up the single LinearLayout by id and stores it with the FrameLayout root. A missing view
 * fails at once in bind, not later when the field is used.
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
 * Holds the views of empty_view_active_orders: the message shown when the list has no orders.
 */
public final class EmptyViewActiveOrdersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout linearEmptyViewActiveOrders;

  private EmptyViewActiveOrdersBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout linearEmptyViewActiveOrders) {
    this.rootView = rootView;
    this.linearEmptyViewActiveOrders = linearEmptyViewActiveOrders;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewActiveOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind always sees the layout's own root; it is added to parent
    // by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_view_active_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewActiveOrdersBinding bind(@NonNull View rootView) {
    int id = R.id.linearEmptyViewActiveOrders;
    LinearLayout linearEmptyViewActiveOrders = ViewBindings.findChildViewById(rootView, id);
    if (linearEmptyViewActiveOrders == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The cast assumes the layout's root is a FrameLayout; any other root throws here.
    return new EmptyViewActiveOrdersBinding((FrameLayout) rootView, linearEmptyViewActiveOrders);
  }
}
