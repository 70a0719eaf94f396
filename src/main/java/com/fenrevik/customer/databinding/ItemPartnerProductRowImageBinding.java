/*
 * Wraps the item_partner_product_row_image layout, whose root is a HorizontalScrollView with no
 * bound child views, so the binding holds only the root. The inflate methods inflate without
 * attaching, optionally add the root to the parent, then call bind.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrevik.customer.R;

public final class ItemPartnerProductRowImageBinding implements ViewBinding {
  @NonNull private final HorizontalScrollView rootView;

  private ItemPartnerProductRowImageBinding(@NonNull HorizontalScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartnerProductRowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartnerProductRowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_partner_product_row_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartnerProductRowImageBinding bind(@NonNull View rootView) {
    // Checks for null explicitly, since a cast of null succeeds and nothing else touches rootView;
    // a non-null root that is not a HorizontalScrollView fails the cast with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPartnerProductRowImageBinding((HorizontalScrollView) rootView);
  }
}
