/*
 * Wraps the view tree of the item_product_detail_selectable layout in an object holding typed
 * references to three required child views under a ConstraintLayout root. Callers either inflate
 * the layout, which always ends by calling bind, or pass an existing root straight to bind. bind
 * resolves every child once, so later code reads the fields without any further lookups.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

/**
 * The constructor is private and reached only from bind after all three lookups succeed, so every
 * public field is set and non-null.
 */
public final class ItemProductDetailSelectableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout lyOpacity;

  @NonNull
  public final ImageView rowOptionBtn;

  private ItemProductDetailSelectableBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout lyOpacity,
      @NonNull ImageView rowOptionBtn) {
    this.rootView = rootView;
    this.linearLayout4 = linearLayout4;
    this.lyOpacity = lyOpacity;
    this.rowOptionBtn = rowOptionBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater give the root the parent's layout
    // params without attaching it. Attaching is done by hand just below, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_product_detail_selectable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailSelectableBinding bind(@NonNull View rootView) {
    // Breaks out with id holding the first view that could not be found.
    int id;
    // Lookups run in field order and stop at the first miss. If linearLayout4 is found but
    // lyOpacity is not, the block breaks with id left as R.id.lyOpacity, and row_option_btn is
    // never searched.
    missingId: {
      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.lyOpacity;
      LinearLayout lyOpacity = ViewBindings.findChildViewById(rootView, id);
      if (lyOpacity == null) {
        break missingId;
      }

      id = R.id.row_option_btn;
      ImageView rowOptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (rowOptionBtn == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root view is not a ConstraintLayout.
      return new ItemProductDetailSelectableBinding((ConstraintLayout) rootView, linearLayout4,
          lyOpacity, rowOptionBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
