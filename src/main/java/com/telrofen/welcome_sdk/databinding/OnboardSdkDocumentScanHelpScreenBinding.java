/*
 * Declares a ViewBinding whose getRoot returns the rootView field; it has no inflate method.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class OnboardSdkDocumentScanHelpScreenBinding implements ViewBinding {
  @NonNull
  private View rootView;

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
