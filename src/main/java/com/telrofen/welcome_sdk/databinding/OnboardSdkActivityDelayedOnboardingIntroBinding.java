/*
 * Binds the delayed onboarding intro layout. inflate checks six children in turn and builds the
 * binding only when all of them are found, and the ConstraintLayout root is then returned by both
 * getRoot and getRootLayout. Only btnContinue is public. The close image, the no-internet image
 * and texts, and the guideline sit in private fields with no accessor, so the layout must contain
 * them but callers cannot reach them through this class.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeButton;

import com.telrofen.welcome_sdk.R;

public final class OnboardSdkActivityDelayedOnboardingIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private ImageView btnClose;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  private ImageView ivNoInternet;

  @NonNull
  private Guideline onboardGuideline;

  @NonNull
  private TextView tvNoInternet;

  @NonNull
  private TextView tvNoInternetDescription;

  private OnboardSdkActivityDelayedOnboardingIntroBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView btnClose, @NonNull IncodeButton btnContinue,
      @NonNull ImageView ivNoInternet, @NonNull Guideline onboardGuideline,
      @NonNull TextView tvNoInternet, @NonNull TextView tvNoInternetDescription) {
    this.rootLayout = rootLayout;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.ivNoInternet = ivNoInternet;
    this.onboardGuideline = onboardGuideline;
    this.tvNoInternet = tvNoInternet;
    this.tvNoInternetDescription = tvNoInternetDescription;
  }

  @NonNull

  public final ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull

  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OnboardSdkActivityDelayedOnboardingIntroBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The null parent means the root carries no parent-derived layout params until the caller
    // attaches it.
    View view = inflater.inflate(R.layout.onboard_sdk_activity_delayed_onboarding_intro, null, false);
    int i = R.id.btnClose;
    // If btnClose is missing, control breaks out at once with i still equal to R.id.btnClose, so
    // the message names that id and none of the later lookups run.
    missingId: {
      ImageView btnClose = ViewBindings.findChildViewById(view, i);
      if (btnClose == null) {
        break missingId;
      }

      i = R.id.btnContinue;
      IncodeButton btnContinue = ViewBindings.findChildViewById(view, i);
      if (btnContinue == null) {
        break missingId;
      }

      i = R.id.ivNoInternet;
      ImageView ivNoInternet = ViewBindings.findChildViewById(view, i);
      if (ivNoInternet == null) {
        break missingId;
      }

      // The id here is R.id.onboard_sdk_guideline while the field is onboardGuideline, so the id
      // name and the field name differ. A Guideline draws nothing but still counts as required,
      // and its absence throws like any other view.
      i = R.id.onboard_sdk_guideline;
      Guideline onboardGuideline = ViewBindings.findChildViewById(view, i);
      if (onboardGuideline == null) {
        break missingId;
      }

      i = R.id.tvNoInternet;
      TextView tvNoInternet = ViewBindings.findChildViewById(view, i);
      if (tvNoInternet == null) {
        break missingId;
      }

      i = R.id.tvNoInternetDescription;
      TextView tvNoInternetDescription = ViewBindings.findChildViewById(view, i);
      if (tvNoInternetDescription == null) {
        break missingId;
      }

      return new OnboardSdkActivityDelayedOnboardingIntroBinding((ConstraintLayout) view, btnClose,
          btnContinue, ivNoInternet, onboardGuideline, tvNoInternet, tvNoInternetDescription);
    }

    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }
}
