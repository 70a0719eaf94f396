/*
 * Gives typed access to the content_personal_info layout, a ScrollView root with name, email, nit
 * and password inputs, a password-strength TextView, the addressBtn and infoBtn LinearLayouts and
 * a progress bar. Callers inflate the layout or bind an existing one; bind looks up the nine
 * children in declaration order and returns only when all are found, otherwise it throws naming
 * the first missing id.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenrevik.customer.R;

public final class ContentPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout addressBtn;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final EditText editTextNit;

  /**
   * Typed as the Material TextInputEditText, so the view under edit_text_password must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TextInputEditText editTextPassword;

  @NonNull
  public final TextInputLayout etPasswordLayout;

  @NonNull
  public final LinearLayout infoBtn;

  @NonNull
  public final TextView passwordStrength;

  @NonNull
  public final ProgressBar progressBar;

  private ContentPersonalInfoBinding(@NonNull ScrollView rootView, @NonNull LinearLayout addressBtn,
      @NonNull EditText editTextEmail, @NonNull EditText editTextName, @NonNull EditText editTextNit,
      @NonNull TextInputEditText editTextPassword, @NonNull TextInputLayout etPasswordLayout,
      @NonNull LinearLayout infoBtn, @NonNull TextView passwordStrength,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.addressBtn = addressBtn;
    this.editTextEmail = editTextEmail;
    this.editTextName = editTextName;
    this.editTextNit = editTextNit;
    this.editTextPassword = editTextPassword;
    this.etPasswordLayout = etPasswordLayout;
    this.infoBtn = infoBtn;
    this.passwordStrength = passwordStrength;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so inflate returns the layout's own ScrollView root rather
    // than parent, which the cast in bind depends on; the parent is added to by hand below.
    View root = inflater.inflate(R.layout.content_personal_info, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPersonalInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each check stores the sought id in id before the lookup, so the exit below reports exactly
    // the view that broke out; the first missing view in this order wins, e.g. with both email and
    // name absent only edit_text_email is reported.
    missingId: {
      id = R.id.address_btn;
      LinearLayout addressBtn = ViewBindings.findChildViewById(rootView, id);
      if (addressBtn == null) {
        break missingId;
      }

      id = R.id.edit_text_email;
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.edit_text_name;
      EditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.edit_text_nit;
      EditText editTextNit = ViewBindings.findChildViewById(rootView, id);
      if (editTextNit == null) {
        break missingId;
      }

      id = R.id.edit_text_password;
      TextInputEditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.etPasswordLayout;
      TextInputLayout etPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordLayout == null) {
        break missingId;
      }

      id = R.id.info_btn;
      LinearLayout infoBtn = ViewBindings.findChildViewById(rootView, id);
      if (infoBtn == null) {
        break missingId;
      }

      id = R.id.password_strength;
      TextView passwordStrength = ViewBindings.findChildViewById(rootView, id);
      if (passwordStrength == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a missing child is reported before a
      // wrong root type, which shows up here as ClassCastException.
      return new ContentPersonalInfoBinding((ScrollView) rootView, addressBtn, editTextEmail,
          editTextName, editTextNit, editTextPassword, etPasswordLayout, infoBtn, passwordStrength,
          progressBar);
    }
    // getResourceName resolves the id through the root view's resources to build a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
