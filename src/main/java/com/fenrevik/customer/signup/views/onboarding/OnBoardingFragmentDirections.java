/*
 * Offers onboarding's single navigation action: an argument-free ActionOnlyNavDirections wrapping
 * the fixed R id that leads to the first registration step.
 */
package com.fenrevik.customer.signup.views.onboarding;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fenrevik.customer.R;

public class OnBoardingFragmentDirections {
  private OnBoardingFragmentDirections() {
  }

  @NonNull
  public static NavDirections toStep1RegFragment() {
    return new ActionOnlyNavDirections(R.id.to_step1RegFragment);
  }
}
