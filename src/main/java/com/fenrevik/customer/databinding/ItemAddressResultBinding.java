/*
 * Wraps a layout whose root is a LinearLayout and which has no child views referenced from code.
 * Both inflate overloads inflate without attaching, optionally add the root to the parent, and
 * then pass it to bind.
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

public final class ItemAddressResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemAddressResultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so the parent supplies only layout params, and
    // attachment is done explicitly below.
    View root = inflater.inflate(R.layout.item_address_result, parent, false);
    if (attachToParent) {
      // The parent may be null only when attachToParent is false; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressResultBinding bind(@NonNull View rootView) {
    // The null check is enforced at runtime because the annotation alone does not stop Java
    // callers passing null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with a ClassCastException.
    return new ItemAddressResultBinding((LinearLayout) rootView);
  }
}
