/*
 * Inflates the QR tip screen and binds its continue button, top logo image, animation view,
 * subtitle and title into one holder. inflate finds the five children in order and throws an
 * exception naming the first absent ID. Otherwise it passes them, with the ConstraintLayout root,
 * to the private constructor, and getRoot then returns that root for display.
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

public final class OnboardSdkActivityQrTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton continueButton;

  @NonNull
  private ImageView ivLogoTop;

  @NonNull
  private IncodeLottieAnimationView lottieAnimationView;

  @NonNull
  private IncodeTextView subtitle;

  @NonNull
  private IncodeTextView title;

  /**
   * Private, so instances come only from inflate. The two text-view parameters subtitle and title
   * share a type, so their order must match the call at the end of inflate.
   */
  private OnboardSdkActivityQrTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton continueButton, @NonNull ImageView ivLogoTop,
      @NonNull IncodeLottieAnimationView lottieAnimationView, @NonNull IncodeTextView subtitle,
      @NonNull IncodeTextView title) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.ivLogoTop = ivLogoTop;
    this.lottieAnimationView = lottieAnimationView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityQrTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree stays detached until the caller adds getRoot to a container.
    View root = inflater.inflate(LayoutIds.onboard_sdk_activity_qr_tip, null, false);
    int id;
    missingId: {
      id = ViewIds.btnContinue;
      IncodeButton continueButton = (IncodeButton) ViewBindings.findChildViewById(root, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.ivLogoTop;
      ImageView ivLogoTop = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivLogoTop == null) {
        break missingId;
      }

      // The cast requires the view under this ID to be the custom animation view class. A plain
      // view there would throw ClassCastException rather than reach the missing-ID path.
      id = ViewIds.lottieAnimationView;
      IncodeLottieAnimationView lottieAnimationView =
          (IncodeLottieAnimationView) ViewBindings.findChildViewById(root, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = ViewIds.subtitle;
      IncodeTextView subtitle = (IncodeTextView) ViewBindings.findChildViewById(root, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIds.title;
      IncodeTextView title = (IncodeTextView) ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      return new OnboardSdkActivityQrTipBinding((ConstraintLayout) root, continueButton, ivLogoTop,
          lottieAnimationView, subtitle, title);
    }
    // id still holds the ID whose lookup returned null, so the message names that one view. For
    // example, it names the subtitle ID when the button, logo and animation view were all found.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
