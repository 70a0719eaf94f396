/*
 * Holds typed references to the views of the content_user_login layout, whose root is a
 * ScrollView. inflate creates that layout and passes it to bind, which looks up each required
 * child by id and builds the holder only if all of them are found. The first id that cannot be
 * found is turned into its resource name and reported in a NullPointerException, so a layout
 * change that drops or renames one of these views fails at bind time.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ContentUserLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnLogin;

  /**
   * Same object as rootView, because the root itself is the ScrollView.
   */
  @NonNull
  public final ScrollView contentUserAuthentification;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final Button fbLoginBtn;

  @NonNull
  public final LinearLayout textViewCreateNewAccount;

  @NonNull
  public final TextView textViewResetPassword;

  private ContentUserLoginBinding(@NonNull ScrollView rootView, @NonNull Button btnLogin,
      @NonNull ScrollView contentUserAuthentification, @NonNull EditText editTextEmail,
      @NonNull EditText editTextPassword, @NonNull Button fbLoginBtn,
      @NonNull LinearLayout textViewCreateNewAccount, @NonNull TextView textViewResetPassword) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.contentUserAuthentification = contentUserAuthentification;
    this.editTextEmail = editTextEmail;
    this.editTextPassword = editTextPassword;
    this.fbLoginBtn = fbLoginBtn;
    this.textViewCreateNewAccount = textViewCreateNewAccount;
    this.textViewResetPassword = textViewResetPassword;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout parameters are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root itself, and
    // attaching happens separately below. With attachToParent true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.content_user_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentUserLoginBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the missing view.
    int id;
    // Labelled block: each failed lookup breaks out to the error path below instead of returning.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // Casts the root itself rather than looking up a child; a root of another type throws
      // ClassCastException here.
      ScrollView contentUserAuthentification = (ScrollView) rootView;

      id = R.id.edit_text_email;
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.edit_text_password;
      EditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.fb_login_btn;
      Button fbLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (fbLoginBtn == null) {
        break missingId;
      }

      id = R.id.text_view_create_new_account;
      LinearLayout textViewCreateNewAccount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreateNewAccount == null) {
        break missingId;
      }

      id = R.id.text_view_reset_password;
      TextView textViewResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewResetPassword == null) {
        break missingId;
      }

      return new ContentUserLoginBinding((ScrollView) rootView, btnLogin,
          contentUserAuthentification, editTextEmail, editTextPassword, fbLoginBtn,
          textViewCreateNewAccount, textViewResetPassword);
    }
    // Example: if edit_text_password is absent, id still holds R.id.edit_text_password, and its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
