/*
 * Binds a layout of one continue button, two images and a title to typed fields. inflate inflates
 * it detached, resolves the four ids in order, and throws naming the first missing one. Only
 * btnContinue is public, so the other views are kept by the binding but reached from outside only
 * by searching from the root.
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

public final class OnboardSdkActivityTutorialDocumentScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  private ImageView ivImage;

  @NonNull
  private ImageView ivLogoTop;

  @NonNull
  private IncodeTextView tvTitle;

  /**
   * Private, so instances only come from inflate after every view has been found.
   */
  private OnboardSdkActivityTutorialDocumentScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnContinue, @NonNull ImageView ivImage, @NonNull ImageView ivLogoTop,
      @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivImage = ivImage;
    this.ivLogoTop = ivLogoTop;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Returns a fully populated binding or throws. The root must be a ConstraintLayout for the cast
   * in the constructor call to succeed.
   */
  @NonNull
  public static OnboardSdkActivityTutorialDocumentScanBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached, so attaching it, for example through
    // setContentView, is up to the caller.
    View rootView = inflater.inflate(LayoutIds.onboard_sdk_activity_tutorial_document_scan, null, false);
    int id;
    // Each missing view leaves the block with its id set
    missingId: {
      id = ViewIds.btnContinue;
      IncodeButton btnContinue = (IncodeButton) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = ViewIds.ivImage;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = ViewIds.ivLogoTop;
      ImageView ivLogoTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogoTop == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      IncodeTextView tvTitle = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new OnboardSdkActivityTutorialDocumentScanBinding((ConstraintLayout) rootView,
          btnContinue, ivImage, ivLogoTop, tvTitle);
    }
    // Reached only when a lookup breaks out of the block. For example, a layout lacking ivImage
    // stops before ivLogoTop and tvTitle are checked, and the message gives the resource name
    // behind ViewIds.ivImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
