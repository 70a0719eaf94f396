/*
 * Lists the navigation actions out of the welcome screen, to login, onboarding or password
 * generation. Each static method builds a fresh ActionOnlyNavDirections holding just its R action
 * id, which a caller passes to a NavController.
 */
package com.fenrevik.customer.signup.views.welcome;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fenrevik.customer.R;

public class WelcomeFragmentDirections {
  private WelcomeFragmentDirections() {
  }

  @NonNull
  public static NavDirections toLoginFragment() {
    return new ActionOnlyNavDirections(R.id.to_loginFragment);
  }

  @NonNull
  public static NavDirections toOnBoardingFragment() {
    return new ActionOnlyNavDirections(R.id.to_onBoardingFragment);
  }

  @NonNull
  public static NavDirections welcomeToGeneratePasswordFragment() {
    return new ActionOnlyNavDirections(R.id.welcome_to_generatePasswordFragment);
  }
}
