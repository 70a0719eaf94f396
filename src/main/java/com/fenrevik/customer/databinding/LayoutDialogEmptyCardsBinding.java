/*
 * Gives typed field access to the empty-cards dialog layout: one AppCompatButton, a card and the
 * LinearLayout root. inflate delegates to bind, which looks up the two children by id and throws
 * if either is absent. As a result, the constructor only ever receives non-null views.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class LayoutDialogEmptyCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonAddCardDialog;

  @NonNull
  public final CardView cvAdd;

  /**
   * Same object as the root, because bind casts rootView into it.
   */
  @NonNull
  public final LinearLayout layoutDialogBoxTwoButtons;

  private LayoutDialogEmptyCardsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonAddCardDialog, @NonNull CardView cvAdd,
      @NonNull LinearLayout layoutDialogBoxTwoButtons) {
    this.rootView = rootView;
    this.buttonAddCardDialog = buttonAddCardDialog;
    this.cvAdd = cvAdd;
    this.layoutDialogBoxTwoButtons = layoutDialogBoxTwoButtons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogEmptyCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogEmptyCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind gets the layout's root and not the parent; attaching below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_empty_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogEmptyCardsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so the thrown message names the first absent view; if
      // buttonAddCardDialog is missing, cv_add is never searched.
      id = R.id.buttonAddCardDialog;
      AppCompatButton buttonAddCardDialog = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddCardDialog == null) {
        break missingId;
      }

      id = R.id.cv_add;
      CardView cvAdd = ViewBindings.findChildViewById(rootView, id);
      if (cvAdd == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout layoutDialogBoxTwoButtons = (LinearLayout) rootView;

      return new LayoutDialogEmptyCardsBinding((LinearLayout) rootView, buttonAddCardDialog, cvAdd,
          layoutDialogBoxTwoButtons);
    }
    // id still holds the missing view's id, which getResourceName expands to its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
