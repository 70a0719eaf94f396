/*
 * Binds the layout_items_shipment_totals layout: a LinearLayout root holding a rows container and
 * a totalShipment text view. The inflate methods create the tree, and bind resolves both children
 * in order, throwing on the first one not found.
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

public final class LayoutItemsShipmentTotalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rows;

  @NonNull
  public final TextView totalShipment;

  private LayoutItemsShipmentTotalsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rows, @NonNull TextView totalShipment) {
    this.rootView = rootView;
    this.rows = rows;
    this.totalShipment = totalShipment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemsShipmentTotalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemsShipmentTotalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by the explicit addView below, not by the inflater; the parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_items_shipment_totals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemsShipmentTotalsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rows is checked before totalShipment, so if both are absent the error names rows and the
      // second lookup never runs.
      id = R.id.rows;
      LinearLayout rows = ViewBindings.findChildViewById(rootView, id);
      if (rows == null) {
        break missingId;
      }

      id = R.id.totalShipment;
      TextView totalShipment = ViewBindings.findChildViewById(rootView, id);
      if (totalShipment == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if bind is given a tree
      // with another root type.
      return new LayoutItemsShipmentTotalsBinding((LinearLayout) rootView, rows, totalShipment);
    }
    // The name comes from id as it stood at the break, turning the numeric id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
