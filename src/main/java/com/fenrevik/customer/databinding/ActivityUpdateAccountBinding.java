/*
 * Holds direct references to the views of an account-update layout whose root is a ScrollView.
 * inflate builds the view tree and hands it to bind. bind looks up each required child by id in
 * turn, and either builds the binding or throws an exception naming the first id it could not
 * find. An instance only stores views and has no state that changes after construction.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.fenrevik.customer.R;

public final class ActivityUpdateAccountBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonUpdateAccount;

  @NonNull
  public final TextView labelEmailUpdateAccount;

  @NonNull
  public final TextView labelPasswordUpdateAccount;

  /**
   * Not looked up by id: bind assigns the root view itself here.
   */
  @NonNull
  public final ScrollView layoutProfileInformation;

  @NonNull
  public final TextInputEditText passwordUpdateAccount;

  @NonNull
  public final EditText textviewEmailUpdateAccount;

  @NonNull
  public final TextView textviewIndicationsUpdateAccount;

  @NonNull
  public final TextView textviewNoteUpdateAccount;

  @NonNull
  public final TextView textviewSecondIndicationsUpdateAccount;

  @NonNull
  public final TextView textviewStepOneUpdateAccount;

  @NonNull
  public final TextView textviewStepTwoUpdateAccount;

  @NonNull
  public final TextView textviewTitleUpdateAccount;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ActivityUpdateAccountBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonUpdateAccount, @NonNull TextView labelEmailUpdateAccount,
      @NonNull TextView labelPasswordUpdateAccount, @NonNull ScrollView layoutProfileInformation,
      @NonNull TextInputEditText passwordUpdateAccount,
      @NonNull EditText textviewEmailUpdateAccount,
      @NonNull TextView textviewIndicationsUpdateAccount, @NonNull TextView textviewNoteUpdateAccount,
      @NonNull TextView textviewSecondIndicationsUpdateAccount,
      @NonNull TextView textviewStepOneUpdateAccount, @NonNull TextView textviewStepTwoUpdateAccount,
      @NonNull TextView textviewTitleUpdateAccount) {
    this.rootView = rootView;
    this.buttonUpdateAccount = buttonUpdateAccount;
    this.labelEmailUpdateAccount = labelEmailUpdateAccount;
    this.labelPasswordUpdateAccount = labelPasswordUpdateAccount;
    this.layoutProfileInformation = layoutProfileInformation;
    this.passwordUpdateAccount = passwordUpdateAccount;
    this.textviewEmailUpdateAccount = textviewEmailUpdateAccount;
    this.textviewIndicationsUpdateAccount = textviewIndicationsUpdateAccount;
    this.textviewNoteUpdateAccount = textviewNoteUpdateAccount;
    this.textviewSecondIndicationsUpdateAccount = textviewSecondIndicationsUpdateAccount;
    this.textviewStepOneUpdateAccount = textviewStepOneUpdateAccount;
    this.textviewStepTwoUpdateAccount = textviewStepTwoUpdateAccount;
    this.textviewTitleUpdateAccount = textviewTitleUpdateAccount;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root element's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards when asked. parent must be non-null
    // whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_update_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateAccountBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each step stores its id before searching, so a break leaves id holding the
    // view that was not found.
    missingId: {
      id = R.id.button_update_account;
      // findChildViewById searches the descendants of rootView. The result type comes from the
      // variable, so a view of another type under this id throws ClassCastException instead of
      // taking the missing-id path.
      Button buttonUpdateAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdateAccount == null) {
        break missingId;
      }

      id = R.id.label_email_update_account;
      TextView labelEmailUpdateAccount = ViewBindings.findChildViewById(rootView, id);
      if (labelEmailUpdateAccount == null) {
        break missingId;
      }

      id = R.id.label_password_update_account;
      TextView labelPasswordUpdateAccount = ViewBindings.findChildViewById(rootView, id);
      if (labelPasswordUpdateAccount == null) {
        break missingId;
      }

      // Uses the root itself, so this step cannot fail and does not update id.
      ScrollView layoutProfileInformation = (ScrollView) rootView;

      id = R.id.password_update_account;
      TextInputEditText passwordUpdateAccount = ViewBindings.findChildViewById(rootView, id);
      if (passwordUpdateAccount == null) {
        break missingId;
      }

      id = R.id.textview_email_update_account;
      EditText textviewEmailUpdateAccount = ViewBindings.findChildViewById(rootView, id);
      if (textviewEmailUpdateAccount == null) {
        break missingId;
      }

      id = R.id.textview_indications_update_account;
      TextView textviewIndicationsUpdateAccount = ViewBindings.findChildViewById(rootView, id);
      if (textviewIndicationsUpdateAccount == null) {
        break missingId;
      }

      id = R.id.textview_note_update_account;
      TextView textviewNoteUpdateAccount = ViewBindings.findChildViewById(rootView, id);
      if (textviewNoteUpdateAccount == null) {
        break missingId;
      }

      id = R.id.textview_second_indications_update_account;
      TextView textviewSecondIndicationsUpdateAccount = ViewBindings.findChildViewById(rootView, id);
      if (textviewSecondIndicationsUpdateAccount == null) {
        break missingId;
      }

      id = R.id.textview_step_one_update_account;
      TextView textviewStepOneUpdateAccount = ViewBindings.findChildViewById(rootView, id);
      if (textviewStepOneUpdateAccount == null) {
        break missingId;
      }

      id = R.id.textview_step_two_update_account;
      TextView textviewStepTwoUpdateAccount = ViewBindings.findChildViewById(rootView, id);
      if (textviewStepTwoUpdateAccount == null) {
        break missingId;
      }

      id = R.id.textview_title_update_account;
      TextView textviewTitleUpdateAccount = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitleUpdateAccount == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a non-null view.
      return new ActivityUpdateAccountBinding((ScrollView) rootView, buttonUpdateAccount,
          labelEmailUpdateAccount, labelPasswordUpdateAccount, layoutProfileInformation,
          passwordUpdateAccount, textviewEmailUpdateAccount, textviewIndicationsUpdateAccount,
          textviewNoteUpdateAccount, textviewSecondIndicationsUpdateAccount,
          textviewStepOneUpdateAccount, textviewStepTwoUpdateAccount, textviewTitleUpdateAccount);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without button_update_account fails at the first lookup and the
    // message names that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
