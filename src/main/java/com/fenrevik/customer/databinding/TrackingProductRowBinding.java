/*
 * Binds the tracking_product_row layout, whose LinearLayout root contains one included row that is
 * itself wrapped in a TrackingItemDetailRowBinding. Inflating goes through bind. bind finds the
 * included row's root by id, hands it to that class's bind, and stores the nested binding rather
 * than the raw view. Callers reach the inner views through productDetailRow.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class TrackingProductRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TrackingItemDetailRowBinding productDetailRow;

  private TrackingProductRowBinding(@NonNull LinearLayout rootView,
      @NonNull TrackingItemDetailRowBinding productDetailRow) {
    this.rootView = rootView;
    this.productDetailRow = productDetailRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackingProductRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackingProductRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tracking_product_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackingProductRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.productDetailRow;
      View productDetailRow = ViewBindings.findChildViewById(rootView, id);
      if (productDetailRow == null) {
        break missingId;
      }
      // Only the included row's root view is looked up here. Resolving its inner views is left to
      // TrackingItemDetailRowBinding.bind, so the missing-id message below covers just
      // productDetailRow itself.
      TrackingItemDetailRowBinding binding_productDetailRow = TrackingItemDetailRowBinding.bind(productDetailRow);

      // Casting to LinearLayout throws ClassCastException if bind is handed a different kind of
      // root.
      return new TrackingProductRowBinding((LinearLayout) rootView, binding_productDetailRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
