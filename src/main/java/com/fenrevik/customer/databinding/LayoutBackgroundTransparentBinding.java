/*
 * Wraps a layout whose only bound view is its ConstraintLayout root. inflate turns the layout
 * resource into a view tree and hands it to bind, which casts the root and stores it twice, once
 * as the root and once as the public background field.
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

public final class LayoutBackgroundTransparentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout background;

  private LayoutBackgroundTransparentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background) {
    this.rootView = rootView;
    this.background = background;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBackgroundTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBackgroundTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_background_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBackgroundTransparentBinding bind(@NonNull View rootView) {
    // No child is searched for here, so this explicit null test is the only check. A root that is
    // not a ConstraintLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout background = (ConstraintLayout) rootView;

    return new LayoutBackgroundTransparentBinding((ConstraintLayout) rootView, background);
  }
}
