/*
 * Binds the tracking_item_detail_row layout, a ConstraintLayout root holding a MaterialCardView
 * and four TextViews. The inflate overloads create the tree and pass it to bind. bind checks the
 * five ids in a fixed order (cardItemProduct, detail, name, price, qty) and stops at the first one
 * not found, throwing with that id's resource name. Only when all five resolve does it build the
 * object, so every public field of a returned binding is non-null.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.fenrevik.customer.R;

public final class TrackingItemDetailRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardItemProduct;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView qty;

  private TrackingItemDetailRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardItemProduct, @NonNull TextView detail, @NonNull TextView name,
      @NonNull TextView price, @NonNull TextView qty) {
    this.rootView = rootView;
    this.cardItemProduct = cardItemProduct;
    this.detail = detail;
    this.name = name;
    this.price = price;
    this.qty = qty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackingItemDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackingItemDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attachToParent true adds the root below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.tracking_item_detail_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackingItemDetailRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of the block with id set to that view, and success returns
    // from inside, so the lines after the block run only on failure.
    missingId: {
      id = R.id.cardItemProduct;
      MaterialCardView cardItemProduct = ViewBindings.findChildViewById(rootView, id);
      if (cardItemProduct == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.qty;
      TextView qty = ViewBindings.findChildViewById(rootView, id);
      if (qty == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, which throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new TrackingItemDetailRowBinding((ConstraintLayout) rootView, cardItemProduct, detail,
          name, price, qty);
    }
    // Only the first failure is reported: with detail and price both absent, lookups stop at
    // detail and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
