/*
 * Binds a layout whose only bound view is its ConstraintLayout root, exposed both through
 * getRoot() and as background. inflate inflates the resource and hands the root to bind. bind
 * looks up no children, so it can fail only on a null root or a root of the wrong type.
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

public final class LayoutBackgroundAlphaPurpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout background;

  /**
   * Both parameters receive the same object from bind.
   */
  private LayoutBackgroundAlphaPurpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background) {
    this.rootView = rootView;
    this.background = background;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBackgroundAlphaPurpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBackgroundAlphaPurpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned by inflate itself because attachToRoot is false. It is attached by hand
    // only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_background_alpha_purple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBackgroundAlphaPurpleBinding bind(@NonNull View rootView) {
    // An explicit null check, since no child lookup would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the root is a ConstraintLayout.
    ConstraintLayout background = (ConstraintLayout) rootView;
    return new LayoutBackgroundAlphaPurpleBinding((ConstraintLayout) rootView, background);
  }
}
