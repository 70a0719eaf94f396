/*
 * Holds typed references to the two text views, date and orderIdBusiness, under the LinearLayout
 * root of order_item_layout. Both inflate overloads end in bind, which finds the children and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class OrderItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView orderIdBusiness;

  private OrderItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView orderIdBusiness) {
    this.rootView = rootView;
    this.date = date;
    this.orderIdBusiness = orderIdBusiness;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and attaching happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.order_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // date is checked first, so when both views are absent the message names date.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.order_id_business;
      TextView orderIdBusiness = ViewBindings.findChildViewById(rootView, id);
      if (orderIdBusiness == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, and only after
      // both lookups have passed.
      return new OrderItemLayoutBinding((LinearLayout) rootView, date, orderIdBusiness);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
