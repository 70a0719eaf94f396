/*
 * Binds the phone number input layout: inflate loads it, resolves a button, a CheckBox, an edit
 * text, a plain separator view and a title in that order, and returns them with the root in a new
 * instance. If any is missing, inflate throws a NullPointerException naming the first absent view.
 * The button, checkbox and edit text are public; separator and title are private.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class OnboardSdkFragmentInputPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  public final CheckBox checkBoxOptIn;

  @NonNull
  public final IncodeEditText editTextPhoneNumber;

  @NonNull
  private View separator;

  @NonNull
  private IncodeTextView tvTitle;

  /**
   * Only stores the views; null checks are done beforehand in inflate.
   */
  private OnboardSdkFragmentInputPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnContinue, @NonNull CheckBox checkBoxOptIn,
      @NonNull IncodeEditText editTextPhoneNumber, @NonNull View separator,
      @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.checkBoxOptIn = checkBoxOptIn;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.separator = separator;
    this.tvTitle = tvTitle;
  }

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
  public static OnboardSdkFragmentInputPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    // Inflated without attaching to parent; parent only sets layout parameters for the root and
    // may be null.
    View root = inflater.inflate(LayoutIds.onboard_sdk_fragment_input_phone_number, parent, false);
    // Five checks nest in field order with id updated before each, so a failure names the first
    // missing view; with btnContinue found and checkBoxOptIn missing, the message names
    // checkBoxOptIn and the later three are skipped.
    int id = ViewIds.btnContinue;
    IncodeButton btnContinue = ViewBindings.findChildViewById(root, id);
    if (btnContinue != null) {
      id = ViewIds.checkBoxOptIn;
      CheckBox checkBoxOptIn = ViewBindings.findChildViewById(root, id);
      if (checkBoxOptIn != null) {
        id = ViewIds.editTextPhoneNumber;
        IncodeEditText editTextPhoneNumber = ViewBindings.findChildViewById(root, id);
        if (editTextPhoneNumber != null) {
          id = ViewIds.separator;
          View separator = ViewBindings.findChildViewById(root, id);
          if (separator != null) {
            id = ViewIds.tvTitle;
            IncodeTextView tvTitle = ViewBindings.findChildViewById(root, id);
            if (tvTitle != null) {
              // The layout's top element must be a ConstraintLayout for this cast to succeed.
              return new OnboardSdkFragmentInputPhoneNumberBinding((ConstraintLayout) root, btnContinue, checkBoxOptIn, editTextPhoneNumber, separator, tvTitle);
            }
          }
        }
      }
    }
    // getResourceName converts id to its package:type/entry name for the exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
