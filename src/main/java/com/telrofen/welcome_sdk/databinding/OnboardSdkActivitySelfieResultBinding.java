/*
 * Binds an inflated layout to typed fields so callers can reach its 29 required views without
 * searching by id. The static inflate method is the only way to get an instance. It inflates the
 * layout unattached, looks up each view by id in a fixed order, and hands them all to the private
 * constructor. If any lookup comes back empty it stops at that id and throws, so a returned object
 * has every field filled. getRoot and getRootLayout expose the same root, one typed for the
 * ViewBinding interface and one as a ConstraintLayout.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public final class OnboardSdkActivitySelfieResultBinding implements ViewBinding {
  /**
   * Not exposed directly; both getters hand back this one reference. inflate casts the inflated
   * root to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final IncodeTextView bottomHeader;

  @NonNull
  public final RoundedCornersFixedWidthSquareImage bottomPhoto;

  @NonNull
  public final ImageView bottomResultMark;

  @NonNull
  public final IncodeTextView bottomUnknown;

  @NonNull
  public final ConstraintLayout containerMatchingImages;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to each view it
   * references in the layout, so a caller can show or hide that whole set with one call.
   */
  @NonNull
  public final Group containerUserAlreadyExists;

  @NonNull
  private Guideline guidelineH93;

  @NonNull
  private Guideline guidelineV25;

  @NonNull
  private Guideline guidelineV50;

  @NonNull
  private Guideline guidelineV75;

  @NonNull
  private ImageView ivLogoTop;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final IncodeTextView leftHeader;

  @NonNull
  public final RoundedCornersFixedWidthSquareImage leftPhoto;

  @NonNull
  public final IncodeTextView leftUnknown;

  @NonNull
  public final LinearLayout progressBarContainer;

  @NonNull
  public final IncodeTextView progressText;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final IncodeTextView rightHeader;

  @NonNull
  public final RoundedCornersFixedWidthSquareImage rightPhoto;

  @NonNull
  public final ImageView rightResultMark;

  @NonNull
  public final IncodeTextView rightUnknown;

  @NonNull
  public final IncodeTextView spoofWarning;

  @NonNull
  public final LinearLayout spoofWarningContainer;

  @NonNull
  public final ImageView submitOnlyState;

  @NonNull
  public final IncodeTextView topHeader;

  @NonNull
  public final ImageView userAlreadyExistsBalloon;

  @NonNull
  private IncodeTextView userAlreadyExistsText;

  /**
   * Private, so instances only come from inflate, which has already checked each argument against
   * null. The constructor only stores references and does no lookup of its own.
   */
  private OnboardSdkActivitySelfieResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull IncodeTextView bottomHeader,
      @NonNull RoundedCornersFixedWidthSquareImage bottomPhoto,
      @NonNull ImageView bottomResultMark, @NonNull IncodeTextView bottomUnknown,
      @NonNull ConstraintLayout containerMatchingImages,
      @NonNull Group containerUserAlreadyExists, @NonNull Guideline guidelineH93,
      @NonNull Guideline guidelineV25, @NonNull Guideline guidelineV50,
      @NonNull Guideline guidelineV75, @NonNull ImageView ivLogoTop,
      @NonNull LinearLayout leftContainer, @NonNull IncodeTextView leftHeader,
      @NonNull RoundedCornersFixedWidthSquareImage leftPhoto, @NonNull IncodeTextView leftUnknown,
      @NonNull LinearLayout progressBarContainer, @NonNull IncodeTextView progressText,
      @NonNull LinearLayout rightContainer, @NonNull IncodeTextView rightHeader,
      @NonNull RoundedCornersFixedWidthSquareImage rightPhoto,
      @NonNull ImageView rightResultMark, @NonNull IncodeTextView rightUnknown,
      @NonNull IncodeTextView spoofWarning, @NonNull LinearLayout spoofWarningContainer,
      @NonNull ImageView submitOnlyState, @NonNull IncodeTextView topHeader,
      @NonNull ImageView userAlreadyExistsBalloon,
      @NonNull IncodeTextView userAlreadyExistsText) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomHeader = bottomHeader;
    this.bottomPhoto = bottomPhoto;
    this.bottomResultMark = bottomResultMark;
    this.bottomUnknown = bottomUnknown;
    this.containerMatchingImages = containerMatchingImages;
    this.containerUserAlreadyExists = containerUserAlreadyExists;
    this.guidelineH93 = guidelineH93;
    this.guidelineV25 = guidelineV25;
    this.guidelineV50 = guidelineV50;
    this.guidelineV75 = guidelineV75;
    this.ivLogoTop = ivLogoTop;
    this.leftContainer = leftContainer;
    this.leftHeader = leftHeader;
    this.leftPhoto = leftPhoto;
    this.leftUnknown = leftUnknown;
    this.progressBarContainer = progressBarContainer;
    this.progressText = progressText;
    this.rightContainer = rightContainer;
    this.rightHeader = rightHeader;
    this.rightPhoto = rightPhoto;
    this.rightResultMark = rightResultMark;
    this.rightUnknown = rightUnknown;
    this.spoofWarning = spoofWarning;
    this.spoofWarningContainer = spoofWarningContainer;
    this.submitOnlyState = submitOnlyState;
    this.topHeader = topHeader;
    this.userAlreadyExistsBalloon = userAlreadyExistsBalloon;
    this.userAlreadyExistsText = userAlreadyExistsText;
  }

  /**
   * Returns the same object as getRoot, but typed as ConstraintLayout so callers can use its
   * layout methods without casting.
   */
  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Fulfils ViewBinding with the root typed as a plain View. Because inflate leaves the root
   * unattached, the caller can pass this to setContentView or add it to a parent.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Builds a binding by inflating the layout and resolving all 29 views. It either returns a
   * complete binding or throws; it never returns a partly filled one.
   */
  @NonNull
  public static OnboardSdkActivitySelfieResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the new root detached, so the caller decides
    // where it goes. Without a parent, the root's own layout width and height attributes are not
    // turned into LayoutParams here.
    View rootView = inflater.inflate(LayoutIds.onboard_sdk_activity_selfie_result, null, false);
    // Holds the id of the lookup in progress. When a lookup fails, the labelled break leaves this
    // pointing at the missing view, which the code after the block reports.
    int id;
    // Each missing view leaves the block with its id set
    missingId: {
      id = ViewIds.bottomContainer;
      // findChildViewById searches the views below the root, not the root itself, and returns null
      // when none has the id. The cast assumes the layout's view with that id has this class; a
      // mismatch throws ClassCastException rather than the missing-view error.
      LinearLayout bottomContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = ViewIds.bottomHeader;
      IncodeTextView bottomHeader = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomHeader == null) {
        break missingId;
      }

      // For example, if the two views above are found but this one is not, id still holds
      // ViewIds.bottomPhoto when the break runs. The remaining 26 lookups are skipped, and the
      // thrown message names the resource behind ViewIds.bottomPhoto.
      id = ViewIds.bottomPhoto;
      RoundedCornersFixedWidthSquareImage bottomPhoto = (RoundedCornersFixedWidthSquareImage) ViewBindings.findChildViewById(rootView, id);
      if (bottomPhoto == null) {
        break missingId;
      }

      id = ViewIds.bottomResultMark;
      ImageView bottomResultMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomResultMark == null) {
        break missingId;
      }

      id = ViewIds.bottomUnknown;
      IncodeTextView bottomUnknown = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomUnknown == null) {
        break missingId;
      }

      id = ViewIds.containerMatchingImages;
      ConstraintLayout containerMatchingImages = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerMatchingImages == null) {
        break missingId;
      }

      id = ViewIds.containerUserAlreadyExists;
      Group containerUserAlreadyExists = (Group) ViewBindings.findChildViewById(rootView, id);
      if (containerUserAlreadyExists == null) {
        break missingId;
      }

      // Guidelines and the privately held views are checked like the public ones, so removing any
      // of them from the layout also makes inflate throw.
      id = ViewIds.guidelineH93;
      Guideline guidelineH93 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineH93 == null) {
        break missingId;
      }

      id = ViewIds.guidelineV25;
      Guideline guidelineV25 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineV25 == null) {
        break missingId;
      }

      id = ViewIds.guidelineV50;
      Guideline guidelineV50 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineV50 == null) {
        break missingId;
      }

      id = ViewIds.guidelineV75;
      Guideline guidelineV75 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineV75 == null) {
        break missingId;
      }

      id = ViewIds.ivLogoTop;
      ImageView ivLogoTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogoTop == null) {
        break missingId;
      }

      id = ViewIds.leftContainer;
      LinearLayout leftContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = ViewIds.leftHeader;
      IncodeTextView leftHeader = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (leftHeader == null) {
        break missingId;
      }

      id = ViewIds.leftPhoto;
      RoundedCornersFixedWidthSquareImage leftPhoto = (RoundedCornersFixedWidthSquareImage) ViewBindings.findChildViewById(rootView, id);
      if (leftPhoto == null) {
        break missingId;
      }

      id = ViewIds.leftUnknown;
      IncodeTextView leftUnknown = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (leftUnknown == null) {
        break missingId;
      }

      id = ViewIds.progressBarContainer;
      LinearLayout progressBarContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = ViewIds.progressText;
      IncodeTextView progressText = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = ViewIds.rightContainer;
      LinearLayout rightContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = ViewIds.rightHeader;
      IncodeTextView rightHeader = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (rightHeader == null) {
        break missingId;
      }

      id = ViewIds.rightPhoto;
      RoundedCornersFixedWidthSquareImage rightPhoto = (RoundedCornersFixedWidthSquareImage) ViewBindings.findChildViewById(rootView, id);
      if (rightPhoto == null) {
        break missingId;
      }

      id = ViewIds.rightResultMark;
      ImageView rightResultMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightResultMark == null) {
        break missingId;
      }

      id = ViewIds.rightUnknown;
      IncodeTextView rightUnknown = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (rightUnknown == null) {
        break missingId;
      }

      id = ViewIds.spoofWarning;
      IncodeTextView spoofWarning = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (spoofWarning == null) {
        break missingId;
      }

      id = ViewIds.spoofWarningContainer;
      LinearLayout spoofWarningContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (spoofWarningContainer == null) {
        break missingId;
      }

      id = ViewIds.submitOnlyState;
      ImageView submitOnlyState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (submitOnlyState == null) {
        break missingId;
      }

      id = ViewIds.topHeader;
      IncodeTextView topHeader = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      id = ViewIds.userAlreadyExistsBalloon;
      ImageView userAlreadyExistsBalloon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAlreadyExistsBalloon == null) {
        break missingId;
      }

      // Last of the 29 checks; passing it means every local below is non-null and the constructor
      // call can run.
      id = ViewIds.userAlreadyExistsText;
      IncodeTextView userAlreadyExistsText = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (userAlreadyExistsText == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. This root cast is where a layout whose top view
      // is not a ConstraintLayout would fail.
      return new OnboardSdkActivitySelfieResultBinding((ConstraintLayout) rootView, bottomContainer,
          bottomHeader, bottomPhoto, bottomResultMark, bottomUnknown, containerMatchingImages,
          containerUserAlreadyExists, guidelineH93, guidelineV25, guidelineV50, guidelineV75,
          ivLogoTop, leftContainer, leftHeader, leftPhoto, leftUnknown, progressBarContainer,
          progressText, rightContainer, rightHeader, rightPhoto, rightResultMark, rightUnknown,
          spoofWarning, spoofWarningContainer, submitOnlyState, topHeader, userAlreadyExistsBalloon,
          userAlreadyExistsText);
    }
    // Runs only after a break, with id set to the first missing view. getResourceName turns the
    // numeric id into the resource's full package, type and entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a binding with an empty field.
    // No views after the first missing one are looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
