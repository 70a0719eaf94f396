/*
 * Inflates the AES layout and exposes typed references to its controls: two continue buttons,
 * three consent check boxes, a document list, a divider, and separate loading, signing, success
 * and failure areas with their images and texts, plus a nested binding for the upload section.
 * inflate is the only path to the private constructor. It resolves twenty children by ID in a
 * fixed sequence and throws a NullPointerException on the first missing one, so a returned binding
 * never carries a null view.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telrofen.welcome_sdk.views.IncodeDividerView;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public final class OnboardSdkActivityAesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnContinueAndFinish;

  @NonNull
  public final CheckBox checkBoxSignGenerateCert;

  @NonNull
  public final CheckBox checkBoxSignLegalBinding;

  @NonNull
  public final CheckBox checkBoxTermsAndConditions;

  /**
   * Kept private with no getter, so code outside this class cannot reach the divider through the
   * binding; the same holds for imgFail, imgSuccess, progressBar, txtAesFail and txtAesSuccess.
   */
  @NonNull
  private IncodeDividerView divider;

  @NonNull
  public final ConstraintLayout failLayout;

  @NonNull
  private ImageView imgFail;

  @NonNull
  private ImageView imgSuccess;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  private ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvDocuments;

  @NonNull
  public final ScrollView signatureLayout;

  @NonNull
  public final ConstraintLayout successLayout;

  @NonNull
  public final IncodeTextView txtAesConfirmDocumentsListTitle;

  @NonNull
  public final IncodeTextView txtAesConfirmTitle;

  @NonNull
  private IncodeTextView txtAesFail;

  @NonNull
  private IncodeTextView txtAesSuccess;

  @NonNull
  public final IncodeTextView txtSigning;

  /**
   * Holds a binding for the included upload section rather than a raw View, so its inner children
   * are reached through this object.
   */
  @NonNull
  public final OnboardSdkAesUploadLayoutBinding uploadLayout;

  /**
   * Private so instances come only from inflate, after each argument has passed its null check.
   */
  private OnboardSdkActivityAesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinue, @NonNull Button btnContinueAndFinish,
      @NonNull CheckBox checkBoxSignGenerateCert, @NonNull CheckBox checkBoxSignLegalBinding,
      @NonNull CheckBox checkBoxTermsAndConditions, @NonNull IncodeDividerView divider,
      @NonNull ConstraintLayout failLayout, @NonNull ImageView imgFail,
      @NonNull ImageView imgSuccess, @NonNull LinearLayout loadingLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvDocuments,
      @NonNull ScrollView signatureLayout, @NonNull ConstraintLayout successLayout,
      @NonNull IncodeTextView txtAesConfirmDocumentsListTitle,
      @NonNull IncodeTextView txtAesConfirmTitle, @NonNull IncodeTextView txtAesFail,
      @NonNull IncodeTextView txtAesSuccess, @NonNull IncodeTextView txtSigning,
      @NonNull OnboardSdkAesUploadLayoutBinding uploadLayout) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnContinueAndFinish = btnContinueAndFinish;
    this.checkBoxSignGenerateCert = checkBoxSignGenerateCert;
    this.checkBoxSignLegalBinding = checkBoxSignLegalBinding;
    this.checkBoxTermsAndConditions = checkBoxTermsAndConditions;
    this.divider = divider;
    this.failLayout = failLayout;
    this.imgFail = imgFail;
    this.imgSuccess = imgSuccess;
    this.loadingLayout = loadingLayout;
    this.progressBar = progressBar;
    this.rvDocuments = rvDocuments;
    this.signatureLayout = signatureLayout;
    this.successLayout = successLayout;
    this.txtAesConfirmDocumentsListTitle = txtAesConfirmDocumentsListTitle;
    this.txtAesConfirmTitle = txtAesConfirmTitle;
    this.txtAesFail = txtAesFail;
    this.txtAesSuccess = txtAesSuccess;
    this.txtSigning = txtSigning;
    this.uploadLayout = uploadLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Same instance as getRoot, typed as ConstraintLayout so callers avoid a cast.
   */
  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityAesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout root itself, detached from any
    // container; attaching it is left to the caller.
    View rootView = inflater.inflate(LayoutIds.onboard_sdk_activity_aes, null, false);
    int id;
    // Leaves the block with id set to the first required view that is missing.
    missingId: {
      // Lookups run top to bottom, and a null stops the search, so views after the first missing
      // one are never looked up. Each cast throws ClassCastException if a view with that ID exists
      // but has another type.
      id = ViewIds.btnContinue;
      Button btnContinue = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = ViewIds.btnContinueAndFinish;
      Button btnContinueAndFinish = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnContinueAndFinish == null) {
        break missingId;
      }

      id = ViewIds.checkBoxSignGenerateCert;
      CheckBox checkBoxSignGenerateCert = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSignGenerateCert == null) {
        break missingId;
      }

      id = ViewIds.checkBoxSignLegalBinding;
      CheckBox checkBoxSignLegalBinding = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSignLegalBinding == null) {
        break missingId;
      }

      id = ViewIds.checkBoxTermsAndConditions;
      CheckBox checkBoxTermsAndConditions = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTermsAndConditions == null) {
        break missingId;
      }

      id = ViewIds.divider;
      IncodeDividerView divider = (IncodeDividerView) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The lookup uses the underscore resource ID while the field takes the camelCase name; the
      // same pairing applies to loading_layout, signature_layout, success_layout and
      // upload_layout.
      id = ViewIds.fail_layout;
      ConstraintLayout failLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (failLayout == null) {
        break missingId;
      }

      id = ViewIds.imgFail;
      ImageView imgFail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFail == null) {
        break missingId;
      }

      id = ViewIds.imgSuccess;
      ImageView imgSuccess = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = ViewIds.loading_layout;
      LinearLayout loadingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.rvDocuments;
      RecyclerView rvDocuments = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDocuments == null) {
        break missingId;
      }

      id = ViewIds.signature_layout;
      ScrollView signatureLayout = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (signatureLayout == null) {
        break missingId;
      }

      id = ViewIds.success_layout;
      ConstraintLayout successLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      id = ViewIds.txtAesConfirmDocumentsListTitle;
      IncodeTextView txtAesConfirmDocumentsListTitle = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAesConfirmDocumentsListTitle == null) {
        break missingId;
      }

      id = ViewIds.txtAesConfirmTitle;
      IncodeTextView txtAesConfirmTitle = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAesConfirmTitle == null) {
        break missingId;
      }

      id = ViewIds.txtAesFail;
      IncodeTextView txtAesFail = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAesFail == null) {
        break missingId;
      }

      id = ViewIds.txtAesSuccess;
      IncodeTextView txtAesSuccess = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAesSuccess == null) {
        break missingId;
      }

      id = ViewIds.txtSigning;
      IncodeTextView txtSigning = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSigning == null) {
        break missingId;
      }

      id = ViewIds.upload_layout;
      // Fetched as a plain View because only its presence is checked here; the typed wrapper is
      // produced from it on the next step.
      View uploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadLayout == null) {
        break missingId;
      }
      // bind runs only after the null check above, so it always receives a found view; any
      // exception it raises propagates out of inflate.
      OnboardSdkAesUploadLayoutBinding binding__uploadLayout = OnboardSdkAesUploadLayoutBinding.bind(uploadLayout);

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top element
      // is another type.
      return new OnboardSdkActivityAesBinding((ConstraintLayout) rootView, btnContinue,
          btnContinueAndFinish, checkBoxSignGenerateCert, checkBoxSignLegalBinding,
          checkBoxTermsAndConditions, divider, failLayout, imgFail, imgSuccess, loadingLayout,
          progressBar, rvDocuments, signatureLayout, successLayout,
          txtAesConfirmDocumentsListTitle, txtAesConfirmTitle, txtAesFail, txtAesSuccess,
          txtSigning, binding__uploadLayout);
    }
    // Worked case: if every view through rvDocuments exists but signature_layout does not, id
    // equals ViewIds.signature_layout and getResourceName supplies its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
