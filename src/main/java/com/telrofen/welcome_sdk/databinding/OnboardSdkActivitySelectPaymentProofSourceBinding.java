/*
 * Holds only a private ConstraintLayout root, which getRoot returns as a plain View to satisfy the
 * ViewBinding interface for this screen.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkActivitySelectPaymentProofSourceBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootLayout;

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
