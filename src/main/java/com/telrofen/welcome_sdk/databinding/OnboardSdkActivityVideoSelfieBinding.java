/*
 * Holds typed references to the video selfie screen's views after inflating its layout. The views
 * are a fragment container, a feedback icon and text, an upload success block, a nested progress
 * layout and a RecyclerView used for progress. inflate searches for each ID in order and builds
 * the binding only when all six are present. It throws on the first absent one and reports that
 * view's resource name. Every child except the fragment container is exposed as a public final
 * field.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telrofen.welcome_sdk.views.IncodeImageView;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public final class OnboardSdkActivityVideoSelfieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  private FrameLayout fragmentContainer;

  @NonNull
  public final IncodeImageView ivFeedbackIcon;

  @NonNull
  public final LinearLayout layoutUploadSuccess;

  /**
   * A ConstraintLayout nested inside the root, looked up by its own ID; it is a different object
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout layoutVideoSelfieProgress;

  @NonNull
  public final RecyclerView rvProgressBar;

  @NonNull
  public final IncodeTextView tvFeedbackCenter;

  /**
   * Private; inflate passes only views it has already confirmed to be non-null, so every field is
   * set.
   */
  private OnboardSdkActivityVideoSelfieBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull IncodeImageView ivFeedbackIcon,
      @NonNull LinearLayout layoutUploadSuccess,
      @NonNull ConstraintLayout layoutVideoSelfieProgress, @NonNull RecyclerView rvProgressBar,
      @NonNull IncodeTextView tvFeedbackCenter) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.ivFeedbackIcon = ivFeedbackIcon;
    this.layoutUploadSuccess = layoutUploadSuccess;
    this.layoutVideoSelfieProgress = layoutVideoSelfieProgress;
    this.rvProgressBar = rvProgressBar;
    this.tvFeedbackCenter = tvFeedbackCenter;
  }

  /**
   * Returns rootView typed as ConstraintLayout; getRoot returns the same reference as a plain
   * View.
   */
  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityVideoSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and not attached, so the returned root is free for the caller to
    // place.
    final View view = inflater.inflate(LayoutIds.onboard_sdk_activity_video_selfie, null, false);
    int resId;
    resId = ViewIds.fragmentContainer;
    // The first lookup in the chain; a null result here skips all later lookups and goes straight
    // to the throw, with resId set to ViewIds.fragmentContainer.
    FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(view, resId);
    if (fragmentContainer != null) {
      resId = ViewIds.ivFeedbackIcon;
      IncodeImageView ivFeedbackIcon = (IncodeImageView) ViewBindings.findChildViewById(view, resId);
      if (ivFeedbackIcon != null) {
        resId = ViewIds.layoutUploadSuccess;
        LinearLayout layoutUploadSuccess = (LinearLayout) ViewBindings.findChildViewById(view, resId);
        if (layoutUploadSuccess != null) {
          resId = ViewIds.layoutVideoSelfieProgress;
          ConstraintLayout layoutVideoSelfieProgress = (ConstraintLayout) ViewBindings.findChildViewById(view, resId);
          if (layoutVideoSelfieProgress != null) {
            resId = ViewIds.rvProgressBar;
            RecyclerView rvProgressBar = (RecyclerView) ViewBindings.findChildViewById(view, resId);
            if (rvProgressBar != null) {
              resId = ViewIds.tvFeedbackCenter;
              IncodeTextView tvFeedbackCenter = (IncodeTextView) ViewBindings.findChildViewById(view, resId);
              if (tvFeedbackCenter != null) {
                // All six lookups found views; the cast on the root fails at runtime if the
                // layout's root is not a ConstraintLayout.
                return new OnboardSdkActivityVideoSelfieBinding((ConstraintLayout) view, fragmentContainer, ivFeedbackIcon, layoutUploadSuccess, layoutVideoSelfieProgress, rvProgressBar, tvFeedbackCenter);
              }
            }
          }
        }
      }
    }
    // Example: with rvProgressBar missing, resId is ViewIds.rvProgressBar at this point, and the
    // exception message ends with that resource name.
    final String resName = view.getResources().getResourceName(resId);
    throw new NullPointerException("Missing required view with ID: "
        .concat(resName));
  }
}
