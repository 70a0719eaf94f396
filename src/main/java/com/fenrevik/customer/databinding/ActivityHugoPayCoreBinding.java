/*
 * Wraps an inflated layout whose root is a ConstraintLayout and exposes no child views, so binding
 * only checks and casts the root.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrevik.customer.R;

public final class ActivityHugoPayCoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityHugoPayCoreBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHugoPayCoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHugoPayCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters, and attaching is done by addView, so bind always
    // receives the layout's own root. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_hugo_pay_core, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHugoPayCoreBinding bind(@NonNull View rootView) {
    // The explicit check names the argument in the exception. A root that is not a
    // ConstraintLayout fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityHugoPayCoreBinding((ConstraintLayout) rootView);
  }
}
