/*
 * Binds the views of the activity_name_email layout to typed fields. inflate builds the view tree
 * from that layout and passes its root to bind. bind looks up each required child by id and uses
 * the root itself as the ScrollView, then builds the object only if every view was found.
 * Otherwise it stops at the first missing view and throws with that view's resource name.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ActivityNameEmailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button buttonSaveNameEmail;

  @NonNull
  public final EditText emailClient;

  /**
   * Same object as rootView, because the layout's root is the view that carries this id.
   */
  @NonNull
  public final ScrollView layoutNameEmail;

  @NonNull
  public final EditText nameClient;

  @NonNull
  public final TextView textTitleApp;

  /**
   * Only bind calls this private constructor, so each instance holds views that have already
   * passed the null checks.
   */
  private ActivityNameEmailBinding(@NonNull ScrollView rootView, @NonNull ImageButton backButton,
      @NonNull Button buttonSaveNameEmail, @NonNull EditText emailClient,
      @NonNull ScrollView layoutNameEmail, @NonNull EditText nameClient,
      @NonNull TextView textTitleApp) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.buttonSaveNameEmail = buttonSaveNameEmail;
    this.emailClient = emailClient;
    this.layoutNameEmail = layoutNameEmail;
    this.nameClient = nameClient;
    this.textTitleApp = textTitleApp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNameEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNameEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToParent false lets the inflater build the root's layout params
    // from that parent without adding the root to it. The add is done just below, so a caller
    // passing true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.activity_name_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNameEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.buttonSaveNameEmail;
      Button buttonSaveNameEmail = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveNameEmail == null) {
        break missingId;
      }

      id = R.id.email_client;
      EditText emailClient = ViewBindings.findChildViewById(rootView, id);
      if (emailClient == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the root's own id would never be
      // found there, and the root is cast instead. The cast throws ClassCastException if the
      // layout's root is not a ScrollView.
      ScrollView layoutNameEmail = (ScrollView) rootView;

      id = R.id.name_client;
      EditText nameClient = ViewBindings.findChildViewById(rootView, id);
      if (nameClient == null) {
        break missingId;
      }

      id = R.id.textTitleApp;
      TextView textTitleApp = ViewBindings.findChildViewById(rootView, id);
      if (textTitleApp == null) {
        break missingId;
      }

      return new ActivityNameEmailBinding((ScrollView) rootView, backButton, buttonSaveNameEmail,
          emailClient, layoutNameEmail, nameClient, textTitleApp);
    }
    // Reached only through a break, while id still holds the lookup that returned null. For
    // example, with back_button absent, the message ends in com.fenrevik.customer:id/back_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
