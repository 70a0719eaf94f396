/*
 * Exposes a layout whose root is a FrameLayout through the ViewBinding interface, and getRoot
 * returns the rootView field widened to View.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkLayoutCloseButtonBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
