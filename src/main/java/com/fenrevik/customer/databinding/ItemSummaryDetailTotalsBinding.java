/*
 * Binds the item_summary_detail_totals layout, a LinearLayout root with two required TextViews.
 * Both inflate overloads funnel into bind, which checks cant_detail and then name_detail, and
 * returns a holder only when both exist. If either is absent it throws a NullPointerException
 * naming the first missing ID, so a renamed or removed view fails at bind time rather than as a
 * later null access.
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

public final class ItemSummaryDetailTotalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cantDetail;

  @NonNull
  public final TextView nameDetail;

  private ItemSummaryDetailTotalsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cantDetail, @NonNull TextView nameDetail) {
    this.rootView = rootView;
    this.cantDetail = cantDetail;
    this.nameDetail = nameDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSummaryDetailTotalsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSummaryDetailTotalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root; a true attachToParent
    // with a null parent would throw in addView.
    View root = inflater.inflate(R.layout.item_summary_detail_totals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummaryDetailTotalsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order, so if cant_detail is missing, name_detail is never searched and the
      // message names cant_detail.
      id = R.id.cant_detail;
      TextView cantDetail = ViewBindings.findChildViewById(rootView, id);
      if (cantDetail == null) {
        break missingId;
      }

      id = R.id.name_detail;
      TextView nameDetail = ViewBindings.findChildViewById(rootView, id);
      if (nameDetail == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ItemSummaryDetailTotalsBinding((LinearLayout) rootView, cantDetail, nameDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
