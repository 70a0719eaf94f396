/*
 * Binds the activity_validate_email_register layout to typed fields. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind looks up each required child by ID and
 * returns a binding holding all of them, or throws naming the first ID not found. The root must be
 * a ScrollView, and getRoot and the validateEmail field hold that same object.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ActivityValidateEmailRegisterBinding implements ViewBinding {

  /**
   * Backs getRoot; the constructor is private, so instances come only from bind, which fills every
   * field.
   */
  @NonNull private final ScrollView rootView;

  @NonNull public final Button buttonUpdateEmail;

  @NonNull public final Button buttonValidateEmail;

  @NonNull public final ImageButton imageButtonBack;

  @NonNull public final TextView textviewEmailUser;

  @NonNull public final ScrollView validateEmail;

  private ActivityValidateEmailRegisterBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonUpdateEmail, @NonNull Button buttonValidateEmail,
      @NonNull ImageButton imageButtonBack, @NonNull TextView textviewEmailUser,
      @NonNull ScrollView validateEmail) {
    this.rootView = rootView;
    this.buttonUpdateEmail = buttonUpdateEmail;
    this.buttonValidateEmail = buttonValidateEmail;
    this.imageButtonBack = imageButtonBack;
    this.textviewEmailUser = textviewEmailUser;
    this.validateEmail = validateEmail;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityValidateEmailRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValidateEmailRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from it without attaching;
    // attaching happens below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_validate_email_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValidateEmailRegisterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break out of the block, it still holds the
      // ID of the view that was missing.
      id = R.id.button_update_email;
      Button buttonUpdateEmail = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdateEmail == null) {
        break missingId;
      }

      id = R.id.button_validate_email;
      Button buttonValidateEmail = ViewBindings.findChildViewById(rootView, id);
      if (buttonValidateEmail == null) {
        break missingId;
      }

      id = R.id.imageButtonBack;
      ImageButton imageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      id = R.id.textview_email_user;
      TextView textviewEmailUser = ViewBindings.findChildViewById(rootView, id);
      if (textviewEmailUser == null) {
        break missingId;
      }

      // No lookup here: validateEmail is the root view itself cast to ScrollView, which throws
      // ClassCastException if the root has another type.
      ScrollView validateEmail = (ScrollView) rootView;

      return new ActivityValidateEmailRegisterBinding((ScrollView) rootView, buttonUpdateEmail,
          buttonValidateEmail, imageButtonBack, textviewEmailUser, validateEmail);
    }
    // Reached only by a break; getResourceName turns the stored int ID into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
