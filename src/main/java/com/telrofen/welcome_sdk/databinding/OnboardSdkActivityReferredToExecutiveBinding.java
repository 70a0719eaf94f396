/*
 * Inflates a layout with front and back ID preview images, an icon and a status text for each
 * side, their status containers, header and title pieces, upload-failure text and a continue
 * button. All of these are bound into one holder. inflate looks up fifteen child IDs in a fixed
 * order and throws an exception naming the first ID that returns null. When every view is found,
 * it casts the root to ConstraintLayout and passes all sixteen views to the private constructor.
 * Callers display getRoot and fill or toggle the public fields.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public final class OnboardSdkActivityReferredToExecutiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout backIdStatusContainer;

  @NonNull
  public final IncodeButton continueButton;

  @NonNull
  public final LinearLayout frontIdStatusContainer;

  @NonNull
  private ImageView ivTitleIcon;

  @NonNull
  private LinearLayout layoutHeader;

  @NonNull
  private LinearLayout layoutTitleContainer;

  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final ImageView previewIdBack;

  @NonNull
  public final ImageView previewIdFront;

  @NonNull
  public final ImageView totalFailureBackIdStatusIcon;

  @NonNull
  public final ImageView totalFailureFrontIdStatusIcon;

  @NonNull
  public final IncodeTextView tvTotalFailureBackIdStatus;

  @NonNull
  public final IncodeTextView tvTotalFailureFrontIdStatus;

  @NonNull
  private IncodeTextView txtUploadFailedDesc;

  @NonNull
  private IncodeTextView txtUploadFailedSubtitle;

  /**
   * Private, so instances come only from inflate, which guarantees every argument is non-null. The
   * parameter order must match the call at the end of inflate. Several neighbours share a type,
   * such as the four ImageViews and the four text views in a row, so a swapped pair would still
   * compile but bind the wrong view.
   */
  private OnboardSdkActivityReferredToExecutiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout backIdStatusContainer, @NonNull IncodeButton continueButton,
      @NonNull LinearLayout frontIdStatusContainer, @NonNull ImageView ivTitleIcon,
      @NonNull LinearLayout layoutHeader, @NonNull LinearLayout layoutTitleContainer,
      @NonNull FrameLayout previewContainer, @NonNull ImageView previewIdBack,
      @NonNull ImageView previewIdFront, @NonNull ImageView totalFailureBackIdStatusIcon,
      @NonNull ImageView totalFailureFrontIdStatusIcon,
      @NonNull IncodeTextView tvTotalFailureBackIdStatus,
      @NonNull IncodeTextView tvTotalFailureFrontIdStatus,
      @NonNull IncodeTextView txtUploadFailedDesc,
      @NonNull IncodeTextView txtUploadFailedSubtitle) {
    this.rootView = rootView;
    this.backIdStatusContainer = backIdStatusContainer;
    this.continueButton = continueButton;
    this.frontIdStatusContainer = frontIdStatusContainer;
    this.ivTitleIcon = ivTitleIcon;
    this.layoutHeader = layoutHeader;
    this.layoutTitleContainer = layoutTitleContainer;
    this.previewContainer = previewContainer;
    this.previewIdBack = previewIdBack;
    this.previewIdFront = previewIdFront;
    this.totalFailureBackIdStatusIcon = totalFailureBackIdStatusIcon;
    this.totalFailureFrontIdStatusIcon = totalFailureFrontIdStatusIcon;
    this.tvTotalFailureBackIdStatus = tvTotalFailureBackIdStatus;
    this.tvTotalFailureFrontIdStatus = tvTotalFailureFrontIdStatus;
    this.txtUploadFailedDesc = txtUploadFailedDesc;
    this.txtUploadFailedSubtitle = txtUploadFailedSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityReferredToExecutiveBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the returned tree is detached and the caller must attach getRoot
    // itself.
    View root = inflater.inflate(LayoutIds.onboard_sdk_activity_referred_to_executive, null, false);
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters. The first null result ends
      // the block, so later IDs are not searched at all.
      id = ViewIds.backIdStatusContainer;
      LinearLayout backIdStatusContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (backIdStatusContainer == null) {
        break missingId;
      }

      // The button is found under btnContinue, the same ID name the other screens use for their
      // continue buttons. findChildViewById searches only inside this root, so the name needs to
      // be unique only within this layout.
      id = ViewIds.btnContinue;
      IncodeButton continueButton = (IncodeButton) ViewBindings.findChildViewById(root, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.frontIdStatusContainer;
      LinearLayout frontIdStatusContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (frontIdStatusContainer == null) {
        break missingId;
      }

      id = ViewIds.ivTitleIcon;
      ImageView ivTitleIcon = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivTitleIcon == null) {
        break missingId;
      }

      id = ViewIds.layoutHeader;
      LinearLayout layoutHeader = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = ViewIds.layoutTitleContainer;
      LinearLayout layoutTitleContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (layoutTitleContainer == null) {
        break missingId;
      }

      // previewContainer is bound as a FrameLayout; changing its type in the layout requires
      // changing this cast and the field type together.
      id = ViewIds.previewContainer;
      FrameLayout previewContainer = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = ViewIds.previewIdBack;
      ImageView previewIdBack = (ImageView) ViewBindings.findChildViewById(root, id);
      if (previewIdBack == null) {
        break missingId;
      }

      id = ViewIds.previewIdFront;
      ImageView previewIdFront = (ImageView) ViewBindings.findChildViewById(root, id);
      if (previewIdFront == null) {
        break missingId;
      }

      // Four failure-status views follow, an icon and a text for each ID side. Each one is
      // required, so a layout that omits either side fails to inflate.
      id = ViewIds.totalFailureBackIdStatusIcon;
      ImageView totalFailureBackIdStatusIcon = (ImageView) ViewBindings.findChildViewById(root, id);
      if (totalFailureBackIdStatusIcon == null) {
        break missingId;
      }

      id = ViewIds.totalFailureFrontIdStatusIcon;
      ImageView totalFailureFrontIdStatusIcon = (ImageView) ViewBindings.findChildViewById(root, id);
      if (totalFailureFrontIdStatusIcon == null) {
        break missingId;
      }

      id = ViewIds.tvTotalFailureBackIdStatus;
      IncodeTextView tvTotalFailureBackIdStatus =
          (IncodeTextView) ViewBindings.findChildViewById(root, id);
      if (tvTotalFailureBackIdStatus == null) {
        break missingId;
      }

      id = ViewIds.tvTotalFailureFrontIdStatus;
      IncodeTextView tvTotalFailureFrontIdStatus =
          (IncodeTextView) ViewBindings.findChildViewById(root, id);
      if (tvTotalFailureFrontIdStatus == null) {
        break missingId;
      }

      // The two upload-failure texts are checked last. A layout missing only these still inflates
      // every earlier view before the exception is thrown.
      id = ViewIds.txtUploadFailedDesc;
      IncodeTextView txtUploadFailedDesc = (IncodeTextView) ViewBindings.findChildViewById(root, id);
      if (txtUploadFailedDesc == null) {
        break missingId;
      }

      id = ViewIds.txtUploadFailedSubtitle;
      IncodeTextView txtUploadFailedSubtitle =
          (IncodeTextView) ViewBindings.findChildViewById(root, id);
      if (txtUploadFailedSubtitle == null) {
        break missingId;
      }

      // All fifteen lookups succeeded at this point. The root is still cast to ConstraintLayout,
      // so a layout whose top element is another type throws ClassCastException even though every
      // child was found.
      return new OnboardSdkActivityReferredToExecutiveBinding((ConstraintLayout) root,
          backIdStatusContainer, continueButton, frontIdStatusContainer, ivTitleIcon, layoutHeader,
          layoutTitleContainer, previewContainer, previewIdBack, previewIdFront,
          totalFailureBackIdStatusIcon, totalFailureFrontIdStatusIcon, tvTotalFailureBackIdStatus,
          tvTotalFailureFrontIdStatus, txtUploadFailedDesc, txtUploadFailedSubtitle);
    }
    // If txtUploadFailedDesc is absent, id equals ViewIds.txtUploadFailedDesc here and the message
    // reports that resource name, whether or not txtUploadFailedSubtitle exists.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
