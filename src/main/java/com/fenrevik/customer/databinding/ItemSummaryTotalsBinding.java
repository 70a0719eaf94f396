/*
 * Binds the item_summary_totals layout, a LinearLayout root with two required TextViews,
 * label_total and total. inflate produces the view, optionally adds it to a parent, and passes it
 * to bind. bind resolves both children or throws naming the first missing ID.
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

public final class ItemSummaryTotalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelTotal;

  @NonNull
  public final TextView total;

  private ItemSummaryTotalsBinding(@NonNull LinearLayout rootView, @NonNull TextView labelTotal,
      @NonNull TextView total) {
    this.rootView = rootView;
    this.labelTotal = labelTotal;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSummaryTotalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSummaryTotalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the root; attaching to a null parent would throw.
    View root = inflater.inflate(R.layout.item_summary_totals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummaryTotalsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // label_total is looked up first, so if both views are missing the message names
      // label_total.
      id = R.id.label_total;
      TextView labelTotal = ViewBindings.findChildViewById(rootView, id);
      if (labelTotal == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // The cast assumes the root element is a LinearLayout.
      return new ItemSummaryTotalsBinding((LinearLayout) rootView, labelTotal, total);
    }
    // id holds whichever lookup failed and is turned into its resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
