/*
 * Holds direct references to the views of a layout rooted in a ConstraintLayout, so callers can
 * reach them without repeated lookups. inflate builds the view tree and hands it to bind. bind
 * finds each required child by id and either returns a fully populated instance or throws naming
 * the first id it could not find.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

/**
 * View binding for the sheet_private layout; holds its views as public fields.
 */
public final class SheetPrivateBinding implements ViewBinding {
  /**
   * Same object as bottomSheetPrivate; bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetPrivate;

  @NonNull
  public final Button btnAcceptPrivate;

  @NonNull
  public final Button btnCancelPrivate;

  @NonNull
  public final EditText codePrivate;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final TextView txtDescPrivate;

  @NonNull
  public final TextView txtTitlePrivate;

  private SheetPrivateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetPrivate, @NonNull Button btnAcceptPrivate,
      @NonNull Button btnCancelPrivate, @NonNull EditText codePrivate,
      @NonNull ImageView imgAlert, @NonNull TextView txtDescPrivate,
      @NonNull TextView txtTitlePrivate) {
    this.rootView = rootView;
    this.bottomSheetPrivate = bottomSheetPrivate;
    this.btnAcceptPrivate = btnAcceptPrivate;
    this.btnCancelPrivate = btnCancelPrivate;
    this.codePrivate = codePrivate;
    this.imgAlert = imgAlert;
    this.txtDescPrivate = txtDescPrivate;
    this.txtTitlePrivate = txtTitlePrivate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching still lets it supply layout parameters; attaching happens
    // below, so the same root is returned either way.
    View root = inflater.inflate(R.layout.sheet_private, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetPrivateBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // A miss breaks out of this labeled block to the throw with id still set to the failed lookup.
    // Lookups run in order, so only the first missing view is named. If btnCancelPrivate is
    // absent, id is left at that id and the message ends with its resource name.
    missingId: {
      // The root is the container itself, so it is cast rather than looked up; a root that is not
      // a ConstraintLayout throws ClassCastException here.
      ConstraintLayout bottomSheetPrivate = (ConstraintLayout) rootView;

      id = R.id.btnAcceptPrivate;
      Button btnAcceptPrivate = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptPrivate == null) {
        break missingId;
      }

      id = R.id.btnCancelPrivate;
      Button btnCancelPrivate = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelPrivate == null) {
        break missingId;
      }

      id = R.id.codePrivate;
      EditText codePrivate = ViewBindings.findChildViewById(rootView, id);
      if (codePrivate == null) {
        break missingId;
      }

      id = R.id.imgAlert;
      ImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      id = R.id.txtDescPrivate;
      TextView txtDescPrivate = ViewBindings.findChildViewById(rootView, id);
      if (txtDescPrivate == null) {
        break missingId;
      }

      id = R.id.txtTitlePrivate;
      TextView txtTitlePrivate = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePrivate == null) {
        break missingId;
      }

      return new SheetPrivateBinding((ConstraintLayout) rootView, bottomSheetPrivate,
          btnAcceptPrivate, btnCancelPrivate, codePrivate, imgAlert, txtDescPrivate,
          txtTitlePrivate);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
