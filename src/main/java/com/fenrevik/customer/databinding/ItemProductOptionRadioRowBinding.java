/*
 * Wraps the item_product_option_radio_row layout, whose root is the LinearLayoutInterceptor
 * widget, and exposes its RadioButton and price TextView. inflate creates the row, optionally adds
 * it to a parent, and then calls bind. bind looks up both children and throws an exception naming
 * the first one missing.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;
import com.fenrevik.customer.common.LinearLayoutInterceptor;

public final class ItemProductOptionRadioRowBinding implements ViewBinding {
  /**
   * Stored with its concrete type so getRoot returns a LinearLayoutInterceptor rather than a plain
   * View.
   */
  @NonNull
  private final LinearLayoutInterceptor rootView;

  @NonNull
  public final RadioButton label;

  @NonNull
  public final TextView price;

  private ItemProductOptionRadioRowBinding(@NonNull LinearLayoutInterceptor rootView,
      @NonNull RadioButton label, @NonNull TextView price) {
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
  public static ItemProductOptionRadioRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductOptionRadioRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a true attachToParent needs a non-null parent, which then
    // receives the root through addView.
    View root = inflater.inflate(R.layout.item_product_option_radio_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductOptionRadioRowBinding bind(@NonNull View rootView) {
    // label is checked before price, and id keeps the value of whichever lookup broke out, so with
    // both absent the message names label.
    int id;
    missingId: {
      id = R.id.label;
      RadioButton label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The cast demands that the root be a LinearLayoutInterceptor, so bind throws
      // ClassCastException if given a row whose root is a different type.
      return new ItemProductOptionRadioRowBinding((LinearLayoutInterceptor) rootView, label, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
