/*
 * Binds a layout whose root is itself the only view it exposes: one ImageView returned by getRoot
 * and also held as imagePaymentType.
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

public final class ItemPaymentTypeGroupImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imagePaymentType;

  private ItemPaymentTypeGroupImageBinding(@NonNull ImageView rootView,
      @NonNull ImageView imagePaymentType) {
    this.rootView = rootView;
    this.imagePaymentType = imagePaymentType;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentTypeGroupImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentTypeGroupImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the new ImageView rather than the parent;
    // it is added to the parent afterward only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_payment_type_group_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentTypeGroupImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done: the root is cast directly, so any view that is not an ImageView
    // throws ClassCastException, and both fields end up referring to the same object.
    ImageView imagePaymentType = (ImageView) rootView;

    return new ItemPaymentTypeGroupImageBinding((ImageView) rootView, imagePaymentType);
  }
}
