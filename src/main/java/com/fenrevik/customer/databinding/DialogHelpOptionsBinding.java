/*
 * Finds the three guidelines, a nested ConstraintLayout and five text views of the help-options
 * dialog layout and keeps them with the root ConstraintLayout. inflate builds the layout and
 * delegates to bind, which checks the views in a fixed order and throws naming the first one
 * absent. The master field is not looked up: it is the root view itself.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class DialogHelpOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineHor;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ConstraintLayout lytAccountMovement;

  /**
   * Refers to the same object as rootView, exposed publicly under this name.
   */
  @NonNull
  public final ConstraintLayout master;

  @NonNull
  public final TextView txtCall;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtChatAgent;

  @NonNull
  public final TextView txtSubMessageDialogConfirm;

  @NonNull
  public final TextView txtTittleDialogConfirm;

  /**
   * Private, so every instance has all fields filled by bind.
   */
  private DialogHelpOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineHor,
      @NonNull Guideline guidelineStart, @NonNull ConstraintLayout lytAccountMovement,
      @NonNull ConstraintLayout master, @NonNull TextView txtCall, @NonNull TextView txtCancel,
      @NonNull TextView txtChatAgent, @NonNull TextView txtSubMessageDialogConfirm,
      @NonNull TextView txtTittleDialogConfirm) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineHor = guidelineHor;
    this.guidelineStart = guidelineStart;
    this.lytAccountMovement = lytAccountMovement;
    this.master = master;
    this.txtCall = txtCall;
    this.txtCancel = txtCancel;
    this.txtChatAgent = txtChatAgent;
    this.txtSubMessageDialogConfirm = txtSubMessageDialogConfirm;
    this.txtTittleDialogConfirm = txtTittleDialogConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHelpOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHelpOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always sees the layout root; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_help_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHelpOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // Any null lookup breaks out with id set to that view's id, so the throw below reports the
    // first missing view in this order and none after it.
    missingId: {
      id = R.id.guidelineEnd;
      // Searches below rootView for the id; the result is typed by the variable it is assigned to.
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineHor;
      Guideline guidelineHor = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHor == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.lytAccountMovement;
      ConstraintLayout lytAccountMovement = ViewBindings.findChildViewById(rootView, id);
      if (lytAccountMovement == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it cannot be missing; if the root is not
      // a ConstraintLayout this cast throws ClassCastException before the remaining lookups run.
      ConstraintLayout master = (ConstraintLayout) rootView;

      id = R.id.txtCall;
      TextView txtCall = ViewBindings.findChildViewById(rootView, id);
      if (txtCall == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtChatAgent;
      TextView txtChatAgent = ViewBindings.findChildViewById(rootView, id);
      if (txtChatAgent == null) {
        break missingId;
      }

      id = R.id.txtSubMessageDialogConfirm;
      TextView txtSubMessageDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtSubMessageDialogConfirm == null) {
        break missingId;
      }

      id = R.id.txtTittleDialogConfirm;
      TextView txtTittleDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtTittleDialogConfirm == null) {
        break missingId;
      }

      // The root is cast again here, giving the same object as master.
      return new DialogHelpOptionsBinding((ConstraintLayout) rootView, guidelineEnd, guidelineHor,
          guidelineStart, lytAccountMovement, master, txtCall, txtCancel, txtChatAgent,
          txtSubMessageDialogConfirm, txtTittleDialogConfirm);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
