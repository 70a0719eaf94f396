package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import e9.a_2;

/**
 * Exposes only its root view; no child views are bound here.
 */
public final class OnboardSdkDataProtectedByIncodeBinding implements a_2 {
  @NonNull
  private View rootView;

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
