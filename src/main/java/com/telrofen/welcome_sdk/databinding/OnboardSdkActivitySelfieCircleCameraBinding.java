/*
 * Inflates one fixed layout resource, finds a set of its descendant views by id, and keeps them in
 * fields so screen code can reach them without repeated lookups. The constructor is private, so
 * the static inflate method is the only way to get an instance. inflate looks up the views in a
 * fixed order and throws as soon as a required one is absent, so no partly filled binding is ever
 * returned. On success, every field is set once in the constructor and never reassigned, and
 * getRoot hands back the top view for the caller to display.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public final class OnboardSdkActivitySelfieCircleCameraBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy. inflate also passes this same object as contentLayout, so the
   * two fields always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  private LinearLayout bgSpoofWarning;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final IncodeButton btnShutter;

  @NonNull
  private ConstraintLayout contentLayout;

  @NonNull
  private View cameraLidBackground;

  @NonNull
  public final IncodeTextView cameraLidText;

  @NonNull
  private FrameLayout cameraPreview;

  @NonNull
  public final ImageView circleMainAnchor;

  @NonNull
  public final OverlayWithHoleImageView circularCameraOverlay;

  @NonNull
  public final ImageView ivBaseGrayCircleCameraOutline;

  @NonNull
  public final ImageView ivDetectingCameraOutline;

  @NonNull
  public final ImageView ivFailCameraOutline;

  @NonNull
  public final ImageView ivFailCircleCameraOutline;

  @NonNull
  public final ImageView ivGetReadyCameraOutline;

  @NonNull
  public final ImageView ivGrayCircleCameraOutline;

  @NonNull
  public final ImageView ivLogoTop;

  @NonNull
  public final ImageView ivOvalFaceFrame;

  @NonNull
  public final ImageView ivSelfieLogoTop;

  @NonNull
  public final ImageView ivSuccessCameraOutline;

  @NonNull
  public final IncodeTextView manualCaptureInstructions;

  public final ProgressBar progressBar;

  @NonNull
  public final IncodeTextView tvCustom;

  @NonNull
  public final IncodeTextView tvFeedback;

  @NonNull
  private IncodeTextView txtSpoofWarning;

  @NonNull
  public final IncodeTextView txtTopMessage;

  /**
   * Private, so views reach it only from inflate, already resolved and non-null (except
   * progressBar). Each argument goes into the field of the same name with no further checks.
   */
  private OnboardSdkActivitySelfieCircleCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bgSpoofWarning, @NonNull LinearLayout bottomContainer,
      @NonNull IncodeButton btnShutter, @NonNull ConstraintLayout contentLayout,
      @NonNull View cameraLidBackground, @NonNull IncodeTextView cameraLidText,
      @NonNull FrameLayout cameraPreview, @NonNull ImageView circleMainAnchor,
      @NonNull OverlayWithHoleImageView circularCameraOverlay,
      @NonNull ImageView ivBaseGrayCircleCameraOutline, @NonNull ImageView ivDetectingCameraOutline,
      @NonNull ImageView ivFailCameraOutline, @NonNull ImageView ivFailCircleCameraOutline,
      @NonNull ImageView ivGetReadyCameraOutline, @NonNull ImageView ivGrayCircleCameraOutline,
      @NonNull ImageView ivLogoTop, @NonNull ImageView ivOvalFaceFrame,
      @NonNull ImageView ivSelfieLogoTop, @NonNull ImageView ivSuccessCameraOutline,
      @NonNull IncodeTextView manualCaptureInstructions, ProgressBar progressBar,
      @NonNull IncodeTextView tvCustom, @NonNull IncodeTextView tvFeedback,
      @NonNull IncodeTextView txtSpoofWarning, @NonNull IncodeTextView txtTopMessage) {
    this.rootView = rootView;
    this.bgSpoofWarning = bgSpoofWarning;
    this.bottomContainer = bottomContainer;
    this.btnShutter = btnShutter;
    this.contentLayout = contentLayout;
    this.cameraLidBackground = cameraLidBackground;
    this.cameraLidText = cameraLidText;
    this.cameraPreview = cameraPreview;
    this.circleMainAnchor = circleMainAnchor;
    this.circularCameraOverlay = circularCameraOverlay;
    this.ivBaseGrayCircleCameraOutline = ivBaseGrayCircleCameraOutline;
    this.ivDetectingCameraOutline = ivDetectingCameraOutline;
    this.ivFailCameraOutline = ivFailCameraOutline;
    this.ivFailCircleCameraOutline = ivFailCircleCameraOutline;
    this.ivGetReadyCameraOutline = ivGetReadyCameraOutline;
    this.ivGrayCircleCameraOutline = ivGrayCircleCameraOutline;
    this.ivLogoTop = ivLogoTop;
    this.ivOvalFaceFrame = ivOvalFaceFrame;
    this.ivSelfieLogoTop = ivSelfieLogoTop;
    this.ivSuccessCameraOutline = ivSuccessCameraOutline;
    this.manualCaptureInstructions = manualCaptureInstructions;
    this.progressBar = progressBar;
    this.tvCustom = tvCustom;
    this.tvFeedback = tvFeedback;
    this.txtSpoofWarning = txtSpoofWarning;
    this.txtTopMessage = txtTopMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivitySelfieCircleCameraBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent with attachToRoot false returns the root detached. With no parent, the root
    // element's layout_* attributes produce no LayoutParams until something attaches it.
    View rootView = inflater.inflate(LayoutIds.onboard_sdk_activity_selfie_circle_camera, null, false);
    // Holds the id of the lookup in progress. After a break, the code below the block reads it to
    // name the view that was missing.
    int id;
    // Labeled block: each required lookup that returns null breaks straight to the error path
    // after the block. Falling through to the return means every required view was found.
    missingId: {
      id = ViewIds.bgSpoofWarning;
      // findChildViewById searches the root's descendants, not the root itself. The cast assumes
      // the view with this id has the declared class, so a different widget type raises
      // ClassCastException rather than taking the missing-view path.
      LinearLayout bgSpoofWarning = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bgSpoofWarning == null) {
        break missingId;
      }

      id = ViewIds.bottomContainer;
      LinearLayout bottomContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = ViewIds.btnShutter;
      IncodeButton btnShutter = (IncodeButton) ViewBindings.findChildViewById(rootView, id);
      if (btnShutter == null) {
        break missingId;
      }

      // No lookup here: the content layout is the root itself. If the layout's top element is not
      // a ConstraintLayout, this cast throws before any later view is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.camera_lid_background;
      View cameraLidBackground = ViewBindings.findChildViewById(rootView, id);
      if (cameraLidBackground == null) {
        break missingId;
      }

      id = ViewIds.camera_lid_text;
      IncodeTextView cameraLidText = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (cameraLidText == null) {
        break missingId;
      }

      id = ViewIds.camera_preview;
      FrameLayout cameraPreview = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = ViewIds.circleMainAnchor;
      ImageView circleMainAnchor = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (circleMainAnchor == null) {
        break missingId;
      }

      id = ViewIds.circularCameraOverlay;
      OverlayWithHoleImageView circularCameraOverlay = (OverlayWithHoleImageView) ViewBindings.findChildViewById(rootView, id);
      if (circularCameraOverlay == null) {
        break missingId;
      }

      id = ViewIds.ivBaseGrayCircleCameraOutline;
      ImageView ivBaseGrayCircleCameraOutline = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBaseGrayCircleCameraOutline == null) {
        break missingId;
      }

      id = ViewIds.ivDetectingCameraOutline;
      ImageView ivDetectingCameraOutline = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDetectingCameraOutline == null) {
        break missingId;
      }

      id = ViewIds.ivFailCameraOutline;
      ImageView ivFailCameraOutline = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFailCameraOutline == null) {
        break missingId;
      }

      id = ViewIds.ivFailCircleCameraOutline;
      ImageView ivFailCircleCameraOutline = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFailCircleCameraOutline == null) {
        break missingId;
      }

      id = ViewIds.ivGetReadyCameraOutline;
      ImageView ivGetReadyCameraOutline = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGetReadyCameraOutline == null) {
        break missingId;
      }

      id = ViewIds.ivGrayCircleCameraOutline;
      ImageView ivGrayCircleCameraOutline = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGrayCircleCameraOutline == null) {
        break missingId;
      }

      id = ViewIds.ivLogoTop;
      ImageView ivLogoTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogoTop == null) {
        break missingId;
      }

      id = ViewIds.ivOvalFaceFrame;
      ImageView ivOvalFaceFrame = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOvalFaceFrame == null) {
        break missingId;
      }

      id = ViewIds.ivSelfieLogoTop;
      ImageView ivSelfieLogoTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelfieLogoTop == null) {
        break missingId;
      }

      id = ViewIds.ivSuccessCameraOutline;
      ImageView ivSuccessCameraOutline = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessCameraOutline == null) {
        break missingId;
      }

      id = ViewIds.manualCaptureInstructions;
      IncodeTextView manualCaptureInstructions = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (manualCaptureInstructions == null) {
        break missingId;
      }

      // The progress bar is optional in this layout, so it may be null.
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, ViewIds.progressBar);

      // Required checks resume after the optional progress bar. Because lookups run in sequence, a
      // layout missing both tvCustom and txtTopMessage reports only tvCustom.
      id = ViewIds.tvCustom;
      IncodeTextView tvCustom = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = ViewIds.tvFeedback;
      IncodeTextView tvFeedback = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = ViewIds.txtSpoofWarning;
      IncodeTextView txtSpoofWarning = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSpoofWarning == null) {
        break missingId;
      }

      id = ViewIds.txtTopMessage;
      IncodeTextView txtTopMessage = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTopMessage == null) {
        break missingId;
      }

      // Root cast again for the rootView field, while contentLayout carries the same object.
      // Argument order must match the constructor's parameter list, since several neighbouring
      // parameters share a type and a swap would compile silently.
      return new OnboardSdkActivitySelfieCircleCameraBinding((ConstraintLayout) rootView,
          bgSpoofWarning, bottomContainer, btnShutter, contentLayout, cameraLidBackground,
          cameraLidText, cameraPreview, circleMainAnchor, circularCameraOverlay,
          ivBaseGrayCircleCameraOutline, ivDetectingCameraOutline, ivFailCameraOutline,
          ivFailCircleCameraOutline, ivGetReadyCameraOutline, ivGrayCircleCameraOutline,
          ivLogoTop, ivOvalFaceFrame, ivSelfieLogoTop, ivSuccessCameraOutline,
          manualCaptureInstructions, progressBar, tvCustom, tvFeedback, txtSpoofWarning,
          txtTopMessage);
    }
    // Reached only through a break. Example: if bgSpoofWarning and bottomContainer are found but
    // btnShutter is not, id still equals ViewIds.btnShutter. getResourceName then turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never hold a binding with a required field
    // empty. The message names only the first absent view even when several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
