/*
 * Binds one progress item of the video-selfie flow: a progress-bar image, an item icon and the
 * root ConstraintLayout. inflate looks up the two images by id, stopping at the first missing one.
 * It reuses the root as containerLayout and either builds the binding or throws a
 * NullPointerException naming the absent id.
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

import app.resources.ViewIds;
import app.resources.LayoutIds;

public final class OnboardSdkVideoSelfieProgressItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final IncodeImageView ivVsProgressBar;

  @NonNull
  public final IncodeImageView ivVsProgressItemIcon;

  /**
   * Holds the same object as rootLayout, because inflate assigns the root view to both.
   */
  @NonNull
  private ConstraintLayout containerLayout;

  private OnboardSdkVideoSelfieProgressItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull IncodeImageView ivVsProgressBar, @NonNull IncodeImageView ivVsProgressItemIcon,
      @NonNull ConstraintLayout containerLayout) {
    this.rootLayout = rootLayout;
    this.ivVsProgressBar = ivVsProgressBar;
    this.ivVsProgressItemIcon = ivVsProgressItemIcon;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OnboardSdkVideoSelfieProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    // parent may be null; if present, it supplies layout params for the root, which is not
    // attached to it.
    View rootView = inflater.inflate(LayoutIds.onboard_sdk_video_selfie_progress_item, parent, false);
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = ViewIds.ivVsProgressBar;
      IncodeImageView ivVsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ivVsProgressBar == null) {
        break missingId;
      }

      id = ViewIds.ivVsProgressItemIcon;
      IncodeImageView ivVsProgressItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVsProgressItemIcon == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById does not match the root itself; the
      // cast requires the layout root to be a ConstraintLayout.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      return new OnboardSdkVideoSelfieProgressItemBinding((ConstraintLayout) rootView,
          ivVsProgressBar, ivVsProgressItemIcon, containerLayout);
    }
    // Only a failed lookup gets here; the resource name of the saved id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
