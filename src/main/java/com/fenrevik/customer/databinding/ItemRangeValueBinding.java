/*
 * Binds the range-value row, a LinearLayout holding a value label and a separator image. bind
 * checks the two children in order, and the holder exposes them as final fields for callers to
 * fill.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ItemRangeValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemRangeValue;

  @NonNull
  public final ImageView itemSeparatorRange;

  private ItemRangeValueBinding(@NonNull LinearLayout rootView, @NonNull TextView itemRangeValue,
      @NonNull ImageView itemSeparatorRange) {
    this.rootView = rootView;
    this.itemRangeValue = itemRangeValue;
    this.itemSeparatorRange = itemSeparatorRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRangeValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRangeValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate pattern as the other items: the parent supplies layout params only. If
    // attachToParent is true and the parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.item_range_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRangeValueBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // This lookup runs first, so if both children are absent the error names item_range_value,
      // not the separator.
      TextView itemRangeValue = ViewBindings.findChildViewById(rootView, R.id.item_range_value);
      if (itemRangeValue == null) {
        id = R.id.item_range_value;
        break missingId;
      }

      // Reached only when the label was found. A missing separator sets id and breaks out to the
      // shared error path.
      ImageView itemSeparatorRange = ViewBindings.findChildViewById(rootView, R.id.item_separator_range);
      if (itemSeparatorRange == null) {
        id = R.id.item_separator_range;
        break missingId;
      }

      // The holder is created only inside the labeled block, after every lookup succeeds, so a
      // half-filled binding is never returned.
      return new ItemRangeValueBinding((LinearLayout) rootView, itemRangeValue, itemSeparatorRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
