/*
 * Inflates the address statement source screen and binds its ConstraintLayout root plus six child
 * views: a continue button, two images and three text views. Only btnContinue is public; the
 * others are looked up and held privately, but their absence still makes inflate fail. inflate
 * checks each id in order and throws, naming the first missing one. getRoot and getContentLayout
 * return the same root.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public final class OnboardSdkActivitySelectAddressStatementSourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  private ImageView ivImage;

  @NonNull
  private ImageView ivLogoTop;

  @NonNull
  private IncodeTextView tvBottom;

  @NonNull
  private IncodeTextView tvSubtitle1;

  @NonNull
  private IncodeTextView tvTitle;

  private OnboardSdkActivitySelectAddressStatementSourceBinding(
      @NonNull ConstraintLayout rootLayout, @NonNull IncodeButton btnContinue,
      @NonNull ImageView ivImage, @NonNull ImageView ivLogoTop, @NonNull IncodeTextView tvBottom,
      @NonNull IncodeTextView tvSubtitle1, @NonNull IncodeTextView tvTitle) {
    this.rootLayout = rootLayout;
    this.btnContinue = btnContinue;
    this.ivImage = ivImage;
    this.ivLogoTop = ivLogoTop;
    this.tvBottom = tvBottom;
    this.tvSubtitle1 = tvSubtitle1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout so callers can use
   * constraint-specific APIs without casting.
   */
  @NonNull
  public final ConstraintLayout getContentLayout() {
    return rootLayout;
  }

  @NonNull
  public static OnboardSdkActivitySelectAddressStatementSourceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the returned hierarchy stays detached until the caller places
    // it.
    View view = inflater.inflate(LayoutIds.onboard_sdk_activity_select_address_statement_source, null, false);
  int viewId;
	// Each viewId assignment comes before its lookup; on a null result, the break skips the return
	// and the id left in viewId is reported below.
	missingId: {
    viewId = ViewIds.btnContinue;
      IncodeButton btnContinue = ViewBindings.findChildViewById(view, viewId);
      if (btnContinue == null) {
        break missingId;
      }

    viewId = ViewIds.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(view, viewId);
      if (ivImage == null) {
        break missingId;
      }

    viewId = ViewIds.ivLogoTop;
      ImageView ivLogoTop = ViewBindings.findChildViewById(view, viewId);
      if (ivLogoTop == null) {
        break missingId;
      }

    viewId = ViewIds.tvBottom;
      IncodeTextView tvBottom = ViewBindings.findChildViewById(view, viewId);
      if (tvBottom == null) {
        break missingId;
      }

    viewId = ViewIds.tvSubtitle1;
      IncodeTextView tvSubtitle1 = ViewBindings.findChildViewById(view, viewId);
      if (tvSubtitle1 == null) {
        break missingId;
      }

    viewId = ViewIds.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(view, viewId);
      if (tvTitle == null) {
        break missingId;
      }

      // The root element of the layout must be a ConstraintLayout for this cast to succeed.
      return new OnboardSdkActivitySelectAddressStatementSourceBinding((ConstraintLayout) view,
          btnContinue, ivImage, ivLogoTop, tvBottom, tvSubtitle1, tvTitle);
    }
    // Converts the failed id into its resource name, so the exception says which view the layout
    // lacks.
    String missingId = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
