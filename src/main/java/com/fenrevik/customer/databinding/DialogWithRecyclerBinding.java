/*
 * Binds the dialog_with_recycler layout, a LinearLayout root, to a cancel button, a card, a
 * RecyclerView list and a title text, and also exposes the root itself as dialogBox. inflate
 * creates the tree and calls bind, which resolves the child views in turn and builds the binding
 * only when all are present. The first absent view is reported by name in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class DialogWithRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final CardView cvAdd;

  @NonNull
  public final LinearLayout dialogBox;

  @NonNull
  public final RecyclerView listCodeType;

  @NonNull
  public final TextView textViewTitleDialogBox;

  private DialogWithRecyclerBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCancel,
      @NonNull CardView cvAdd, @NonNull LinearLayout dialogBox,
      @NonNull RecyclerView listCodeType, @NonNull TextView textViewTitleDialogBox) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.cvAdd = cvAdd;
    this.dialogBox = dialogBox;
    this.listCodeType = listCodeType;
    this.textViewTitleDialogBox = textViewTitleDialogBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so root is this layout's root rather
    // than the parent. bind relies on that, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_with_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithRecyclerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.cv_add;
      CardView cvAdd = ViewBindings.findChildViewById(rootView, id);
      if (cvAdd == null) {
        break missingId;
      }

      // dialogBox is the root view itself, so it is taken by cast instead of by lookup, because
      // findChildViewById searches only the root's children, never the root. It needs no null
      // check, and dialogBox and getRoot() return the same object.
      LinearLayout dialogBox = (LinearLayout) rootView;

      id = R.id.list_code_type;
      RecyclerView listCodeType = ViewBindings.findChildViewById(rootView, id);
      if (listCodeType == null) {
        break missingId;
      }

      id = R.id.textView_title_dialog_box;
      TextView textViewTitleDialogBox = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleDialogBox == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout both here and at dialogBox. A root of another type fails
      // at the first of these casts with ClassCastException.
      return new DialogWithRecyclerBinding((LinearLayout) rootView, buttonCancel, cvAdd, dialogBox,
          listCodeType, textViewTitleDialogBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
