/*
 * Gives typed field access to the views of the delete-notifications dialog: accept and cancel
 * buttons, a card, a text view and the LinearLayout root. Each inflate path ends in bind, which
 * checks the children by id in order. bind throws on the first missing one before the private
 * constructor runs, so a returned binding has no null fields.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class LayoutDialogDeleteNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonAcceptDelete;

  @NonNull
  public final AppCompatButton buttonCancelDelete;

  @NonNull
  public final CardView cvAdd;

  /**
   * Holds the root view, cast in bind, so it is the same object as rootView and what getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout layoutDialogBoxTwoButtons;

  @NonNull
  public final TextView textViewBodyDialogBox3;

  private LayoutDialogDeleteNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonAcceptDelete, @NonNull AppCompatButton buttonCancelDelete,
      @NonNull CardView cvAdd, @NonNull LinearLayout layoutDialogBoxTwoButtons,
      @NonNull TextView textViewBodyDialogBox3) {
    this.rootView = rootView;
    this.buttonAcceptDelete = buttonAcceptDelete;
    this.buttonCancelDelete = buttonCancelDelete;
    this.cvAdd = cvAdd;
    this.layoutDialogBoxTwoButtons = layoutDialogBoxTwoButtons;
    this.textViewBodyDialogBox3 = textViewBodyDialogBox3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogDeleteNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogDeleteNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout's own root, which bind needs. Attaching
    // is a separate step below that requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_delete_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogDeleteNotificationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it on the failing view; with both buttons
      // missing, only buttonAcceptDelete is reported.
      id = R.id.buttonAcceptDelete;
      AppCompatButton buttonAcceptDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonAcceptDelete == null) {
        break missingId;
      }

      id = R.id.buttonCancelDelete;
      AppCompatButton buttonCancelDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelDelete == null) {
        break missingId;
      }

      id = R.id.cv_add;
      CardView cvAdd = ViewBindings.findChildViewById(rootView, id);
      if (cvAdd == null) {
        break missingId;
      }

      // There is no lookup for the root itself; a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout layoutDialogBoxTwoButtons = (LinearLayout) rootView;

      id = R.id.textView_body_dialog_box_3;
      TextView textViewBodyDialogBox3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewBodyDialogBox3 == null) {
        break missingId;
      }

      return new LayoutDialogDeleteNotificationsBinding((LinearLayout) rootView,
          buttonAcceptDelete, buttonCancelDelete, cvAdd, layoutDialogBoxTwoButtons,
          textViewBodyDialogBox3);
    }
    // Only reached by a break; the message carries the full package:type/entry name of the missing
    // view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
