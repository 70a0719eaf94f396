/*
 * View binding for the dialog_accept_similar_products layout, holding its root FrameLayout and its
 * three buttons: accept, decline and a close image button. The inflate overloads inflate the
 * layout without attaching it, optionally add the root to the parent, and pass it to bind. bind
 * looks up each button by id in a fixed order and returns a binding only when all three are found.
 * Otherwise it throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class DialogAcceptSimilarProductsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonAcceptSimilarProducts;

  @NonNull
  public final ImageButton buttonCloseDialog;

  @NonNull
  public final Button buttonNoAcceptSimilarProducts;

  private DialogAcceptSimilarProductsBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonAcceptSimilarProducts, @NonNull ImageButton buttonCloseDialog,
      @NonNull Button buttonNoAcceptSimilarProducts) {
    this.rootView = rootView;
    this.buttonAcceptSimilarProducts = buttonAcceptSimilarProducts;
    this.buttonCloseDialog = buttonCloseDialog;
    this.buttonNoAcceptSimilarProducts = buttonNoAcceptSimilarProducts;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAcceptSimilarProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAcceptSimilarProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply its layout parameters, while attachToRoot false
    // leaves attaching to the check below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_accept_similar_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAcceptSimilarProductsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // Each lookup sets id before searching, so after a break id is the one that was not found. For
    // example, if buttonCloseDialog is absent, the accept button is found, id becomes
    // R.id.buttonCloseDialog, the lookup returns null, and that name is reported.
    missingId: {
      id = R.id.buttonAcceptSimilarProducts;
      Button buttonAcceptSimilarProducts = ViewBindings.findChildViewById(rootView, id);
      if (buttonAcceptSimilarProducts == null) {
        break missingId;
      }

      id = R.id.buttonCloseDialog;
      ImageButton buttonCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseDialog == null) {
        break missingId;
      }

      id = R.id.buttonNoAcceptSimilarProducts;
      Button buttonNoAcceptSimilarProducts = ViewBindings.findChildViewById(rootView, id);
      if (buttonNoAcceptSimilarProducts == null) {
        break missingId;
      }

      return new DialogAcceptSimilarProductsBinding((FrameLayout) rootView,
          buttonAcceptSimilarProducts, buttonCloseDialog, buttonNoAcceptSimilarProducts);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
