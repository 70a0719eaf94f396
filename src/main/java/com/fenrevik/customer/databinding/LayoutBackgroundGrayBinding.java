/*
 * Binds a layout consisting of a single RelativeLayout root, exposed through getRoot() and again
 * as backgroundGray. Both inflate overloads inflate the resource and call bind. bind performs no
 * child lookups and only checks for null and casts.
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

public final class LayoutBackgroundGrayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backgroundGray;

  /**
   * Both parameters receive the same view from bind.
   */
  private LayoutBackgroundGrayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backgroundGray) {
    this.rootView = rootView;
    this.backgroundGray = backgroundGray;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBackgroundGrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBackgroundGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the root rather than the parent.
    // Attaching happens below only when attachToParent is true, and then the parent must not be
    // null.
    View root = inflater.inflate(R.layout.layout_background_gray, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBackgroundGrayBinding bind(@NonNull View rootView) {
    // This is the only failure check, since there are no child views to find.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout fails here with a ClassCastException.
    RelativeLayout backgroundGray = (RelativeLayout) rootView;
    return new LayoutBackgroundGrayBinding((RelativeLayout) rootView, backgroundGray);
  }
}
