/*
 * Lists the two navigation actions out of the second registration step, to password generation or
 * to the third step. Each is returned as a new argument-free ActionOnlyNavDirections holding one R
 * action id.
 */
package com.fenrevik.customer.signup.views.register.step2;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fenrevik.customer.R;

public class Step2RegFragmentDirections {
  private Step2RegFragmentDirections() {
  }

  @NonNull
  public static NavDirections toGeneratePasswordFragment() {
    return new ActionOnlyNavDirections(R.id.to_generatePasswordFragment);
  }

  @NonNull
  public static NavDirections toStep3RegFragment() {
    return new ActionOnlyNavDirections(R.id.to_step3RegFragment);
  }
}
