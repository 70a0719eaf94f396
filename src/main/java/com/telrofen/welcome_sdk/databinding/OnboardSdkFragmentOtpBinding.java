/*
 * Inflates the OTP entry layout and keeps typed references to its views, so a fragment can reach
 * them without repeated lookups. inflateOtp inflates the layout without attaching it to a parent
 * and looks up each required child in a fixed order. It passes the results to the private
 * constructor, and if any lookup fails it throws rather than return a partial binding. getRoot and
 * getRootLayout return the same root object, typed as View for the ViewBinding interface and as
 * ConstraintLayout for direct use.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.commons.ui.otp.OtpTextView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public final class OnboardSdkFragmentOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnSubmit;

  @NonNull
  public final OtpTextView otpInput;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final IncodeTextView txtBottom;

  @NonNull
  private IncodeTextView txtProgress;

  @NonNull
  public final IncodeTextView txtSubtitle;

  @NonNull
  public final IncodeTextView txtTitle;

  @NonNull
  public final IncodeTextView txtError;

  @NonNull
  private ImageView ivLogoTop;

  @NonNull
  private ProgressBar loader;

  /**
   * Private, so instances come only from inflateOtp, which has already checked every argument
   * against null.
   */
  private OnboardSdkFragmentOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnSubmit, @NonNull ImageView ivLogoTop, @NonNull ProgressBar loader,
      @NonNull OtpTextView otpInput, @NonNull LinearLayout progressContainer,
      @NonNull IncodeTextView txtBottom, @NonNull IncodeTextView txtError,
      @NonNull IncodeTextView txtProgress, @NonNull IncodeTextView txtSubtitle,
      @NonNull IncodeTextView txtTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivLogoTop = ivLogoTop;
    this.loader = loader;
    this.otpInput = otpInput;
    this.progressContainer = progressContainer;
    this.txtBottom = txtBottom;
    this.txtError = txtError;
    this.txtProgress = txtProgress;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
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

  @NonNull
  public static OnboardSdkFragmentOtpBinding inflateOtp(@NonNull LayoutInflater inflater,
      ViewGroup root) {
    // With attachToRoot false, root may be null and only supplies layout parameters; the caller
    // decides when to add the returned view to a parent.
    View view = inflater.inflate(LayoutIds.onboard_sdk_fragment_otp, root, false);
    // Holds the ID of the current lookup, so after a break it still names the view that was
    // missing.
    int id;
    // Each null lookup breaks out of this labeled block and skips all later lookups, so only a
    // fully resolved set reaches the return.
    missingId: {
      id = ViewIds.btnSubmit;
      IncodeButton btnSubmit = ViewBindings.findChildViewById(view, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // For example, if the layout has no ivLogoTop, the break below leaves id equal to
      // ViewIds.ivLogoTop and the exception names that resource; loader and the later views are
      // never searched.
      id = ViewIds.ivLogoTop;
      ImageView ivLogoTop = ViewBindings.findChildViewById(view, id);
      if (ivLogoTop == null) {
        break missingId;
      }

      id = ViewIds.loader;
      ProgressBar loader = ViewBindings.findChildViewById(view, id);
      if (loader == null) {
        break missingId;
      }

      id = ViewIds.otpInput;
      OtpTextView otpInput = ViewBindings.findChildViewById(view, id);
      if (otpInput == null) {
        break missingId;
      }

      id = ViewIds.progressContainer;
      LinearLayout progressContainer = ViewBindings.findChildViewById(view, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = ViewIds.txtBottom;
      IncodeTextView txtBottom = ViewBindings.findChildViewById(view, id);
      if (txtBottom == null) {
        break missingId;
      }

      id = ViewIds.txtError;
      IncodeTextView txtError = ViewBindings.findChildViewById(view, id);
      if (txtError == null) {
        break missingId;
      }

      id = ViewIds.txtProgress;
      IncodeTextView txtProgress = ViewBindings.findChildViewById(view, id);
      if (txtProgress == null) {
        break missingId;
      }

      id = ViewIds.txtSubtitle;
      IncodeTextView txtSubtitle = ViewBindings.findChildViewById(view, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = ViewIds.txtTitle;
      IncodeTextView txtTitle = ViewBindings.findChildViewById(view, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, or this line throws
      // ClassCastException.
      return new OnboardSdkFragmentOtpBinding((ConstraintLayout) view, btnSubmit, ivLogoTop, loader,
          otpInput, progressContainer, txtBottom, txtError, txtProgress, txtSubtitle, txtTitle);
    }
    // This is reached only after a break, and getResourceName turns the numeric ID into its
    // package:type/name form for a readable message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
