/*
 * Wraps the inflated layout_dialog_box_material view tree: a LinearLayout root with a CardView, a
 * Button, a MaterialButton and three TextViews. The inflate overloads produce the tree, and bind
 * resolves each child by ID into final public fields. The constructor runs only after all lookups
 * succeed, and getRoot returns the root.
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

import com.google.android.material.button.MaterialButton;
import com.fenrevik.customer.R;

public final class LayoutDialogBoxMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final MaterialButton buttonDialogBox;

  @NonNull
  public final CardView cvAdd;

  /**
   * Holds the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout dialogBox;

  @NonNull
  public final TextView textviewBodyDialogBox;

  @NonNull
  public final TextView textviewResultDialogBox;

  @NonNull
  public final TextView textviewTitleDialogBox;

  /**
   * Private; bind passes the root twice, as rootView and as dialogBox.
   */
  private LayoutDialogBoxMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCancel, @NonNull MaterialButton buttonDialogBox,
      @NonNull CardView cvAdd, @NonNull LinearLayout dialogBox,
      @NonNull TextView textviewBodyDialogBox, @NonNull TextView textviewResultDialogBox,
      @NonNull TextView textviewTitleDialogBox) {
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
  public static LayoutDialogBoxMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is inflated on its own, without a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogBoxMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is always the layout's own root. A given parent only
    // informs its layout params, and addView below attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_box_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogBoxMaterialBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends in an exception naming its ID.
    int id;
    missingId: {
      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_dialog_box;
      // The lookup result is cast to MaterialButton at assignment. If the view with this ID is
      // some other class, a ClassCastException escapes instead of the missing-view exception.
      MaterialButton buttonDialogBox = ViewBindings.findChildViewById(rootView, id);
      if (buttonDialogBox == null) {
        break missingId;
      }

      id = R.id.cv_add;
      CardView cvAdd = ViewBindings.findChildViewById(rootView, id);
      if (cvAdd == null) {
        break missingId;
      }

      // The root is taken by cast, not by search, and id is left unchanged. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout dialogBox = (LinearLayout) rootView;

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

      // Last check. If only the title is missing, the five lookups before it have succeeded and
      // the message names textview_title_dialog_box.
      id = R.id.textview_title_dialog_box;
      TextView textviewTitleDialogBox = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitleDialogBox == null) {
        break missingId;
      }

      return new LayoutDialogBoxMaterialBinding((LinearLayout) rootView, buttonCancel,
          buttonDialogBox, cvAdd, dialogBox, textviewBodyDialogBox, textviewResultDialogBox,
          textviewTitleDialogBox);
    }
    // Only a break reaches here, and every break follows an assignment to id, so id always holds
    // the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
