/*
 * Inflates the name-entry layout and binds its continue button, name edit text, separator and
 * title into one holder. inflate looks up the four children in order and throws an exception
 * naming the first one missing. Otherwise it hands them to the private constructor, and getRoot
 * returns the ConstraintLayout at the top of the tree for the caller to display.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public final class OnboardSdkActivityNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton continueButton;

  @NonNull
  public final IncodeEditText etName;

  @NonNull
  private View separator;

  @NonNull
  private IncodeTextView tvTitle;

  private OnboardSdkActivityNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton continueButton, @NonNull IncodeEditText etName,
      @NonNull View separator, @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.etName = etName;
    this.separator = separator;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the tree is returned detached. Its top element must be a
    // ConstraintLayout for the cast when the binding is built.
    View root = inflater.inflate(LayoutIds.onboard_sdk_activity_name, null, false);
    int id;
    missingId: {
      id = ViewIds.btnContinue;
      IncodeButton continueButton = (IncodeButton) ViewBindings.findChildViewById(root, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.etName;
      IncodeEditText etName = (IncodeEditText) ViewBindings.findChildViewById(root, id);
      if (etName == null) {
        break missingId;
      }

      // The separator is a plain View, so no cast is made and any view type under this ID is
      // accepted.
      id = ViewIds.separator;
      View separator = ViewBindings.findChildViewById(root, id);
      if (separator == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      IncodeTextView tvTitle = (IncodeTextView) ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new OnboardSdkActivityNameBinding((ConstraintLayout) root, continueButton, etName,
          separator, tvTitle);
    }
    // id holds the ID of the lookup that broke out of the block. getResourceName turns it into a
    // readable resource name for the exception message, for example the etName entry when the
    // button was found but the edit text was not.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
