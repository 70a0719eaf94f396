/*
 * Wraps the layout_card_indicator view tree: inflate builds it, and bind checks that its one
 * required child, visualTexture, is present before returning an object that holds that ImageView
 * and the LinearLayout root.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class LayoutCardIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView visualTexture;

  private LayoutCardIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView visualTexture) {
    this.rootView = rootView;
    this.visualTexture = visualTexture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_card_indicator, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, because addView is called on the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.visualTexture;
      ImageView visualTexture = ViewBindings.findChildViewById(rootView, id);
      if (visualTexture == null) {
        break missingId;
      }

      return new LayoutCardIndicatorBinding((LinearLayout) rootView, visualTexture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
