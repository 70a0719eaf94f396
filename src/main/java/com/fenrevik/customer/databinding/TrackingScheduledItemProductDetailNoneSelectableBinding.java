/*
 * Wraps the root of the tracking_scheduled_item_product_detail_none_selectable layout, which
 * exposes no child views, so the binding carries only its LinearLayout root. The inflate overloads
 * delegate to bind.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrevik.customer.R;

public final class TrackingScheduledItemProductDetailNoneSelectableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TrackingScheduledItemProductDetailNoneSelectableBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackingScheduledItemProductDetailNoneSelectableBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackingScheduledItemProductDetailNoneSelectableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tracking_scheduled_item_product_detail_none_selectable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackingScheduledItemProductDetailNoneSelectableBinding bind(@NonNull View rootView) {
    // This check is the only thing that rejects a null root. Casting null to LinearLayout succeeds
    // in Java, so without it bind would return a binding whose getRoot() is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TrackingScheduledItemProductDetailNoneSelectableBinding((LinearLayout) rootView);
  }
}
