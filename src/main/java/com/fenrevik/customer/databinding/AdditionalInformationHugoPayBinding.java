/*
 * Wraps a layout whose root LinearLayout is its only bound view. bind performs no child lookups,
 * and additionalInfoHugoPay is the same object that getRoot() returns.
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

public final class AdditionalInformationHugoPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout additionalInfoHugoPay;

  private AdditionalInformationHugoPayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout additionalInfoHugoPay) {
    this.rootView = rootView;
    this.additionalInfoHugoPay = additionalInfoHugoPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdditionalInformationHugoPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdditionalInformationHugoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view; attaching, when asked, happens through
    // addView.
    View root = inflater.inflate(R.layout.additional_information_hugo_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdditionalInformationHugoPayBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, a null root and the cast below are the only ways bind can
    // fail. The message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout additionalInfoHugoPay = (LinearLayout) rootView;

    // The same view fills both fields.
    return new AdditionalInformationHugoPayBinding((LinearLayout) rootView,
        additionalInfoHugoPay);
  }
}
