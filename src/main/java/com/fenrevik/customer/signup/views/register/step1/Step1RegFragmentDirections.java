/*
 * Lists the navigation actions out of the first registration step, to the third step, the login
 * screen or the second step. Each static method returns a new ActionOnlyNavDirections that carries
 * only its R action id and no arguments.
 */
package com.fenrevik.customer.signup.views.register.step1;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fenrevik.customer.R;

public class Step1RegFragmentDirections {
  private Step1RegFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionStep1RegFragmentToStep3RegFragment() {
    return new ActionOnlyNavDirections(R.id.action_step1RegFragment_to_step3RegFragment);
  }

  @NonNull
  public static NavDirections toLoginFragmentWitchStep() {
    return new ActionOnlyNavDirections(R.id.to_loginFragment_witch_step);
  }

  @NonNull
  public static NavDirections toStep2RegFragment() {
    return new ActionOnlyNavDirections(R.id.to_step2RegFragment);
  }
}
