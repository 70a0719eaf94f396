/*
 * Offers the password recovery screen's single navigation action: an argument-free
 * ActionOnlyNavDirections wrapping the fixed R id that leads to the second registration step.
 */
package com.fenrevik.customer.signup.views.password_recovery;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fenrevik.customer.R;

public class RecoveryPassFragmentDirections {
  private RecoveryPassFragmentDirections() {
  }

  @NonNull
  public static NavDirections recToStep2RegFragment() {
    return new ActionOnlyNavDirections(R.id.rec_to_step2RegFragment);
  }
}
