/*
 * Wraps the toolbar_bottom_line layout, whose only part is its root view. inflate builds the view,
 * optionally adds it to a parent, and passes it to bind. bind only rejects a null root.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrevik.customer.R;

public final class ToolbarBottomLineBinding implements ViewBinding {
  /**
   * Typed as a plain View, so bind accepts a root of any view class without a cast.
   */
  @NonNull
  private final View rootView;

  private ToolbarBottomLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBottomLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBottomLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds to parent only on request; true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.toolbar_bottom_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBottomLineBinding bind(@NonNull View rootView) {
    // This null check is the only validation, since there are no child views to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ToolbarBottomLineBinding(rootView);
  }
}
