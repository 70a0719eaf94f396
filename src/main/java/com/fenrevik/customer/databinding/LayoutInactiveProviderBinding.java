/*
 * Gives typed access to the inactive provider layout, a FrameLayout root with one ImageView.
 * inflate builds the tree and passes the root to bind. bind looks up the image by id and returns a
 * holder, throwing NullPointerException naming that id if it is absent.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class LayoutInactiveProviderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageProviderInactive;

  /**
   * This field and the private rootView hold the same FrameLayout.
   */
  @NonNull
  public final FrameLayout providerInactive;

  private LayoutInactiveProviderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageProviderInactive, @NonNull FrameLayout providerInactive) {
    this.rootView = rootView;
    this.imageProviderInactive = imageProviderInactive;
    this.providerInactive = providerInactive;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInactiveProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInactiveProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root is returned. It is attached through addView
    // only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_inactive_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInactiveProviderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.image_provider_inactive;
      ImageView imageProviderInactive = ViewBindings.findChildViewById(rootView, id);
      if (imageProviderInactive == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since findChildViewById only looks below the
      // root. A root that is not a FrameLayout throws ClassCastException.
      FrameLayout providerInactive = (FrameLayout) rootView;

      return new LayoutInactiveProviderBinding((FrameLayout) rootView, imageProviderInactive,
          providerInactive);
    }
    // Reached only when the image lookup fails, so id here always names image_provider_inactive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
