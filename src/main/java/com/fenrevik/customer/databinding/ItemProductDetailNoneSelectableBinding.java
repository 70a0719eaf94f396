/*
 * Typed holder for the item_product_detail_none_selectable layout, whose LinearLayout root carries
 * one required image, row_option_btn. Both inflate overloads end in bind, which checks for that
 * child and throws if it is absent.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ItemProductDetailNoneSelectableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rowOptionBtn;

  private ItemProductDetailNoneSelectableBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView rowOptionBtn) {
    this.rootView = rootView;
    this.rowOptionBtn = rowOptionBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailNoneSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailNoneSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters here. The view is added to parent below
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_detail_none_selectable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailNoneSelectableBinding bind(@NonNull View rootView) {
    // id holds the required view that could not be found
    int id;
    missingId: {
      id = R.id.row_option_btn;
      ImageView rowOptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (rowOptionBtn == null) {
        break missingId;
      }

      // Reached only when the image was found; the root must be a LinearLayout or the cast throws.
      return new ItemProductDetailNoneSelectableBinding((LinearLayout) rootView, rowOptionBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message carries the missing view's resource name, looked up from the numeric
    // ID above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
