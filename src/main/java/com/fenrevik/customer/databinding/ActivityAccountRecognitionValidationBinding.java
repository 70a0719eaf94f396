/*
 * Wraps the account recognition validation screen, whose root is a NestedScrollView, and exposes
 * its two buttons and three text views as non-null fields. inflate creates the view tree and hands
 * it to bind. bind finds each child by ID in a fixed order and throws on the first one missing.
 * The root is also exposed a second time as layoutProfileInformation.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ActivityAccountRecognitionValidationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button buttonAccountRecognitionValidation;

  @NonNull
  public final Button buttonRegister;

  @NonNull
  public final NestedScrollView layoutProfileInformation;

  @NonNull
  public final TextView textviewDescriptionAccountRecognitionValidation;

  @NonNull
  public final TextView textviewIndicationsAccountRecognitionValidation;

  @NonNull
  public final TextView textviewTitleAccountRecognitionValidation;

  private ActivityAccountRecognitionValidationBinding(@NonNull NestedScrollView rootView,
      @NonNull Button buttonAccountRecognitionValidation, @NonNull Button buttonRegister,
      @NonNull NestedScrollView layoutProfileInformation,
      @NonNull TextView textviewDescriptionAccountRecognitionValidation,
      @NonNull TextView textviewIndicationsAccountRecognitionValidation,
      @NonNull TextView textviewTitleAccountRecognitionValidation) {
    this.rootView = rootView;
    this.buttonAccountRecognitionValidation = buttonAccountRecognitionValidation;
    this.buttonRegister = buttonRegister;
    this.layoutProfileInformation = layoutProfileInformation;
    this.textviewDescriptionAccountRecognitionValidation = textviewDescriptionAccountRecognitionValidation;
    this.textviewIndicationsAccountRecognitionValidation = textviewIndicationsAccountRecognitionValidation;
    this.textviewTitleAccountRecognitionValidation = textviewTitleAccountRecognitionValidation;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountRecognitionValidationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountRecognitionValidationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed while attach stays false, and attaching happens below with
    // addView. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_recognition_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountRecognitionValidationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom and stop at the first null. Because id is updated before each
    // lookup, it holds the missing ID after a break. For example, if only buttonRegister is
    // absent, id is R.id.buttonRegister and the three text views are never searched.
    missingId: {
      id = R.id.button_account_recognition_validation;
      Button buttonAccountRecognitionValidation = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccountRecognitionValidation == null) {
        break missingId;
      }

      id = R.id.buttonRegister;
      Button buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      // Taken from the root, not searched, so it cannot reach the missing-view path. If the root
      // is not a NestedScrollView, this cast fails with ClassCastException.
      NestedScrollView layoutProfileInformation = (NestedScrollView) rootView;

      id = R.id.textview_description_account_recognition_validation;
      TextView textviewDescriptionAccountRecognitionValidation = ViewBindings.findChildViewById(rootView, id);
      if (textviewDescriptionAccountRecognitionValidation == null) {
        break missingId;
      }

      id = R.id.textview_indications_account_recognition_validation;
      TextView textviewIndicationsAccountRecognitionValidation = ViewBindings.findChildViewById(rootView, id);
      if (textviewIndicationsAccountRecognitionValidation == null) {
        break missingId;
      }

      id = R.id.textview_title_account_recognition_validation;
      TextView textviewTitleAccountRecognitionValidation = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitleAccountRecognitionValidation == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as layoutProfileInformation.
      return new ActivityAccountRecognitionValidationBinding((NestedScrollView) rootView,
          buttonAccountRecognitionValidation, buttonRegister, layoutProfileInformation,
          textviewDescriptionAccountRecognitionValidation,
          textviewIndicationsAccountRecognitionValidation,
          textviewTitleAccountRecognitionValidation);
    }
    // id still holds the ID of the lookup that broke out, and getResourceName turns it into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so code catching failures of bind must
    // expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
