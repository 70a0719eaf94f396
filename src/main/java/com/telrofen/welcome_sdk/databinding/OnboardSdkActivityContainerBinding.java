/*
 * Exposes the FrameLayout held in rootLayout as the binding's root view through getRoot.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class OnboardSdkActivityContainerBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootLayout;

  @Override
  @NonNull

  public final View getRoot() {
    return rootLayout;
  }

}
