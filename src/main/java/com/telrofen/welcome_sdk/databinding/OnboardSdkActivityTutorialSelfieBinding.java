/*
 * Inflates the selfie tutorial layout and holds typed references to five of its children: a
 * continue button, a logo image, a Lottie animation view and two text views. inflate looks them up
 * one after another and stops at the first one that is absent. A full set is handed to the private
 * constructor, while a gap leads to a NullPointerException that names the missing view. Only the
 * button and the animation view are exposed publicly, besides the root.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.commons.ui.IncodeLottieAnimationView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public final class OnboardSdkActivityTutorialSelfieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  private ImageView ivLogoTop;

  @NonNull
  public final IncodeLottieAnimationView lottieAnimationView;

  @NonNull
  private IncodeTextView tvSubtitle;

  @NonNull
  private IncodeTextView tvTitle;

  /**
   * Private constructor; inflate is the sole caller and passes only views it has already checked
   * for null.
   */
  private OnboardSdkActivityTutorialSelfieBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnContinue, @NonNull ImageView ivLogoTop,
      @NonNull IncodeLottieAnimationView lottieAnimationView, @NonNull IncodeTextView tvSubtitle,
      @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivLogoTop = ivLogoTop;
    this.lottieAnimationView = lottieAnimationView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root already typed as ConstraintLayout; it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityTutorialSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached, with a null parent and attachToRoot false, so the caller chooses where
    // the returned root goes.
    final View view = inflater.inflate(LayoutIds.onboard_sdk_activity_tutorial_selfie, null, false);
    // Tracks the ID of the current lookup; after a failed lookup it names the view that was not
    // found.
    int resId;
    resId = ViewIds.btnContinue;
    IncodeButton btnContinue = (IncodeButton) ViewBindings.findChildViewById(view, resId);
    if (btnContinue != null) {
      resId = ViewIds.ivLogoTop;
      ImageView ivLogoTop = (ImageView) ViewBindings.findChildViewById(view, resId);
      if (ivLogoTop != null) {
        resId = ViewIds.lottieAnimationView;
        IncodeLottieAnimationView lottieAnimationView = (IncodeLottieAnimationView) ViewBindings.findChildViewById(view, resId);
        if (lottieAnimationView != null) {
          resId = ViewIds.tvSubtitle;
          IncodeTextView tvSubtitle = (IncodeTextView) ViewBindings.findChildViewById(view, resId);
          if (tvSubtitle != null) {
            resId = ViewIds.tvTitle;
            IncodeTextView tvTitle = (IncodeTextView) ViewBindings.findChildViewById(view, resId);
            if (tvTitle != null) {
              // Every lookup succeeded; the root must really be a ConstraintLayout or this cast
              // throws.
              return new OnboardSdkActivityTutorialSelfieBinding((ConstraintLayout) view, btnContinue, ivLogoTop, lottieAnimationView, tvSubtitle, tvTitle);
            }
          }
        }
      }
    }
    // Example: if tvSubtitle is null, resId is ViewIds.tvSubtitle and tvTitle is never checked, so
    // the message names only the first absent view.
    final String resName = view.getResources().getResourceName(resId);
    throw new NullPointerException("Missing required view with ID: "
        .concat(resName));
  }
}
