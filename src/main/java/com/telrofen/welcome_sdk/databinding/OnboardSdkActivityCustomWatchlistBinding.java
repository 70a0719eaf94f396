/*
 * Binds the custom watchlist layout, whose root is a ConstraintLayout, to an object that exposes
 * its icon image and title text. inflate looks up both children in turn and either returns the
 * binding or throws, naming the first one it could not find.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeTextView;

import com.telrofen.welcome_sdk.R;

public final class OnboardSdkActivityCustomWatchlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final IncodeTextView tvTitle;

  private OnboardSdkActivityCustomWatchlistBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView ivIcon, @NonNull IncodeTextView tvTitle) {
    this.rootLayout = rootLayout;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull

  public final ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull

  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OnboardSdkActivityCustomWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned unattached and its layout params are not
    // resolved against any container until the caller adds it.
    View view = inflater.inflate(R.layout.onboard_sdk_activity_custom_watchlist, null, false);
    int i = R.id.ivIcon;
    missingId: {
      ImageView ivIcon = ViewBindings.findChildViewById(view, i);
      if (ivIcon == null) {
        break missingId;
      }

      i = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(view, i);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded; the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new OnboardSdkActivityCustomWatchlistBinding((ConstraintLayout) view, ivIcon, tvTitle);
    }

    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }
}
