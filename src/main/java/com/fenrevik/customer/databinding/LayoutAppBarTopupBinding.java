/*
 * Binds the top-up app bar layout, exposing its LinearLayout root, the AppBarLayout, a back image
 * button and the Toolbar as non-null fields. inflate inflates the resource and passes the root to
 * bind. bind looks up the three children by ID in order. It returns a binding only if all three
 * are present, and otherwise throws a NullPointerException naming the first missing one.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.fenrevik.customer.R;

public final class LayoutAppBarTopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton imageButtonBackTelephony;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind with all three views already found.
   */
  private LayoutAppBarTopupBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton imageButtonBackTelephony,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imageButtonBackTelephony = imageButtonBackTelephony;
    this.toolbar = toolbar;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppBarTopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppBarTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the returned value is the inflated root and not the parent.
    // It is then attached manually, so a null parent with attachToParent true cannot be attached.
    View root = inflater.inflate(R.layout.layout_app_bar_topup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppBarTopupBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view. For example, if
    // imageButtonBackTelephony is missing, toolbar is never looked up and the message names
    // imageButtonBackTelephony.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.imageButtonBackTelephony;
      ImageButton imageButtonBackTelephony = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBackTelephony == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast and for getRoot() to succeed.
      return new LayoutAppBarTopupBinding((LinearLayout) rootView, appBarLayout,
          imageButtonBackTelephony, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
