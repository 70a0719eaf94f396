/*
 * Binds the content_reset_password layout to an object exposing its single EditText,
 * edit_text_pwd. inflate builds the views without attaching them through LayoutInflater, adds them
 * to the parent only when asked, and then calls bind. bind throws a NullPointerException naming
 * edit_text_pwd when that child is absent, and otherwise casts the root to LinearLayout.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ContentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextPwd;

  private ContentResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextPwd) {
    this.rootView = rootView;
    this.editTextPwd = editTextPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root rather than the parent; a
    // requested attach is done by addView on the next lines.
    View root = inflater.inflate(R.layout.content_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_text_pwd;
      EditText editTextPwd = ViewBindings.findChildViewById(rootView, id);
      if (editTextPwd == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ContentResetPasswordBinding((LinearLayout) rootView, editTextPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
