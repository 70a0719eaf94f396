/*
 * Gives typed field access to the transaction-timeout dialog layout: one AppCompatButton, a card
 * and the LinearLayout root. inflate delegates to bind, which looks up both children by id and
 * throws on the first absent one. As a result, the private constructor only gets non-null views.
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

public final class LayoutDialogTransactionTimeoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonRefreshQR;

  @NonNull
  public final CardView cvAdd;

  /**
   * Holds the root itself, cast in bind, not a separate child.
   */
  @NonNull
  public final LinearLayout layoutDialogBoxTwoButtons;

  private LayoutDialogTransactionTimeoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonRefreshQR, @NonNull CardView cvAdd,
      @NonNull LinearLayout layoutDialogBoxTwoButtons) {
    this.rootView = rootView;
    this.buttonRefreshQR = buttonRefreshQR;
    this.cvAdd = cvAdd;
    this.layoutDialogBoxTwoButtons = layoutDialogBoxTwoButtons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogTransactionTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogTransactionTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind receives the layout root and not parent; attaching below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_transaction_timeout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogTransactionTimeoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before the lookup, so a break reports this view; if buttonRefreshQR is missing,
      // cv_add is not searched.
      id = R.id.buttonRefreshQR;
      AppCompatButton buttonRefreshQR = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefreshQR == null) {
        break missingId;
      }

      id = R.id.cv_add;
      CardView cvAdd = ViewBindings.findChildViewById(rootView, id);
      if (cvAdd == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout layoutDialogBoxTwoButtons = (LinearLayout) rootView;

      return new LayoutDialogTransactionTimeoutBinding((LinearLayout) rootView, buttonRefreshQR,
          cvAdd, layoutDialogBoxTwoButtons);
    }
    // Expands the missing id to its full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
