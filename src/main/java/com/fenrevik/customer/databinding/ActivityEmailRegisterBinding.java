/*
 * Binds the activity_email_register layout. inflate builds the tree and passes its root to bind,
 * which finds the back image, both EditText fields and the save button by id and wraps them with
 * the root in one instance. layoutNameEmail is not looked up; it is the root LinearLayout itself,
 * so it and getRoot() return the same object.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ActivityEmailRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText emailLabelRegister;

  @NonNull
  public final LinearLayout layoutNameEmail;

  @NonNull
  public final EditText nameLabelRegister;

  @NonNull
  public final Button saveEmailName;

  private ActivityEmailRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull EditText emailLabelRegister,
      @NonNull LinearLayout layoutNameEmail, @NonNull EditText nameLabelRegister,
      @NonNull Button saveEmailName) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.emailLabelRegister = emailLabelRegister;
    this.layoutNameEmail = layoutNameEmail;
    this.nameLabelRegister = nameLabelRegister;
    this.saveEmailName = saveEmailName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back, and a given parent only supplies
    // layout parameters. Attaching happens on the next lines, which need a non-null parent when
    // the flag is true.
    View root = inflater.inflate(R.layout.activity_email_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.email_label_register;
      EditText emailLabelRegister = ViewBindings.findChildViewById(rootView, id);
      if (emailLabelRegister == null) {
        break missingId;
      }

      // There is no lookup or null check here because the root is reused, and id keeps its
      // previous value, which cannot matter because no break follows before id is assigned again.
      // A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout layoutNameEmail = (LinearLayout) rootView;

      id = R.id.name_label_register;
      EditText nameLabelRegister = ViewBindings.findChildViewById(rootView, id);
      if (nameLabelRegister == null) {
        break missingId;
      }

      id = R.id.save_email_name;
      Button saveEmailName = ViewBindings.findChildViewById(rootView, id);
      if (saveEmailName == null) {
        break missingId;
      }

      return new ActivityEmailRegisterBinding((LinearLayout) rootView, backButton,
          emailLabelRegister, layoutNameEmail, nameLabelRegister, saveEmailName);
    }
    // Reached only through a break. For example, a layout without save_email_name yields a message
    // ending in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
