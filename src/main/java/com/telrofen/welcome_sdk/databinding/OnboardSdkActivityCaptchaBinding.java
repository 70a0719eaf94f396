/*
 * Wraps the captcha screen layout. inflate builds the view tree, checks that each required child
 * exists, and returns an object whose fields point directly at those children. The root is a
 * ScrollView, exposed as a plain View through getRoot and with its own type through getScrollView.
 * Callers work through the public fields such as otpCaptcha, btnSubmit, loader, txtError and
 * txtFeedback, while ivLogoTop and txtCaptchaTitle are held privately with no accessor.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.commons.ui.otp.OtpTextView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import com.telrofen.welcome_sdk.R;

public final class OnboardSdkActivityCaptchaBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final IncodeButton btnSubmit;

  @NonNull
  private ImageView ivLogoTop;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final OtpTextView otpCaptcha;

  @NonNull
  public final IncodeTextView txtCaptcha;

  @NonNull
  private IncodeTextView txtCaptchaTitle;

  @NonNull
  public final IncodeTextView txtError;

  @NonNull
  public final IncodeTextView txtFeedback;

  /**
   * Private, so inflate is the only way to get an instance, and every argument has already passed
   * its null check.
   */
  private OnboardSdkActivityCaptchaBinding(@NonNull ScrollView rootView,
      @NonNull IncodeButton btnSubmit, @NonNull ImageView ivLogoTop, @NonNull ProgressBar loader,
      @NonNull OtpTextView otpCaptcha, @NonNull IncodeTextView txtCaptcha,
      @NonNull IncodeTextView txtCaptchaTitle, @NonNull IncodeTextView txtError,
      @NonNull IncodeTextView txtFeedback) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivLogoTop = ivLogoTop;
    this.loader = loader;
    this.otpCaptcha = otpCaptcha;
    this.txtCaptcha = txtCaptcha;
    this.txtCaptchaTitle = txtCaptchaTitle;
    this.txtError = txtError;
    this.txtFeedback = txtFeedback;
  }

  @NonNull

  public final ScrollView getScrollView() {
    return rootView;
  }

  @Override
  @NonNull

  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and attachToRoot is false, so the root comes back detached and the
    // caller must attach it, for example with setContentView(getRoot()).
    View view = inflater.inflate(R.layout.onboard_sdk_activity_captcha, null, false);
    // i is set to each id before that view is searched for, so when a lookup fails it still holds
    // the failing id for the throw below.
    int i = R.id.btnSubmit;
    // Breaking out of this labeled block skips the return and falls through to the throw. Lookups
    // run in field order, so the first absent id is the one reported: if only txtError were
    // missing, the five earlier views would be found, i would equal R.id.txtError, and the message
    // would name that entry.
    missingId: {
      IncodeButton btnSubmit = ViewBindings.findChildViewById(view, i);
      if (btnSubmit == null) {
        break missingId;
      }

      i = R.id.ivLogoTop;
      ImageView ivLogoTop = ViewBindings.findChildViewById(view, i);
      if (ivLogoTop == null) {
        break missingId;
      }

      i = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(view, i);
      if (loader == null) {
        break missingId;
      }

      i = R.id.otpCaptcha;
      OtpTextView otpCaptcha = ViewBindings.findChildViewById(view, i);
      if (otpCaptcha == null) {
        break missingId;
      }

      i = R.id.txtCaptcha;
      IncodeTextView txtCaptcha = ViewBindings.findChildViewById(view, i);
      if (txtCaptcha == null) {
        break missingId;
      }

      i = R.id.txtCaptchaTitle;
      IncodeTextView txtCaptchaTitle = ViewBindings.findChildViewById(view, i);
      if (txtCaptchaTitle == null) {
        break missingId;
      }

      i = R.id.txtError;
      IncodeTextView txtError = ViewBindings.findChildViewById(view, i);
      if (txtError == null) {
        break missingId;
      }

      i = R.id.txtFeedback;
      IncodeTextView txtFeedback = ViewBindings.findChildViewById(view, i);
      if (txtFeedback == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView, so any other root type fails here with
      // ClassCastException rather than at the null checks.
      return new OnboardSdkActivityCaptchaBinding((ScrollView) view, btnSubmit, ivLogoTop, loader,
          otpCaptcha, txtCaptcha, txtCaptchaTitle, txtError, txtFeedback);
    }

    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the id's name rather than a raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }
}
