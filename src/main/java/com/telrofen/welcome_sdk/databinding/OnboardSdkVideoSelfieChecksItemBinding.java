/*
 * Binds one row of the video-selfie checks list: an icon, a title and a bottom connector view.
 * inflate looks up the three children in order. It builds the binding only if all three exist and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeImageView;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public final class OnboardSdkVideoSelfieChecksItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final IncodeImageView ivVsChecksIcon;

  @NonNull
  public final IncodeTextView tvVsChecksItemTitle;

  /**
   * Typed as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewConnectorBottom;

  private OnboardSdkVideoSelfieChecksItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull IncodeImageView ivVsChecksIcon, @NonNull IncodeTextView tvVsChecksItemTitle,
      @NonNull View viewConnectorBottom) {
    this.rootLayout = rootLayout;
    this.ivVsChecksIcon = ivVsChecksIcon;
    this.tvVsChecksItemTitle = tvVsChecksItemTitle;
    this.viewConnectorBottom = viewConnectorBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OnboardSdkVideoSelfieChecksItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    // With attachToRoot false, the row is not added to parent; attaching it is left to the caller.
    View rootView = inflater.inflate(LayoutIds.onboard_sdk_video_selfie_checks_item, parent, false);
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = ViewIds.ivVsChecksIcon;
      IncodeImageView ivVsChecksIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVsChecksIcon == null) {
        break missingId;
      }

      id = ViewIds.tvVsChecksItemTitle;
      IncodeTextView tvVsChecksItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVsChecksItemTitle == null) {
        break missingId;
      }

      id = ViewIds.viewConnectorBottom;
      View viewConnectorBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewConnectorBottom == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the row layout's root is not a ConstraintLayout.
      return new OnboardSdkVideoSelfieChecksItemBinding((ConstraintLayout) rootView, ivVsChecksIcon,
          tvVsChecksItemTitle, viewConnectorBottom);
    }
    // Reached only via break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
