/*
 * Supplies the navigation actions that leave the login screen: to password generation, to the
 * third, first or second registration step, or to the password screen. Each static method wraps
 * one fixed R action id in an argument-free ActionOnlyNavDirections for a NavController to run.
 */
package com.fenrevik.customer.signup.views.login;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fenrevik.customer.R;

public class LoginFragmentDirections {
  /**
   * Private, so the class is used only through its static factories.
   */
  private LoginFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLoginFragmentToGeneratePasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_generatePasswordFragment);
  }

  @NonNull
  public static NavDirections actionLoginFragmentToStep3RegFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_step3RegFragment);
  }

  @NonNull
  public static NavDirections lgToStep1RegFragment() {
    return new ActionOnlyNavDirections(R.id.lg_to_step1RegFragment);
  }

  @NonNull
  public static NavDirections loginToStep2RegFragment() {
    return new ActionOnlyNavDirections(R.id.login_to_step2RegFragment);
  }

  @NonNull
  public static NavDirections toPasswordFragment() {
    return new ActionOnlyNavDirections(R.id.to_passwordFragment);
  }
}
