/*
 * Inflates the government validation layout and resolves its four required child views, three
 * ImageViews and a title, into a holder whose private constructor only inflate calls. The lookups
 * run in a fixed order. The first one that comes back null ends the chain, and inflate throws
 * naming that view.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class OnboardSdkActivityGovernmentValidationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGovtIncode;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Private, so callers cannot reach this image through the binding. inflate still fails if it is
   * missing from the layout.
   */
  @NonNull
  private ImageView ivLogoTop;

  @NonNull
  public final IncodeTextView tvTitle;

  private OnboardSdkActivityGovernmentValidationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGovtIncode, @NonNull ImageView ivIcon, @NonNull ImageView ivLogoTop,
      @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.ivGovtIncode = ivGovtIncode;
    this.ivIcon = ivIcon;
    this.ivLogoTop = ivLogoTop;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityGovernmentValidationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the caller must attach getRoot() before anything is shown.
    View root = inflater.inflate(LayoutIds.onboard_sdk_activity_government_validation, null, false);

    int viewId;
    viewId = ViewIds.ivGovtIncode;

    ImageView ivGovtIncode = (ImageView) ViewBindings.findChildViewById(root, viewId);
    if (ivGovtIncode != null) {

      viewId = ViewIds.ivIcon;

      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(root, viewId);
      if (ivIcon != null) {

        viewId = ViewIds.ivLogoTop;

        ImageView ivLogoTop = (ImageView) ViewBindings.findChildViewById(root, viewId);
        if (ivLogoTop != null) {

          viewId = ViewIds.tvTitle;

          IncodeTextView tvTitle = (IncodeTextView) ViewBindings.findChildViewById(root, viewId);
          if (tvTitle != null) {

            // The root is cast only after all four views resolve, so a root that is not a
            // ConstraintLayout still throws ClassCastException even when every child is present.
            return new OnboardSdkActivityGovernmentValidationBinding((ConstraintLayout) root, ivGovtIncode, ivIcon, ivLogoTop, tvTitle);

          }

        }

      }

    }

    // Example: if ivGovtIncode and ivIcon resolve but ivLogoTop does not, viewId is
    // ViewIds.ivLogoTop here, the message names that entry, and the tvTitle lookup is never made.
    String missingId = root.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
