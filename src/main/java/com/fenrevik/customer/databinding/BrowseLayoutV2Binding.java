/*
 * Gives typed access to the browse_layout_v2 view tree, with the LinearLayout root doubling as
 * rootBrowse. The inflate overloads create the tree and route it through bind, which can also wrap
 * a view inflated elsewhere.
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

public final class BrowseLayoutV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootBrowse;

  private BrowseLayoutV2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootBrowse) {
    this.rootView = rootView;
    this.rootBrowse = rootBrowse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when parent is supplied, letting parent determine the layout params;
    // the explicit addView below then attaches it, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.browse_layout_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseLayoutV2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is rootBrowse, so a root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout rootBrowse = (LinearLayout) rootView;

    return new BrowseLayoutV2Binding((LinearLayout) rootView, rootBrowse);
  }
}
