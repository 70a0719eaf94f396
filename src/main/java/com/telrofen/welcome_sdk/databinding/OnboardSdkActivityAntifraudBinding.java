/*
 * Inflates the antifraud layout and keeps its ConstraintLayout root together with a progress
 * loader and a title text view, both private with no accessor. inflate looks up the loader, then
 * the title, and throws on the first one missing before building the binding.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public final class OnboardSdkActivityAntifraudBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  private ProgressBar loader;

  @NonNull
  private IncodeTextView tvTitle;

  private OnboardSdkActivityAntifraudBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loader, @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.loader = loader;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Same instance as getRoot, typed as ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityAntifraudBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with a null parent and not attached; the root is later cast to ConstraintLayout,
    // which throws ClassCastException on another root type.
    View rootView = inflater.inflate(LayoutIds.onboard_sdk_activity_antifraud, null, false);
    int id;
    // Leaves the block with id set to the first required view that is missing.
    missingId: {
      id = ViewIds.loader;
      ProgressBar loader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      IncodeTextView tvTitle = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new OnboardSdkActivityAntifraudBinding((ConstraintLayout) rootView, loader, tvTitle);
    }
    // If the loader is found but the title is not, id holds ViewIds.tvTitle and the thrown message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
