/*
 * Exposes a layout's root view through the ViewBinding interface, and getRoot returns the rootView
 * field without narrowing its type.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkItemEkycFormBinding implements ViewBinding {
  @NonNull
  private View rootView;

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
