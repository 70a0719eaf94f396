/*
 * Minimal view binding holding only a LinearLayout root that getRoot returns as a View, with no
 * child views or factory method.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkCheckboxListItemBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
