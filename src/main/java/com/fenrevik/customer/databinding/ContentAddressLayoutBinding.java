/*
 * Wraps content_address_layout, whose RelativeLayout root is itself exposed as contentAddress.
 * Both inflate overloads create the tree and route it to bind, which performs no child lookups and
 * only checks the view for null and casts it.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrevik.customer.R;

public final class ContentAddressLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentAddress;

  private ContentAddressLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentAddress) {
    this.rootView = rootView;
    this.contentAddress = contentAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attachment happens during inflation; parent contributes layout params and the addView
    // below attaches on request, requiring a non-null parent.
    View root = inflater.inflate(R.layout.content_address_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAddressLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentAddress and getRoot return the same RelativeLayout; a root of any other type fails
    // this cast.
    RelativeLayout contentAddress = (RelativeLayout) rootView;

    return new ContentAddressLayoutBinding((RelativeLayout) rootView, contentAddress);
  }
}
