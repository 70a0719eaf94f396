/*
 * Inflates the machine-learning consent layout and binds its continue button, checkbox, two
 * dividers, scroll container and two text views into one holder. The static inflate method builds
 * instances. It inflates the layout detached, looks up each required child by ID in a fixed order,
 * and then either passes all seven to the private constructor or throws an exception naming the
 * first ID that was not found. Callers display getRoot and use the public fields to wire
 * behaviour.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public final class OnboardSdkActivityMachineLearningConsentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton continueButton;

  @NonNull
  public final CheckBox checkBoxSign;

  @NonNull
  private View divider;

  @NonNull
  private View dividerBottom;

  @NonNull
  private ScrollView scrollContent;

  @NonNull
  public final IncodeTextView textViewConsent;

  @NonNull
  public final IncodeTextView textViewTitle;

  private OnboardSdkActivityMachineLearningConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton continueButton, @NonNull CheckBox checkBoxSign,
      @NonNull View divider, @NonNull View dividerBottom, @NonNull ScrollView scrollContent,
      @NonNull IncodeTextView textViewConsent, @NonNull IncodeTextView textViewTitle) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.checkBoxSign = checkBoxSign;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.scrollContent = scrollContent;
    this.textViewConsent = textViewConsent;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityMachineLearningConsentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the layout is inflated as a detached tree, so the caller must attach
    // getRoot itself. The cast when building the binding assumes the layout's top element is a
    // ConstraintLayout.
    View root = inflater.inflate(LayoutIds.onboard_sdk_activity_machine_learning_consent, null, false);
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID being
    // searched, so the code after the block knows which view was missing.
    missingId: {
      id = ViewIds.btnContinue;
      // findChildViewById searches below root and returns null when nothing matches. The cast
      // throws ClassCastException if the view under that ID is another type, rather than taking
      // the missing-ID path.
      IncodeButton continueButton = (IncodeButton) ViewBindings.findChildViewById(root, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.checkBoxSign;
      CheckBox checkBoxSign = (CheckBox) ViewBindings.findChildViewById(root, id);
      if (checkBoxSign == null) {
        break missingId;
      }

      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(root, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = ViewIds.scrollContent;
      ScrollView scrollContent = (ScrollView) ViewBindings.findChildViewById(root, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = ViewIds.textViewConsent;
      IncodeTextView textViewConsent = (IncodeTextView) ViewBindings.findChildViewById(root, id);
      if (textViewConsent == null) {
        break missingId;
      }

      id = ViewIds.textViewTitle;
      IncodeTextView textViewTitle = (IncodeTextView) ViewBindings.findChildViewById(root, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new OnboardSdkActivityMachineLearningConsentBinding((ConstraintLayout) root,
          continueButton, checkBoxSign, divider, dividerBottom, scrollContent, textViewConsent,
          textViewTitle);
    }
    // Only the first missing view is reported. If checkBoxSign is absent, id is
    // ViewIds.checkBoxSign here even when later views are also missing.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
