/*
 * Inflates the facial-recognition results layout and collects its required child views into one
 * holder. inflate builds the tree without attaching it, looks up sixteen ids beneath the root in a
 * fixed order, and returns a holder only when all of them are present. Otherwise it throws, naming
 * the first id that was not found. The root is exposed as a plain View through getRoot and as a
 * NestedScrollView through getScrollView. Callers work with the two photos, the overall status
 * views, the matching-results label, txtCardUnknown and pvUserAlreadyInDatabase through public
 * final fields.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.ui.results.common.PropertyViewBold;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * The constructor is private, so inflate is the only way to obtain an instance, and every stored
 * view was checked for null first.
 */
public final class OnboardSdkResultsFragmentFacialRecognitionBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView so that getScrollView can hand it out without a cast. inflate
   * performs that cast once, at the end.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  private LinearLayout containerFacialRecognitionResults;

  @NonNull
  private View corner1;

  @NonNull
  private View corner2;

  @NonNull
  private View horizontalLine;

  @NonNull
  public final RoundedCornersFixedWidthSquareImage ivIdPhoto;

  @NonNull
  public final ImageView ivOverallStatus;

  @NonNull
  public final RoundedCornersFixedWidthSquareImage ivSelfie;

  @NonNull
  public final PropertyViewBold pvUserAlreadyInDatabase;

  @NonNull
  private IncodeTextView title;

  @NonNull
  private IncodeTextView tvLabelIdPhoto;

  @NonNull
  public final IncodeTextView tvLabelMatchingResults;

  @NonNull
  private IncodeTextView tvLabelSelfie;

  @NonNull
  public final IncodeTextView tvOverallStatus;

  @NonNull
  public final IncodeTextView txtCardUnknown;

  @NonNull
  private View verticalLine1;

  @NonNull
  private View verticalLine2;

  /**
   * Only assigns fields. The lookups and null checks in inflate have already run, and the root has
   * already been cast by the time this is called.
   */
  private OnboardSdkResultsFragmentFacialRecognitionBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout containerFacialRecognitionResults, @NonNull View corner1,
      @NonNull View corner2, @NonNull View horizontalLine,
      @NonNull RoundedCornersFixedWidthSquareImage ivIdPhoto, @NonNull ImageView ivOverallStatus,
      @NonNull RoundedCornersFixedWidthSquareImage ivSelfie,
      @NonNull PropertyViewBold pvUserAlreadyInDatabase, @NonNull IncodeTextView title,
      @NonNull IncodeTextView tvLabelIdPhoto, @NonNull IncodeTextView tvLabelMatchingResults,
      @NonNull IncodeTextView tvLabelSelfie, @NonNull IncodeTextView tvOverallStatus,
      @NonNull IncodeTextView txtCardUnknown, @NonNull View verticalLine1,
      @NonNull View verticalLine2) {
    this.rootView = rootView;
    this.containerFacialRecognitionResults = containerFacialRecognitionResults;
    this.corner1 = corner1;
    this.corner2 = corner2;
    this.horizontalLine = horizontalLine;
    this.ivIdPhoto = ivIdPhoto;
    this.ivOverallStatus = ivOverallStatus;
    this.ivSelfie = ivSelfie;
    this.pvUserAlreadyInDatabase = pvUserAlreadyInDatabase;
    this.title = title;
    this.tvLabelIdPhoto = tvLabelIdPhoto;
    this.tvLabelMatchingResults = tvLabelMatchingResults;
    this.tvLabelSelfie = tvLabelSelfie;
    this.tvOverallStatus = tvOverallStatus;
    this.txtCardUnknown = txtCardUnknown;
    this.verticalLine1 = verticalLine1;
    this.verticalLine2 = verticalLine2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same object as getScrollView, widened to View as the ViewBinding interface
    // requires.
    return rootView;
  }

  /**
   * The narrower return type lets callers use scroll-view methods on the root without casting
   * getRoot themselves.
   */
  @NonNull
  public final NestedScrollView getScrollView() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkResultsFragmentFacialRecognitionBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent) {
    // The new tree belongs to this call alone. Nothing holds on to it unless the lookups below
    // succeed and the holder is returned.
    View rootView = inflater.inflate(LayoutIds.onboard_sdk_results_fragment_facial_recognition, parent, false);
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before every lookup, so a break leaves it naming the view just missed. With
    // several views absent, only the earliest one in this order is reported.
    missingId: {
      id = ViewIds.containerFacialRecognitionResults;
      LinearLayout containerFacialRecognitionResults = ViewBindings.findChildViewById(rootView, id);
      if (containerFacialRecognitionResults == null) {
        break missingId;
      }

      id = ViewIds.corner1;
      // The corner and line views are fetched as plain View, so any view class under these ids
      // passes. Only their presence is checked.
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

      id = ViewIds.ivIdPhoto;
      // The generic result is assigned straight to the declared type, so a view of another class
      // under this id raises ClassCastException here rather than returning null.
      RoundedCornersFixedWidthSquareImage ivIdPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivIdPhoto == null) {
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

      id = ViewIds.pvUserAlreadyInDatabase;
      // Required like every other lookup. A layout without this property view makes the whole
      // inflate call fail, even though the remaining views exist.
      PropertyViewBold pvUserAlreadyInDatabase = ViewBindings.findChildViewById(rootView, id);
      if (pvUserAlreadyInDatabase == null) {
        break missingId;
      }

      id = ViewIds.title;
      IncodeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.tvLabelIdPhoto;
      IncodeTextView tvLabelIdPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelIdPhoto == null) {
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

      id = ViewIds.txtCardUnknown;
      IncodeTextView txtCardUnknown = ViewBindings.findChildViewById(rootView, id);
      if (txtCardUnknown == null) {
        break missingId;
      }

      id = ViewIds.verticalLine1;
      View verticalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine1 == null) {
        break missingId;
      }

      id = ViewIds.verticalLine2;
      View verticalLine2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine2 == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast assumes the layout's root element
      // is a NestedScrollView, and a different root class would raise ClassCastException at this
      // point.
      return new OnboardSdkResultsFragmentFacialRecognitionBinding((NestedScrollView) rootView,
          containerFacialRecognitionResults, corner1, corner2, horizontalLine, ivIdPhoto,
          ivOverallStatus, ivSelfie, pvUserAlreadyInDatabase, title, tvLabelIdPhoto,
          tvLabelMatchingResults, tvLabelSelfie, tvOverallStatus, txtCardUnknown, verticalLine1,
          verticalLine2);
    }
    // Runs only after a break. The resource name, for example a package:id/entry string, makes the
    // failing id readable in the message. getResourceName throws Resources.NotFoundException if
    // the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used to report the absent view, so a caller never gets a holder
    // with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
