/*
 * Binds the views of the dialog_alert_fun layout, whose root is a ConstraintLayout, to typed
 * fields: two buttons, an image, a text view and an inner ConstraintLayout. Callers reach these
 * fields without looking them up. Both inflate overloads end in bind, which finds each required
 * child by id and builds the instance. A missing child makes bind throw, so any instance it
 * returns has every field set.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class DialogAlertFunBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final ConstraintLayout conteinerText;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final TextView txtPrecio;

  private DialogAlertFunBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnExit, @NonNull ConstraintLayout conteinerText,
      @NonNull ImageView imgAlert, @NonNull TextView txtPrecio) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnExit = btnExit;
    this.conteinerText = conteinerText;
    this.imgAlert = imgAlert;
    this.txtPrecio = txtPrecio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout params from it, and never attaches here.
    // With attach on, the inflater would return parent instead of the new root. Attaching by hand
    // below keeps bind working on the layout's own root. When attachToParent is true, parent must
    // not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_alert_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertFunBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding that view's id, so only
    // the first missing view is reported. For example, if btnCancel is found but btnExit is not,
    // the message names btnExit.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnExit;
      Button btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.conteinerText;
      ConstraintLayout conteinerText = ViewBindings.findChildViewById(rootView, id);
      if (conteinerText == null) {
        break missingId;
      }

      id = R.id.imgAlert;
      ImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      id = R.id.txtPrecio;
      TextView txtPrecio = ViewBindings.findChildViewById(rootView, id);
      if (txtPrecio == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout; otherwise this cast throws ClassCastException
      // even after all five children were found.
      return new DialogAlertFunBinding((ConstraintLayout) rootView, btnCancel, btnExit,
          conteinerText, imgAlert, txtPrecio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
