/*
 * View binding for `item_separator_range`, whose root is itself the `ImageView`, so `rootView` and
 * `itemSeparatorRange` hold the same object. Both `inflate` overloads inflate without attaching,
 * optionally add the view to the parent, and then call `bind`.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrevik.customer.R;

public final class ItemSeparatorRangeBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView itemSeparatorRange;

  private ItemSeparatorRangeBinding(@NonNull ImageView rootView,
      @NonNull ImageView itemSeparatorRange) {
    this.rootView = rootView;
    this.itemSeparatorRange = itemSeparatorRange;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeparatorRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeparatorRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. If `attachToParent` is true, it must be non-null or
    // `addView` throws.
    View root = inflater.inflate(R.layout.item_separator_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeparatorRangeBinding bind(@NonNull View rootView) {
    // A null view is rejected with an explicit message instead of failing later in a cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed, because the root is the image view. A non-`ImageView` root throws
    // `ClassCastException`.
    ImageView itemSeparatorRange = (ImageView) rootView;
    return new ItemSeparatorRangeBinding((ImageView) rootView, itemSeparatorRange);
  }
}
