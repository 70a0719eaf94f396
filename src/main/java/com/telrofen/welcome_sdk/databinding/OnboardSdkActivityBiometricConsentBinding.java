/*
 * Inflates the biometric consent layout and exposes typed references to cancel and continue
 * buttons, a sign check box and the title text. The consent container, scroll area and description
 * text stay private. inflate resolves seven children by ID in a fixed order and stops at the first
 * missing one with a NullPointerException naming it, so callers only receive a binding whose views
 * are all present. getRoot and getRootLayout return the same ConstraintLayout.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public final class OnboardSdkActivityBiometricConsentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnCancel;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  public final CheckBox checkBoxSign;

  /**
   * Private with no getter, so callers cannot reach this container, scrollContent or textViewDesc
   * through the binding.
   */
  @NonNull
  private LinearLayout consentContainer;

  @NonNull
  private ScrollView scrollContent;

  @NonNull
  private IncodeTextView textViewDesc;

  @NonNull
  public final IncodeTextView textViewTitle;

  /**
   * Private so the only instances are those inflate builds after each lookup has succeeded.
   */
  private OnboardSdkActivityBiometricConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnCancel, @NonNull IncodeButton btnContinue,
      @NonNull CheckBox checkBoxSign, @NonNull LinearLayout consentContainer,
      @NonNull ScrollView scrollContent, @NonNull IncodeTextView textViewDesc,
      @NonNull IncodeTextView textViewTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.checkBoxSign = checkBoxSign;
    this.consentContainer = consentContainer;
    this.scrollContent = scrollContent;
    this.textViewDesc = textViewDesc;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Same instance as getRoot, typed as ConstraintLayout so callers skip the cast.
   */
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
  public static OnboardSdkActivityBiometricConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with a null parent and not attached, so the caller must place the returned root
    // into its window or container.
    View rootView = inflater.inflate(LayoutIds.onboard_sdk_activity_biometric_consent, null, false);
    int id;
    // Leaves the block with id set to the first required view that is missing.
    missingId: {
      // The order is fixed; a missing btnCancel ends the search before btnContinue or any later
      // view is looked up.
      id = ViewIds.btnCancel;
      IncodeButton btnCancel = (IncodeButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = ViewIds.btnContinue;
      IncodeButton btnContinue = (IncodeButton) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = ViewIds.checkBoxSign;
      CheckBox checkBoxSign = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSign == null) {
        break missingId;
      }

      id = ViewIds.consentContainer;
      LinearLayout consentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (consentContainer == null) {
        break missingId;
      }

      id = ViewIds.scrollContent;
      ScrollView scrollContent = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = ViewIds.textViewDesc;
      IncodeTextView textViewDesc = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDesc == null) {
        break missingId;
      }

      id = ViewIds.textViewTitle;
      IncodeTextView textViewTitle = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new OnboardSdkActivityBiometricConsentBinding((ConstraintLayout) rootView, btnCancel,
          btnContinue, checkBoxSign, consentContainer, scrollContent, textViewDesc, textViewTitle);
    }
    // Worked case: if the first six views exist but textViewTitle does not, id holds
    // ViewIds.textViewTitle, and getResourceName turns it into the name carried by the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
