/*
 * Offers the third registration step's single navigation action: an argument-free
 * ActionOnlyNavDirections wrapping the fixed R id that leads to the account success screen.
 */
package com.fenrevik.customer.signup.views.register.step3;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fenrevik.customer.R;

public class Step3RegFragmentDirections {
  private Step3RegFragmentDirections() {
  }

  @NonNull
  public static NavDirections toSuccessAccountFragment() {
    return new ActionOnlyNavDirections(R.id.to_successAccountFragment);
  }
}
