/*
 * Wraps the title_validation_layout layout, which this binding exposes only as its FrameLayout
 * root. inflate builds the view, optionally adds it to a parent, and passes it to bind, which only
 * checks for null and casts.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrevik.customer.R;

public final class TitleValidationLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private TitleValidationLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleValidationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleValidationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root itself is returned; when attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.title_validation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleValidationLayoutBinding bind(@NonNull View rootView) {
    // With no child lookup to fail on, this check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FrameLayout fails here with ClassCastException.
    return new TitleValidationLayoutBinding((FrameLayout) rootView);
  }
}
