/*
 * Turns the active-orders layout into an object with typed, non-null view fields. inflate builds
 * the view tree and passes it to bind. bind finds the recycler view by ID and throws if it is
 * absent, so a returned binding never holds a null field.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ActiveOrdersLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutOrdersActive;

  @NonNull
  public final RecyclerView recyclerViewActiveOrders;

  private ActiveOrdersLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutOrdersActive, @NonNull RecyclerView recyclerViewActiveOrders) {
    this.rootView = rootView;
    this.layoutOrdersActive = layoutOrdersActive;
    this.recyclerViewActiveOrders = recyclerViewActiveOrders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveOrdersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveOrdersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches manually afterwards, so the binding
    // wraps the inflated view rather than the parent. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.active_orders_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveOrdersLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout layoutOrdersActive = (LinearLayout) rootView;

    int id;
    // id is assigned before each lookup, so breaking out of this block leaves id on the view that
    // was not found. For example, without recyclerViewActiveOrders the exception names that ID.
    missingId: {
      id = R.id.recyclerViewActiveOrders;
      RecyclerView recyclerViewActiveOrders = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewActiveOrders == null) {
        break missingId;
      }

      return new ActiveOrdersLayoutBinding((LinearLayout) rootView, layoutOrdersActive,
          recyclerViewActiveOrders);
    }
    // Reached only when a lookup returned null, and turns the stored ID into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
