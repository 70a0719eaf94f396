/*
 * Binds the activity_validation_password layout, a ScrollView root with a password input, a button
 * and eight text views. Callers use one of the two inflate methods, which build the tree and
 * delegate to bind, or they call bind directly on an existing root view. bind looks up the nine
 * children by ID in a fixed order and stops at the first absent one, throwing a
 * NullPointerException that names it. When all are found, it returns a binding whose public fields
 * and getRoot give direct access to them.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.fenrevik.customer.R;

public final class ActivityValidationPasswordBinding implements ViewBinding {

  /**
   * Same object as validatePasswordContain; returned by getRoot.
   */
  @NonNull private final ScrollView rootView;

  @NonNull public final Button buttonValidationPassword;

  /**
   * Typed as the Material TextInputEditText, so a view of another class under this ID makes bind
   * fail with ClassCastException on assignment.
   */
  @NonNull public final TextInputEditText editTextPassword;

  @NonNull public final TextView textViewIndication1;

  @NonNull public final TextView textViewIndication2;

  @NonNull public final TextView textViewIndication3;

  @NonNull public final TextView textViewIndication4;

  @NonNull public final TextView textViewInputLabel;

  @NonNull public final TextView textViewMessage;

  @NonNull public final TextView textViewTitle;

  @NonNull public final ScrollView validatePasswordContain;

  private ActivityValidationPasswordBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonValidationPassword, @NonNull TextInputEditText editTextPassword,
      @NonNull TextView textViewIndication1, @NonNull TextView textViewIndication2,
      @NonNull TextView textViewIndication3, @NonNull TextView textViewIndication4,
      @NonNull TextView textViewInputLabel, @NonNull TextView textViewMessage,
      @NonNull TextView textViewTitle, @NonNull ScrollView validatePasswordContain) {
    // Stores references only; no checks are made here because bind has already rejected any null
    // view.
    this.rootView = rootView;
    this.buttonValidationPassword = buttonValidationPassword;
    this.editTextPassword = editTextPassword;
    this.textViewIndication1 = textViewIndication1;
    this.textViewIndication2 = textViewIndication2;
    this.textViewIndication3 = textViewIndication3;
    this.textViewIndication4 = textViewIndication4;
    this.textViewInputLabel = textViewInputLabel;
    this.textViewMessage = textViewMessage;
    this.textViewTitle = textViewTitle;
    this.validatePasswordContain = validatePasswordContain;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityValidationPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a tree with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValidationPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params to the inflater; the explicit addView attaches the root,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_validation_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValidationPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the ID before searching, so a break leaves id naming the first missing
      // view; with two views absent, only the earlier one in this order is reported.
      id = R.id.buttonValidationPassword;
      Button buttonValidationPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonValidationPassword == null) {
        break missingId;
      }

      id = R.id.editTextPassword;
      TextInputEditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.textViewIndication1;
      TextView textViewIndication1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewIndication1 == null) {
        break missingId;
      }

      id = R.id.textViewIndication2;
      TextView textViewIndication2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewIndication2 == null) {
        break missingId;
      }

      id = R.id.textViewIndication3;
      TextView textViewIndication3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewIndication3 == null) {
        break missingId;
      }

      id = R.id.textViewIndication4;
      TextView textViewIndication4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewIndication4 == null) {
        break missingId;
      }

      id = R.id.textViewInputLabel;
      TextView textViewInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewInputLabel == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root itself fills this field; a root that is not a ScrollView makes the cast throw
      // ClassCastException.
      ScrollView validatePasswordContain = (ScrollView) rootView;

      return new ActivityValidationPasswordBinding((ScrollView) rootView, buttonValidationPassword,
          editTextPassword, textViewIndication1, textViewIndication2, textViewIndication3,
          textViewIndication4, textViewInputLabel, textViewMessage, textViewTitle,
          validatePasswordContain);
    }
    // getResourceName renders the int ID as its full resource name, which gives a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
