/*
 * Binds the views of the R.layout.activity_validate_email layout to typed fields: an EditText, a
 * back ImageButton, a Button and the root LinearLayout. inflate builds the tree and calls bind,
 * which finds three views by id and reuses the root for layoutUpdateEmailValidate, throwing if any
 * id is missing.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ActivityValidateEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText emailLabelUpdate;

  @NonNull
  public final ImageButton imageButtonBack;

  /**
   * Holds the root view itself, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout layoutUpdateEmailValidate;

  @NonNull
  public final Button updateEmail;

  private ActivityValidateEmailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText emailLabelUpdate, @NonNull ImageButton imageButtonBack,
      @NonNull LinearLayout layoutUpdateEmailValidate, @NonNull Button updateEmail) {
    this.rootView = rootView;
    this.emailLabelUpdate = emailLabelUpdate;
    this.imageButtonBack = imageButtonBack;
    this.layoutUpdateEmailValidate = layoutUpdateEmailValidate;
    this.updateEmail = updateEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityValidateEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValidateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_validate_email, parent, false);
    // Attaching is manual, so parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValidateEmailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.email_label_update;
      EditText emailLabelUpdate = ViewBindings.findChildViewById(rootView, id);
      if (emailLabelUpdate == null) {
        break missingId;
      }

      id = R.id.imageButtonBack;
      ImageButton imageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      // No lookup here and id is unchanged; a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout layoutUpdateEmailValidate = (LinearLayout) rootView;

      // Looked up after the root cast, so it is the last id that can be reported missing.
      id = R.id.update_email;
      Button updateEmail = ViewBindings.findChildViewById(rootView, id);
      if (updateEmail == null) {
        break missingId;
      }

      return new ActivityValidateEmailBinding((LinearLayout) rootView, emailLabelUpdate,
          imageButtonBack, layoutUpdateEmailValidate, updateEmail);
    }
    // A missing update button yields "Missing required view with ID:
    // com.fenrevik.customer:id/update_email".
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view fails at bind time, so callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
