/*
 * Gives typed access to the browse_layout view tree, whose LinearLayout root is also exposed as
 * rootBrowse. Both inflate overloads build the tree and pass it to bind, which also wraps a view
 * that already exists.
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

public final class BrowseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootBrowse;

  private BrowseLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootBrowse) {
    this.rootView = rootView;
    this.rootBrowse = rootBrowse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout params;
    // attaching happens below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.browse_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootBrowse and getRoot share this one LinearLayout; any other root type fails the cast.
    LinearLayout rootBrowse = (LinearLayout) rootView;

    return new BrowseLayoutBinding((LinearLayout) rootView, rootBrowse);
  }
}
