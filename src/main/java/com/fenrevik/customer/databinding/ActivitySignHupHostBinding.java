/*
 * Binds the activity_sign_hup_host layout, whose root ConstraintLayout is also its only exposed
 * view, so bind needs no child lookups; inflate creates the tree and passes it to bind.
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

public final class ActivitySignHupHostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind casts the root into both.
   */
  @NonNull
  public final ConstraintLayout rootSignup;

  private ActivitySignHupHostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootSignup) {
    this.rootView = rootView;
    this.rootSignup = rootSignup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignHupHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignHupHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_hup_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignHupHostBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here with a
    // message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    ConstraintLayout rootSignup = (ConstraintLayout) rootView;

    return new ActivitySignHupHostBinding((ConstraintLayout) rootView, rootSignup);
  }
}
