/*
 * Gives typed field access to the views of the two-button dialog layout. Both inflate overloads
 * build the view tree and pass its root to bind, and bind also accepts a root inflated elsewhere.
 * bind looks up each required child by id in a fixed order and throws on the first one that is
 * absent. Only after every lookup succeeds does it call the private constructor, so every field of
 * a returned binding is non-null.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class LayoutDialogBoxTwoButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonDialogBox;

  @NonNull
  public final CardView cvAdd;

  /**
   * Not a child: bind casts the root into this field, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutDialogBoxTwoButtons;

  @NonNull
  public final TextView textViewBodyDialogBox1;

  @NonNull
  public final TextView textViewBodyDialogBox2;

  @NonNull
  public final TextView textViewBodyDialogBox3;

  @NonNull
  public final TextView textViewTittleDialogBox;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private LayoutDialogBoxTwoButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonDialogBox, @NonNull CardView cvAdd,
      @NonNull LinearLayout layoutDialogBoxTwoButtons,
      @NonNull TextView textViewBodyDialogBox1, @NonNull TextView textViewBodyDialogBox2,
      @NonNull TextView textViewBodyDialogBox3, @NonNull TextView textViewTittleDialogBox) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonDialogBox = buttonDialogBox;
    this.cvAdd = cvAdd;
    this.layoutDialogBoxTwoButtons = layoutDialogBoxTwoButtons;
    this.textViewBodyDialogBox1 = textViewBodyDialogBox1;
    this.textViewBodyDialogBox2 = textViewBodyDialogBox2;
    this.textViewBodyDialogBox3 = textViewBodyDialogBox3;
    this.textViewTittleDialogBox = textViewTittleDialogBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogBoxTwoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogBoxTwoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater derive the root's layout params
    // from it. The call still returns the layout's own root, which bind needs instead of the
    // parent.
    View root = inflater.inflate(R.layout.layout_dialog_box_two_buttons, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogBoxTwoButtonsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup keeps it on the view just checked, so only the first absent
      // view in this order is reported. If both button_dialog_box and cv_add are missing, the
      // message names button_dialog_box.
      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_dialog_box;
      Button buttonDialogBox = ViewBindings.findChildViewById(rootView, id);
      if (buttonDialogBox == null) {
        break missingId;
      }

      id = R.id.cv_add;
      CardView cvAdd = ViewBindings.findChildViewById(rootView, id);
      if (cvAdd == null) {
        break missingId;
      }

      // The root itself is this view, so there is no lookup; a root that is not a LinearLayout
      // fails here with ClassCastException.
      LinearLayout layoutDialogBoxTwoButtons = (LinearLayout) rootView;

      id = R.id.textView_body_dialog_box_1;
      TextView textViewBodyDialogBox1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewBodyDialogBox1 == null) {
        break missingId;
      }

      id = R.id.textView_body_dialog_box_2;
      TextView textViewBodyDialogBox2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewBodyDialogBox2 == null) {
        break missingId;
      }

      id = R.id.textView_body_dialog_box_3;
      TextView textViewBodyDialogBox3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewBodyDialogBox3 == null) {
        break missingId;
      }

      id = R.id.textView_tittle_dialog_box;
      TextView textViewTittleDialogBox = ViewBindings.findChildViewById(rootView, id);
      if (textViewTittleDialogBox == null) {
        break missingId;
      }

      return new LayoutDialogBoxTwoButtonsBinding((LinearLayout) rootView, buttonCancel,
          buttonDialogBox, cvAdd, layoutDialogBoxTwoButtons, textViewBodyDialogBox1,
          textViewBodyDialogBox2, textViewBodyDialogBox3, textViewTittleDialogBox);
    }
    // getResourceName returns the full package:type/entry form, so the message ends with, for
    // example, id/textView_tittle_dialog_box.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
