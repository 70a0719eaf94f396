/*
 * Supplies the navigation actions that leave the password screen: to password generation, to the
 * second registration step or to password recovery. Each static method wraps one fixed R action id
 * in an argument-free ActionOnlyNavDirections for a NavController to run.
 */
package com.fenrevik.customer.signup.views.login.password;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fenrevik.customer.R;

public class PasswordFragmentDirections {
  private PasswordFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPasswordFragmentToGeneratePasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_passwordFragment_to_generatePasswordFragment);
  }

  @NonNull
  public static NavDirections passToStep2RegFragment() {
    return new ActionOnlyNavDirections(R.id.pass_to_step2RegFragment);
  }

  @NonNull
  public static NavDirections toRecoveryPassFragment() {
    return new ActionOnlyNavDirections(R.id.to_recoveryPassFragment);
  }
}
