/*
 * Inflates the QR scanning screen and binds its close and action buttons, camera preview frame,
 * feedback and status text, modal container, scan-window views and vignette overlays into one
 * holder. inflate checks eleven child IDs in order. It stops at the first one not found and throws
 * with that ID's resource name; if all are present, it builds the binding through the private
 * constructor. The top ConstraintLayout is stored twice, as rootView for getRoot and as the public
 * rootLayout field, so both refer to the same view.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.commons.ui.FlashingBorderView;
import com.telrofen.welcome_sdk.commons.ui.VignetteView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public final class OnboardSdkActivityQrScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  private ImageView btnClose;

  @NonNull
  public final IncodeButton btnNeedHelp;

  @NonNull
  public final IncodeButton btnTryAgain;

  @NonNull
  private FrameLayout cameraPreview;

  @NonNull
  public final IncodeTextView feedbackTopMessage;

  @NonNull
  public final FrameLayout modalScreensContainer;

  /**
   * Same object as rootView, exposed as a public field so callers can work with the top layout
   * without calling getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View scanWindowBackground;

  @NonNull
  public final View scanWindowOverlay;

  @NonNull
  public final IncodeTextView tvStatus;

  @NonNull
  public final VignetteView vignette;

  @NonNull
  public final FlashingBorderView vignetteFlashingBorder;

  /**
   * Private, so instances come only from inflate, which has already checked every argument for
   * null. Several parameters share a type, such as the two buttons and the two Views, so a swapped
   * order at the call site would still compile.
   */
  private OnboardSdkActivityQrScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull IncodeButton btnNeedHelp,
      @NonNull IncodeButton btnTryAgain, @NonNull FrameLayout cameraPreview,
      @NonNull IncodeTextView feedbackTopMessage,
      @NonNull FrameLayout modalScreensContainer, @NonNull ConstraintLayout rootLayout,
      @NonNull View scanWindowBackground, @NonNull View scanWindowOverlay,
      @NonNull IncodeTextView tvStatus, @NonNull VignetteView vignette,
      @NonNull FlashingBorderView vignetteFlashingBorder) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNeedHelp = btnNeedHelp;
    this.btnTryAgain = btnTryAgain;
    this.cameraPreview = cameraPreview;
    this.feedbackTopMessage = feedbackTopMessage;
    this.modalScreensContainer = modalScreensContainer;
    this.rootLayout = rootLayout;
    this.scanWindowBackground = scanWindowBackground;
    this.scanWindowOverlay = scanWindowOverlay;
    this.tvStatus = tvStatus;
    this.vignette = vignette;
    this.vignetteFlashingBorder = vignetteFlashingBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityQrScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the caller must attach getRoot. The layout's top element must
    // be a ConstraintLayout, or the casts that fill rootLayout and rootView fail.
    View root = inflater.inflate(LayoutIds.onboard_sdk_activity_qr_scan, null, false);
    int id;
    missingId: {
      id = ViewIds.btnClose;
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(root, id);
      if (btnClose == null) {
        break missingId;
      }

      id = ViewIds.btnNeedHelp;
      IncodeButton btnNeedHelp = (IncodeButton) ViewBindings.findChildViewById(root, id);
      if (btnNeedHelp == null) {
        break missingId;
      }

      id = ViewIds.btnTryAgain;
      IncodeButton btnTryAgain = (IncodeButton) ViewBindings.findChildViewById(root, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      // This lookup uses the ID camera_preview, unlike the field name cameraPreview, so the layout
      // must keep that exact ID.
      id = ViewIds.camera_preview;
      FrameLayout cameraPreview = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = ViewIds.feedbackTopMessage;
      IncodeTextView feedbackTopMessage = (IncodeTextView) ViewBindings.findChildViewById(root, id);
      if (feedbackTopMessage == null) {
        break missingId;
      }

      id = ViewIds.modalScreensContainer;
      FrameLayout modalScreensContainer = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (modalScreensContainer == null) {
        break missingId;
      }

      // The top element is taken from root directly instead of being looked up by ID, so it cannot
      // trigger the missing-ID path. It is cast here only to fill the rootLayout field.
      ConstraintLayout rootLayout = (ConstraintLayout) root;

      // The two scan-window views are plain Views, so their lookups make no cast and fail only
      // when the ID is absent.
      id = ViewIds.scanWindowBackground;
      View scanWindowBackground = ViewBindings.findChildViewById(root, id);
      if (scanWindowBackground == null) {
        break missingId;
      }

      id = ViewIds.scanWindowOverlay;
      View scanWindowOverlay = ViewBindings.findChildViewById(root, id);
      if (scanWindowOverlay == null) {
        break missingId;
      }

      id = ViewIds.tvStatus;
      IncodeTextView tvStatus = (IncodeTextView) ViewBindings.findChildViewById(root, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = ViewIds.vignette;
      VignetteView vignette = (VignetteView) ViewBindings.findChildViewById(root, id);
      if (vignette == null) {
        break missingId;
      }

      id = ViewIds.vignetteFlashingBorder;
      // The cast requires the custom flashing-border view class under this ID; another view type
      // throws ClassCastException instead of the missing-ID exception.
      FlashingBorderView vignetteFlashingBorder =
          (FlashingBorderView) ViewBindings.findChildViewById(root, id);
      if (vignetteFlashingBorder == null) {
        break missingId;
      }

      return new OnboardSdkActivityQrScanBinding((ConstraintLayout) root, btnClose, btnNeedHelp,
          btnTryAgain, cameraPreview, feedbackTopMessage, modalScreensContainer, rootLayout,
          scanWindowBackground, scanWindowOverlay, tvStatus, vignette, vignetteFlashingBorder);
    }
    // Reached only through a break, with id naming the first view that was missing. For example,
    // it holds ViewIds.tvStatus when every earlier view, up to both scan-window views, was found.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
