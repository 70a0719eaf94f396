/*
 * Binds the eKYB screen layout: a ConstraintLayout holding a scrollable form of IncodeFormItem
 * fields, confirm and retry buttons, progress and result views, and three guidelines. inflate
 * looks up twenty-two children by id in a fixed order, stops at the first one that is absent and
 * throws naming it, and otherwise passes all of them to the private constructor. Callers then
 * drive the screen through the public fields: the form items for entry, the three Group fields to
 * switch sections, and ivResult and tvProcessingResult for the outcome. The guidelines,
 * progressBar, svForm and tvTitle are private with no accessor.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeFormItem;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import com.telrofen.welcome_sdk.R;

public final class OnboardSdkActivityEkybBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final IncodeButton btnConfirm;

  @NonNull
  public final IncodeButton btnRetry;

  @NonNull
  public final IncodeFormItem etBusinessAddress2;

  @NonNull
  public final IncodeFormItem etBusinessName;

  @NonNull
  public final IncodeFormItem etCity;

  @NonNull
  public final IncodeFormItem etHouseNumber;

  @NonNull
  public final IncodeFormItem etState;

  @NonNull
  public final IncodeFormItem etStreet;

  @NonNull
  public final IncodeFormItem etTaxId;

  @NonNull
  public final IncodeFormItem etZipCode;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references, so setting
   * groupForm, groupProcessing or groupResult visible or gone shows or hides that whole set at
   * once. Which views each group covers is defined in the layout, not here.
   */
  @NonNull
  public final Group groupForm;

  @NonNull
  public final Group groupProcessing;

  @NonNull
  public final Group groupResult;

  /**
   * Held privately with no accessor, yet inflate still throws if any of the three guidelines is
   * absent from the layout.
   */
  @NonNull
  private Guideline halfHorizontalGuideline;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  private Guideline leftAlignGuideline;

  @NonNull
  private ProgressBar progressBar;

  @NonNull
  private Guideline rightAlignGuideline;

  /**
   * spinnerCountry has the same IncodeFormItem type as the et fields, so callers handle it through
   * the same methods.
   */
  @NonNull
  public final IncodeFormItem spinnerCountry;

  @NonNull
  private ScrollView svForm;

  @NonNull
  public final IncodeTextView tvProcessingResult;

  @NonNull
  private IncodeTextView tvTitle;

  /**
   * Arguments arrive in the same alphabetical order in which inflate finds them. Nine parameters
   * share IncodeFormItem, and three each share Group and Guideline, so swapping two of them still
   * compiles but binds the wrong view.
   */
  private OnboardSdkActivityEkybBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull IncodeButton btnConfirm, @NonNull IncodeButton btnRetry,
      @NonNull IncodeFormItem etBusinessAddress2, @NonNull IncodeFormItem etBusinessName,
      @NonNull IncodeFormItem etCity, @NonNull IncodeFormItem etHouseNumber,
      @NonNull IncodeFormItem etState, @NonNull IncodeFormItem etStreet,
      @NonNull IncodeFormItem etTaxId, @NonNull IncodeFormItem etZipCode, @NonNull Group groupForm,
      @NonNull Group groupProcessing, @NonNull Group groupResult,
      @NonNull Guideline halfHorizontalGuideline, @NonNull ImageView ivResult,
      @NonNull Guideline leftAlignGuideline, @NonNull ProgressBar progressBar,
      @NonNull Guideline rightAlignGuideline, @NonNull IncodeFormItem spinnerCountry,
      @NonNull ScrollView svForm, @NonNull IncodeTextView tvProcessingResult,
      @NonNull IncodeTextView tvTitle) {
    this.rootLayout = rootLayout;
    this.btnConfirm = btnConfirm;
    this.btnRetry = btnRetry;
    this.etBusinessAddress2 = etBusinessAddress2;
    this.etBusinessName = etBusinessName;
    this.etCity = etCity;
    this.etHouseNumber = etHouseNumber;
    this.etState = etState;
    this.etStreet = etStreet;
    this.etTaxId = etTaxId;
    this.etZipCode = etZipCode;
    this.groupForm = groupForm;
    this.groupProcessing = groupProcessing;
    this.groupResult = groupResult;
    this.halfHorizontalGuideline = halfHorizontalGuideline;
    this.ivResult = ivResult;
    this.leftAlignGuideline = leftAlignGuideline;
    this.progressBar = progressBar;
    this.rightAlignGuideline = rightAlignGuideline;
    this.spinnerCountry = spinnerCountry;
    this.svForm = svForm;
    this.tvProcessingResult = tvProcessingResult;
    this.tvTitle = tvTitle;
  }

  @NonNull

  public final ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull

  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OnboardSdkActivityEkybBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and not attached, so the caller installs the returned root itself,
    // for example via setContentView(getRoot()).
    View view = inflater.inflate(R.layout.onboard_sdk_activity_ekyb, null, false);
    int i = R.id.btnConfirm;
    // Every lookup sets i before searching, so a break leaves i on the first missing id; with all
    // twenty-two present, control reaches the return and the throw is skipped. If only svForm were
    // absent, the first nineteen lookups would succeed, i would be R.id.svForm, and
    // tvProcessingResult and tvTitle would never be looked up.
    missingId: {
      IncodeButton btnConfirm = ViewBindings.findChildViewById(view, i);
      if (btnConfirm == null) {
        break missingId;
      }

      i = R.id.btnRetry;
      IncodeButton btnRetry = ViewBindings.findChildViewById(view, i);
      if (btnRetry == null) {
        break missingId;
      }

      i = R.id.etBusinessAddress2;
      IncodeFormItem etBusinessAddress2 = ViewBindings.findChildViewById(view, i);
      if (etBusinessAddress2 == null) {
        break missingId;
      }

      i = R.id.etBusinessName;
      IncodeFormItem etBusinessName = ViewBindings.findChildViewById(view, i);
      if (etBusinessName == null) {
        break missingId;
      }

      i = R.id.etCity;
      IncodeFormItem etCity = ViewBindings.findChildViewById(view, i);
      if (etCity == null) {
        break missingId;
      }

      i = R.id.etHouseNumber;
      IncodeFormItem etHouseNumber = ViewBindings.findChildViewById(view, i);
      if (etHouseNumber == null) {
        break missingId;
      }

      i = R.id.etState;
      IncodeFormItem etState = ViewBindings.findChildViewById(view, i);
      if (etState == null) {
        break missingId;
      }

      i = R.id.etStreet;
      IncodeFormItem etStreet = ViewBindings.findChildViewById(view, i);
      if (etStreet == null) {
        break missingId;
      }

      i = R.id.etTaxId;
      IncodeFormItem etTaxId = ViewBindings.findChildViewById(view, i);
      if (etTaxId == null) {
        break missingId;
      }

      i = R.id.etZipCode;
      IncodeFormItem etZipCode = ViewBindings.findChildViewById(view, i);
      if (etZipCode == null) {
        break missingId;
      }

      i = R.id.groupForm;
      Group groupForm = ViewBindings.findChildViewById(view, i);
      if (groupForm == null) {
        break missingId;
      }

      i = R.id.groupProcessing;
      Group groupProcessing = ViewBindings.findChildViewById(view, i);
      if (groupProcessing == null) {
        break missingId;
      }

      i = R.id.groupResult;
      Group groupResult = ViewBindings.findChildViewById(view, i);
      if (groupResult == null) {
        break missingId;
      }

      i = R.id.halfHorizontalGuideline;
      Guideline halfHorizontalGuideline = ViewBindings.findChildViewById(view, i);
      if (halfHorizontalGuideline == null) {
        break missingId;
      }

      i = R.id.ivResult;
      ImageView ivResult = ViewBindings.findChildViewById(view, i);
      if (ivResult == null) {
        break missingId;
      }

      i = R.id.leftAlignGuideline;
      Guideline leftAlignGuideline = ViewBindings.findChildViewById(view, i);
      if (leftAlignGuideline == null) {
        break missingId;
      }

      i = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(view, i);
      if (progressBar == null) {
        break missingId;
      }

      i = R.id.rightAlignGuideline;
      Guideline rightAlignGuideline = ViewBindings.findChildViewById(view, i);
      if (rightAlignGuideline == null) {
        break missingId;
      }

      i = R.id.spinnerCountry;
      IncodeFormItem spinnerCountry = ViewBindings.findChildViewById(view, i);
      if (spinnerCountry == null) {
        break missingId;
      }

      i = R.id.svForm;
      // svForm is a ScrollView found as a descendant of the ConstraintLayout root, unlike the
      // captcha binding, where the ScrollView is the root itself.
      ScrollView svForm = ViewBindings.findChildViewById(view, i);
      if (svForm == null) {
        break missingId;
      }

      i = R.id.tvProcessingResult;
      IncodeTextView tvProcessingResult = ViewBindings.findChildViewById(view, i);
      if (tvProcessingResult == null) {
        break missingId;
      }

      i = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(view, i);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails here with
      // ClassCastException even though every child was found.
      return new OnboardSdkActivityEkybBinding((ConstraintLayout) view, btnConfirm, btnRetry,
          etBusinessAddress2, etBusinessName, etCity, etHouseNumber, etState, etStreet, etTaxId,
          etZipCode, groupForm, groupProcessing, groupResult, halfHorizontalGuideline, ivResult,
          leftAlignGuideline, progressBar, rightAlignGuideline, spinnerCountry, svForm,
          tvProcessingResult, tvTitle);
    }

    // The failure surfaces as a NullPointerException carrying the resolved resource name of the
    // first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }
}
