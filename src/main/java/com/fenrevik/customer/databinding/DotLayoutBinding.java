/*
 * Binds the dot_layout layout, a RelativeLayout root holding one ImageView, to the field dot.
 * inflate builds the tree and bind checks that the image is present.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class DotLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dot;

  private DotLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dot) {
    this.rootView = rootView;
    this.dot = dot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps root as the layout root for bind. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DotLayoutBinding bind(@NonNull View rootView) {
    // With a single required view there is no labeled block. A null result throws at once, naming
    // R.id.dot. Otherwise the root is cast to RelativeLayout, which throws ClassCastException for
    // any other root type.
    ImageView dot = ViewBindings.findChildViewById(rootView, R.id.dot);
    if (dot == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.dot);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DotLayoutBinding((RelativeLayout) rootView, dot);
  }
}
