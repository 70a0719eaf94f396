/*
 * Binds the item_product_option_check_row layout, whose root is a LinearLayoutInterceptor, to
 * typed references for its CheckBox label and its TextView price. inflate builds the view tree and
 * hands it to bind, which resolves both children or throws.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;
import com.fenrevik.customer.common.LinearLayoutInterceptor;

public final class ItemProductOptionCheckRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutInterceptor rootView;

  @NonNull
  public final CheckBox label;

  @NonNull
  public final TextView price;

  private ItemProductOptionCheckRowBinding(@NonNull LinearLayoutInterceptor rootView,
      @NonNull CheckBox label, @NonNull TextView price) {
    this.rootView = rootView;
    this.label = label;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayoutInterceptor getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductOptionCheckRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductOptionCheckRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. When attachToParent is true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.item_product_option_check_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductOptionCheckRowBinding bind(@NonNull View rootView) {
    // Breaks out with id holding the first view that could not be found.
    int id;
    // label is checked before price, so when both are missing the exception names label.
    missingId: {
      id = R.id.label;
      CheckBox label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The root must be a LinearLayoutInterceptor, or this cast throws.
      return new ItemProductOptionCheckRowBinding((LinearLayoutInterceptor) rootView, label, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
