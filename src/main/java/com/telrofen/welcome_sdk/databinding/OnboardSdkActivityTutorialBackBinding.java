/*
 * Wraps a layout with a continue button, an IncodeLottieAnimationView, a top logo image and three
 * text views, resolved once so callers use fields instead of id lookups. inflate inflates the
 * layout detached, checks the six ids in order, and either builds the instance through the private
 * constructor or throws, naming the first missing view. The logo and the two subtitles are held
 * only in private fields, so outside code reaches them only by searching from the root.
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

public final class OnboardSdkActivityTutorialBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  private ImageView ivLogoTop;

  @NonNull
  public final IncodeLottieAnimationView lottieAnimationView;

  @NonNull
  private IncodeTextView tvSubtitle1;

  @NonNull
  private IncodeTextView tvSubtitle2;

  @NonNull
  public final IncodeTextView tvTitle;

  /**
   * Private, so only inflate, after checking each view against null, can build an instance.
   */
  private OnboardSdkActivityTutorialBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnContinue, @NonNull ImageView ivLogoTop,
      @NonNull IncodeLottieAnimationView lottieAnimationView, @NonNull IncodeTextView tvSubtitle1,
      @NonNull IncodeTextView tvSubtitle2, @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivLogoTop = ivLogoTop;
    this.lottieAnimationView = lottieAnimationView;
    this.tvSubtitle1 = tvSubtitle1;
    this.tvSubtitle2 = tvSubtitle2;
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
   * Returns a binding with all six views set or throws; none is optional, including the three kept
   * private.
   */
  @NonNull
  public static OnboardSdkActivityTutorialBackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false leave the root detached, so the caller is responsible for
    // attaching it.
    View rootView = inflater.inflate(LayoutIds.onboard_sdk_activity_tutorial_back, null, false);
    int id;
    // Each missing view leaves the block with its id set
    missingId: {
      id = ViewIds.btnContinue;
      IncodeButton btnContinue = (IncodeButton) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = ViewIds.ivLogoTop;
      ImageView ivLogoTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogoTop == null) {
        break missingId;
      }

      id = ViewIds.lottieAnimationView;
      // The animation view follows the same rule as the rest: if it is absent, the lookups for
      // both subtitles and the title are skipped and the error names this id.
      IncodeLottieAnimationView lottieAnimationView = (IncodeLottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = ViewIds.tvSubtitle1;
      IncodeTextView tvSubtitle1 = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle1 == null) {
        break missingId;
      }

      id = ViewIds.tvSubtitle2;
      IncodeTextView tvSubtitle2 = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle2 == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      IncodeTextView tvTitle = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast assumes the layout's top view
      // is a ConstraintLayout.
      return new OnboardSdkActivityTutorialBackBinding((ConstraintLayout) rootView, btnContinue,
          ivLogoTop, lottieAnimationView, tvSubtitle1, tvSubtitle2, tvTitle);
    }
    // id holds the first id whose lookup returned null; getResourceName turns it into the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
