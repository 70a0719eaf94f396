/*
 * Binds the video-selfie checks screen to typed view references. inflate builds the layout and
 * looks up six children by id in a fixed order, stopping at the first one that is missing. It then
 * hands them to the private constructor or throws a NullPointerException naming the absent id. The
 * button, the RecyclerView and the root are the members other code can reach.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeImageView;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public final class OnboardSdkVideoSelfieChecksBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot(); it must be a ConstraintLayout or inflate
   * fails on the cast.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final IncodeButton btnStartVideoSelfie;

  @NonNull
  private ConstraintLayout buttonContainer;

  @NonNull
  private IncodeImageView ivVsChecks;

  @NonNull
  public final RecyclerView rvVsChecks;

  @NonNull
  private IncodeTextView tvVsCheckDescription;

  @NonNull
  private IncodeTextView tvVsChecksTitle;

  /**
   * Called only by inflate once every lookup has returned non-null, so all fields start populated.
   */
  private OnboardSdkVideoSelfieChecksBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull IncodeButton btnStartVideoSelfie, @NonNull ConstraintLayout buttonContainer,
      @NonNull IncodeImageView ivVsChecks, @NonNull RecyclerView rvVsChecks,
      @NonNull IncodeTextView tvVsCheckDescription, @NonNull IncodeTextView tvVsChecksTitle) {
    this.rootLayout = rootLayout;
    this.btnStartVideoSelfie = btnStartVideoSelfie;
    this.buttonContainer = buttonContainer;
    this.ivVsChecks = ivVsChecks;
    this.rvVsChecks = rvVsChecks;
    this.tvVsCheckDescription = tvVsCheckDescription;
    this.tvVsChecksTitle = tvVsChecksTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OnboardSdkVideoSelfieChecksBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and is not attached; the caller places getRoot() into
    // its own view hierarchy.
    View rootView = inflater.inflate(LayoutIds.onboard_sdk_video_selfie_checks, null, false);
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any missing view breaks here with id set to that view's id, skipping the return and falling
    // through to the throw.
    missingId: {
      // The order decides which id is reported: with btnStartVideoSelfie and rvVsChecks both
      // absent, the message names btnStartVideoSelfie.
      id = ViewIds.btnStartVideoSelfie;
      IncodeButton btnStartVideoSelfie = ViewBindings.findChildViewById(rootView, id);
      if (btnStartVideoSelfie == null) {
        break missingId;
      }

      id = ViewIds.buttonContainer;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = ViewIds.ivVsChecks;
      IncodeImageView ivVsChecks = ViewBindings.findChildViewById(rootView, id);
      if (ivVsChecks == null) {
        break missingId;
      }

      id = ViewIds.rvVsChecks;
      RecyclerView rvVsChecks = ViewBindings.findChildViewById(rootView, id);
      if (rvVsChecks == null) {
        break missingId;
      }

      id = ViewIds.tvVsCheckDescription;
      IncodeTextView tvVsCheckDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvVsCheckDescription == null) {
        break missingId;
      }

      id = ViewIds.tvVsChecksTitle;
      IncodeTextView tvVsChecksTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVsChecksTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new OnboardSdkVideoSelfieChecksBinding((ConstraintLayout) rootView,
          btnStartVideoSelfie, buttonContainer, ivVsChecks, rvVsChecks, tvVsCheckDescription,
          tvVsChecksTitle);
    }
    // Only a break reaches this point; the id is turned into its resource name so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
