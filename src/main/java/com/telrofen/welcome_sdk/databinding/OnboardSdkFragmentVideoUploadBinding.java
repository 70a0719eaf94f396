/*
 * Binds the video upload layout and gives callers its retry button plus three containers, named
 * for the uploading, failure and network-error states. inflateVideoUpload inflates the layout
 * without attaching it and resolves the four children in order. It builds the binding only if
 * every child exists; otherwise it throws an exception naming the first missing ID. Both root
 * accessors return the same ConstraintLayout.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.views.IncodeButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public final class OnboardSdkFragmentVideoUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnTryAgain;

  /**
   * findChildViewById returns the declared type through an unchecked generic cast, so a different
   * widget under this ID would fail with ClassCastException during inflation.
   */
  @NonNull
  public final ConstraintLayout containerFailure;

  @NonNull
  public final ConstraintLayout containerNetworkError;

  @NonNull
  public final LinearLayout containerUploading;

  private OnboardSdkFragmentVideoUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnTryAgain, @NonNull ConstraintLayout containerFailure,
      @NonNull ConstraintLayout containerNetworkError,
      @NonNull LinearLayout containerUploading) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.containerFailure = containerFailure;
    this.containerNetworkError = containerNetworkError;
    this.containerUploading = containerUploading;
  }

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
  public static OnboardSdkFragmentVideoUploadBinding inflateVideoUpload(
      @NonNull LayoutInflater inflater, ViewGroup root) {
    // Because attachToRoot is false, root may be null and only supplies layout parameters; the
    // caller attaches the result.
    View view = inflater.inflate(LayoutIds.onboard_sdk_fragment_video_upload, root, false);
    int id;
    missingId: {
      id = ViewIds.btnTryAgain;
      IncodeButton btnTryAgain = ViewBindings.findChildViewById(view, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = ViewIds.containerFailure;
      ConstraintLayout containerFailure = ViewBindings.findChildViewById(view, id);
      if (containerFailure == null) {
        // If containerFailure is missing, id still holds ViewIds.containerFailure at this break,
        // so the message names it and the last two containers are not searched.
        break missingId;
      }

      id = ViewIds.containerNetworkError;
      ConstraintLayout containerNetworkError = ViewBindings.findChildViewById(view, id);
      if (containerNetworkError == null) {
        break missingId;
      }

      id = ViewIds.containerUploading;
      LinearLayout containerUploading = ViewBindings.findChildViewById(view, id);
      if (containerUploading == null) {
        break missingId;
      }

      // The cast requires the layout's own top element to be a ConstraintLayout; this is separate
      // from the ConstraintLayout children found above.
      return new OnboardSdkFragmentVideoUploadBinding((ConstraintLayout) view, btnTryAgain,
          containerFailure, containerNetworkError, containerUploading);
    }
    // This is reached only after a break, and it turns the numeric ID into its resource name for
    // the exception text.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
