/*
 * Wraps the inflated layout_dialog_box view tree: a LinearLayout root holding a CardView, a
 * Button, an AppCompatButton and three TextViews. inflate builds the tree, and bind resolves each
 * child by ID into final public fields. Callers reach the children through those fields and
 * display getRoot. bind throws instead of returning a partial binding.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class LayoutDialogBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final AppCompatButton buttonDialogBox;

  @NonNull
  public final CardView cvAdd;

  /**
   * The root itself, also stored privately as rootView.
   */
  @NonNull
  public final LinearLayout dialogBox;

  @NonNull
  public final TextView textviewBodyDialogBox;

  @NonNull
  public final TextView textviewResultDialogBox;

  @NonNull
  public final TextView textviewTitleDialogBox;

  private LayoutDialogBoxBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCancel,
      @NonNull AppCompatButton buttonDialogBox, @NonNull CardView cvAdd,
      @NonNull LinearLayout dialogBox, @NonNull TextView textviewBodyDialogBox,
      @NonNull TextView textviewResultDialogBox, @NonNull TextView textviewTitleDialogBox) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonDialogBox = buttonDialogBox;
    this.cvAdd = cvAdd;
    this.dialogBox = dialogBox;
    this.textviewBodyDialogBox = textviewBodyDialogBox;
    this.textviewResultDialogBox = textviewResultDialogBox;
    this.textviewTitleDialogBox = textviewTitleDialogBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent container and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value even when parent is given. Attaching is
    // done by addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogBoxBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends in an exception naming its ID.
    int id;
    missingId: {
      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      // The generic lookup is cast to AppCompatButton on assignment. A view with this ID that is
      // of another class throws ClassCastException instead of breaking out.
      id = R.id.button_dialog_box;
      AppCompatButton buttonDialogBox = ViewBindings.findChildViewById(rootView, id);
      if (buttonDialogBox == null) {
        break missingId;
      }

      id = R.id.cv_add;
      CardView cvAdd = ViewBindings.findChildViewById(rootView, id);
      if (cvAdd == null) {
        break missingId;
      }

      // The root is this view, so it is cast rather than looked up. id keeps R.id.cv_add, and a
      // root that is not a LinearLayout throws ClassCastException here after three lookups.
      LinearLayout dialogBox = (LinearLayout) rootView;

      // Lookups after the root cast still stop at the first absence. If textview_body_dialog_box
      // is missing, the result and title views are never searched.
      id = R.id.textview_body_dialog_box;
      TextView textviewBodyDialogBox = ViewBindings.findChildViewById(rootView, id);
      if (textviewBodyDialogBox == null) {
        break missingId;
      }

      id = R.id.textview_result_dialog_box;
      TextView textviewResultDialogBox = ViewBindings.findChildViewById(rootView, id);
      if (textviewResultDialogBox == null) {
        break missingId;
      }

      id = R.id.textview_title_dialog_box;
      TextView textviewTitleDialogBox = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitleDialogBox == null) {
        break missingId;
      }

      return new LayoutDialogBoxBinding((LinearLayout) rootView, buttonCancel, buttonDialogBox,
          cvAdd, dialogBox, textviewBodyDialogBox, textviewResultDialogBox, textviewTitleDialogBox);
    }
    // Reached only by a break; the resource name of the last id tried becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
