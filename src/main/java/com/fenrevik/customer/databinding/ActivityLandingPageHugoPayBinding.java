/*
 * Binds an inflated layout with a RelativeLayout root to its back button, toolbar and web view.
 * All three views are required, and binding stops at the first one missing.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ActivityLandingPageHugoPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton imageButtonBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webviewLandingPage;

  private ActivityLandingPageHugoPayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton imageButtonBack, @NonNull Toolbar toolbar,
      @NonNull WebView webviewLandingPage) {
    this.rootView = rootView;
    this.imageButtonBack = imageButtonBack;
    this.toolbar = toolbar;
    this.webviewLandingPage = webviewLandingPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandingPageHugoPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandingPageHugoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and addView attaches the root. attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_landing_page_hugo_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandingPageHugoPayBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order imageButtonBack, toolbar, webviewLandingPage, and the first one
    // not found ends the search. If both toolbar and webviewLandingPage are missing, only toolbar
    // is named, because id still holds its value at the break.
    missingId: {
      id = R.id.imageButtonBack;
      ImageButton imageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webviewLandingPage;
      WebView webviewLandingPage = ViewBindings.findChildViewById(rootView, id);
      if (webviewLandingPage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another root type throws
      // ClassCastException here.
      return new ActivityLandingPageHugoPayBinding((RelativeLayout) rootView, imageButtonBack,
          toolbar, webviewLandingPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
