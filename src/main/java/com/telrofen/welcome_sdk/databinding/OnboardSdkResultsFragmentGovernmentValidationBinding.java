/*
 * Inflates the government-validation results layout and gathers its required child views into one
 * holder. inflate builds the tree detached from any parent, checks nineteen ids beneath the root
 * in a fixed order, and returns a holder only if every one is found. If any is absent, it throws
 * with the resource name of the first one missed. The root is available as a View through getRoot
 * and as a NestedScrollView through getScrollView. Callers use the data and OCR containers, the
 * selfie image, the recognition-confidence property, the status views, tvError and the OCR title
 * through public final fields.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.ui.results.common.PropertyViewBold;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Only inflate can create an instance, because the constructor is private, so no stored view is
 * ever null.
 */
public final class OnboardSdkResultsFragmentGovernmentValidationBinding implements ViewBinding {
  /**
   * Stored with its concrete scroll-view type, so both getters return this one object without a
   * cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout containerData;

  @NonNull
  public final LinearLayout containerOcrValidation;

  @NonNull
  private LinearLayout containerRecognitionConfidence;

  @NonNull
  private View corner1;

  @NonNull
  private View corner2;

  @NonNull
  private View horizontalLine;

  @NonNull
  private RoundedCornersFixedWidthSquareImage ivInePhoto;

  @NonNull
  public final ImageView ivOverallStatus;

  @NonNull
  public final RoundedCornersFixedWidthSquareImage ivSelfie;

  @NonNull
  public final PropertyViewBold pvRecognitionConfidence;

  @NonNull
  private IncodeTextView title;

  @NonNull
  public final IncodeTextView tvError;

  @NonNull
  private IncodeTextView tvLabelInePhoto;

  @NonNull
  public final IncodeTextView tvLabelMatchingResults;

  @NonNull
  private IncodeTextView tvLabelSelfie;

  @NonNull
  public final IncodeTextView tvOverallStatus;

  @NonNull
  public final IncodeTextView tvTitleOcrValidation;

  @NonNull
  private View verticalLine1;

  @NonNull
  private View verticalLine3;

  /**
   * Purely assigns fields. Every argument was found non-null, and the root was cast, in inflate
   * before this call.
   */
  private OnboardSdkResultsFragmentGovernmentValidationBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout containerData, @NonNull LinearLayout containerOcrValidation,
      @NonNull LinearLayout containerRecognitionConfidence, @NonNull View corner1,
      @NonNull View corner2, @NonNull View horizontalLine,
      @NonNull RoundedCornersFixedWidthSquareImage ivInePhoto, @NonNull ImageView ivOverallStatus,
      @NonNull RoundedCornersFixedWidthSquareImage ivSelfie,
      @NonNull PropertyViewBold pvRecognitionConfidence, @NonNull IncodeTextView title,
      @NonNull IncodeTextView tvError, @NonNull IncodeTextView tvLabelInePhoto,
      @NonNull IncodeTextView tvLabelMatchingResults, @NonNull IncodeTextView tvLabelSelfie,
      @NonNull IncodeTextView tvOverallStatus, @NonNull IncodeTextView tvTitleOcrValidation,
      @NonNull View verticalLine1, @NonNull View verticalLine3) {
    this.rootView = rootView;
    this.containerData = containerData;
    this.containerOcrValidation = containerOcrValidation;
    this.containerRecognitionConfidence = containerRecognitionConfidence;
    this.corner1 = corner1;
    this.corner2 = corner2;
    this.horizontalLine = horizontalLine;
    this.ivInePhoto = ivInePhoto;
    this.ivOverallStatus = ivOverallStatus;
    this.ivSelfie = ivSelfie;
    this.pvRecognitionConfidence = pvRecognitionConfidence;
    this.title = title;
    this.tvError = tvError;
    this.tvLabelInePhoto = tvLabelInePhoto;
    this.tvLabelMatchingResults = tvLabelMatchingResults;
    this.tvLabelSelfie = tvLabelSelfie;
    this.tvOverallStatus = tvOverallStatus;
    this.tvTitleOcrValidation = tvTitleOcrValidation;
    this.verticalLine1 = verticalLine1;
    this.verticalLine3 = verticalLine3;
  }

  /**
   * Same object as getRoot, typed as NestedScrollView so callers can use scroll-view methods on it
   * directly.
   */
  @NonNull
  public final NestedScrollView getScrollView() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkResultsFragmentGovernmentValidationBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent) {
    // Each call inflates a fresh tree, so two holders never share views unless the caller reuses
    // one.
    View rootView = inflater.inflate(LayoutIds.onboard_sdk_results_fragment_government_validation, parent, false);
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id changes before every lookup, so after a break it holds the id that failed. That means the
    // listed order decides which view is reported when more than one is absent.
    missingId: {
      id = ViewIds.containerData;
      // Assigned directly to ConstraintLayout, so a view of another class under this id raises
      // ClassCastException instead of reaching the null check.
      ConstraintLayout containerData = ViewBindings.findChildViewById(rootView, id);
      if (containerData == null) {
        break missingId;
      }

      id = ViewIds.containerOcrValidation;
      LinearLayout containerOcrValidation = ViewBindings.findChildViewById(rootView, id);
      if (containerOcrValidation == null) {
        break missingId;
      }

      id = ViewIds.containerRecognitionConfidence;
      LinearLayout containerRecognitionConfidence = ViewBindings.findChildViewById(rootView, id);
      if (containerRecognitionConfidence == null) {
        break missingId;
      }

      id = ViewIds.corner1;
      // Corner and line views are read as plain View, so only their presence matters, not their
      // class.
      View corner1 = ViewBindings.findChildViewById(rootView, id);
      if (corner1 == null) {
        break missingId;
      }

      id = ViewIds.corner2;
      View corner2 = ViewBindings.findChildViewById(rootView, id);
      if (corner2 == null) {
        break missingId;
      }

      id = ViewIds.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = ViewIds.ivInePhoto;
      RoundedCornersFixedWidthSquareImage ivInePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivInePhoto == null) {
        break missingId;
      }

      id = ViewIds.ivOverallStatus;
      ImageView ivOverallStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOverallStatus == null) {
        break missingId;
      }

      id = ViewIds.ivSelfie;
      RoundedCornersFixedWidthSquareImage ivSelfie = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfie == null) {
        break missingId;
      }

      id = ViewIds.pvRecognitionConfidence;
      PropertyViewBold pvRecognitionConfidence = ViewBindings.findChildViewById(rootView, id);
      if (pvRecognitionConfidence == null) {
        break missingId;
      }

      id = ViewIds.title;
      IncodeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.tvError;
      // tvError is treated as required like the rest, so a layout without it makes inflate throw
      // even when every other view exists.
      IncodeTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = ViewIds.tvLabelInePhoto;
      IncodeTextView tvLabelInePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelInePhoto == null) {
        break missingId;
      }

      id = ViewIds.tvLabelMatchingResults;
      IncodeTextView tvLabelMatchingResults = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMatchingResults == null) {
        break missingId;
      }

      id = ViewIds.tvLabelSelfie;
      IncodeTextView tvLabelSelfie = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSelfie == null) {
        break missingId;
      }

      id = ViewIds.tvOverallStatus;
      IncodeTextView tvOverallStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOverallStatus == null) {
        break missingId;
      }

      id = ViewIds.tvTitleOcrValidation;
      IncodeTextView tvTitleOcrValidation = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOcrValidation == null) {
        break missingId;
      }

      id = ViewIds.verticalLine1;
      // Only verticalLine1 and verticalLine3 are checked for this layout, unlike the
      // facial-recognition holder, which checks verticalLine1 and verticalLine2.
      View verticalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine1 == null) {
        break missingId;
      }

      id = ViewIds.verticalLine3;
      View verticalLine3 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine3 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. The cast requires the layout's root
      // element to be a NestedScrollView, and any other class throws ClassCastException here.
      return new OnboardSdkResultsFragmentGovernmentValidationBinding((NestedScrollView) rootView,
          containerData, containerOcrValidation, containerRecognitionConfidence, corner1, corner2,
          horizontalLine, ivInePhoto, ivOverallStatus, ivSelfie, pvRecognitionConfidence, title,
          tvError, tvLabelInePhoto, tvLabelMatchingResults, tvLabelSelfie, tvOverallStatus,
          tvTitleOcrValidation, verticalLine1, verticalLine3);
    }
    // Runs only after a break. getResourceName gives the readable package:type/entry name of the
    // failing id, and it throws Resources.NotFoundException if the id is not defined.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null guarantees that callers never see a partly built holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
