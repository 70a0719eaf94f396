/*
 * Minimal view binding holding only a root View that getRoot returns, with no child views or
 * factory method.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkDataProtectedByIncodeBinding implements ViewBinding {
  @NonNull
  private View rootView;

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
