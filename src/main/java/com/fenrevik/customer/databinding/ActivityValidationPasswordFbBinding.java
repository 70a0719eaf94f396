/*
 * Binds the activity_validation_password_fb layout, a ScrollView root that holds a circular user
 * image from the circleimageview library, a password input, a button and six text views. inflate
 * builds the tree and passes it to bind, or bind is called directly on an existing root. bind
 * resolves each child by ID in declaration order and throws a NullPointerException naming the
 * first one not found. Otherwise it returns a binding that exposes them through public final
 * fields and getRoot.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityValidationPasswordFbBinding implements ViewBinding {

  /**
   * Private and returned by getRoot; validatePasswordContain refers to the same ScrollView.
   */
  @NonNull private final ScrollView rootView;

  @NonNull public final Button buttonValidationPassword;

  /**
   * Holds the CircleImageView found under circleImageUser; a view of another class under that ID
   * makes bind throw ClassCastException on assignment.
   */
  @NonNull public final CircleImageView circleImageUser;

  @NonNull public final TextInputEditText editTextPassword;

  @NonNull public final TextView textViewIndication1;

  @NonNull public final TextView textViewIndication2;

  @NonNull public final TextView textViewIndication3;

  @NonNull public final TextView textViewIndication4;

  @NonNull public final TextView textViewMessage;

  @NonNull public final TextView textViewTitle;

  @NonNull public final ScrollView validatePasswordContain;

  private ActivityValidationPasswordFbBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonValidationPassword, @NonNull CircleImageView circleImageUser,
      @NonNull TextInputEditText editTextPassword, @NonNull TextView textViewIndication1,
      @NonNull TextView textViewIndication2, @NonNull TextView textViewIndication3,
      @NonNull TextView textViewIndication4, @NonNull TextView textViewMessage,
      @NonNull TextView textViewTitle, @NonNull ScrollView validatePasswordContain) {
    // Only bind calls this private constructor, after every lookup has succeeded, so no field is
    // null.
    this.rootView = rootView;
    this.buttonValidationPassword = buttonValidationPassword;
    this.circleImageUser = circleImageUser;
    this.editTextPassword = editTextPassword;
    this.textViewIndication1 = textViewIndication1;
    this.textViewIndication2 = textViewIndication2;
    this.textViewIndication3 = textViewIndication3;
    this.textViewIndication4 = textViewIndication4;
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
  public static ActivityValidationPasswordFbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValidationPasswordFbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater uses parent only to create layout params; addView does the
    // attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_validation_password_fb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValidationPasswordFbBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup; after a break it names the view that was not found, and
      // the later lookups are skipped.
      id = R.id.buttonValidationPassword;
      Button buttonValidationPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonValidationPassword == null) {
        break missingId;
      }

      id = R.id.circleImageUser;
      // The generic lookup takes CircleImageView as its result type from the declared local type.
      CircleImageView circleImageUser = ViewBindings.findChildViewById(rootView, id);
      if (circleImageUser == null) {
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

      // Not looked up: the root view is reused for this field and cast to ScrollView, which throws
      // ClassCastException for any other root type.
      ScrollView validatePasswordContain = (ScrollView) rootView;

      return new ActivityValidationPasswordFbBinding((ScrollView) rootView, buttonValidationPassword,
          circleImageUser, editTextPassword, textViewIndication1, textViewIndication2,
          textViewIndication3, textViewIndication4, textViewMessage, textViewTitle,
          validatePasswordContain);
    }
    // Reached only by breaking out of the labelled block; the resource name makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
