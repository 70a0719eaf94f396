/*
 * Gives typed access to the browse_layout_v3 view tree, its LinearLayout root serving also as
 * rootBrowse. Both inflate overloads end in bind, which checks the view for null and casts it,
 * with no child lookups.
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

public final class BrowseLayoutV3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootBrowse;

  private BrowseLayoutV3Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootBrowse) {
    this.rootView = rootView;
    this.rootBrowse = rootBrowse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseLayoutV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseLayoutV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes the root's layout params;
    // attachToParent true then attaches via addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.browse_layout_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseLayoutV3Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // One LinearLayout backs both rootBrowse and getRoot; any other root type throws
    // ClassCastException.
    LinearLayout rootBrowse = (LinearLayout) rootView;

    return new BrowseLayoutV3Binding((LinearLayout) rootView, rootBrowse);
  }
}
