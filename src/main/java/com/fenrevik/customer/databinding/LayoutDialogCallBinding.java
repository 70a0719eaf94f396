/*
 * Gives typed field access to the views of the call dialog layout: a button, a close image, a
 * card, two text views and the root. inflate builds the tree and delegates to bind. bind resolves
 * each child by id in order and throws before constructing the binding if any child is absent, so
 * no returned field is null.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class LayoutDialogCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonDialogCall;

  @NonNull
  public final ImageView closeDialogCall;

  @NonNull
  public final CardView cvAdd;

  /**
   * Holds the root view cast in bind, the same object getRoot returns, not a separate child.
   */
  @NonNull
  public final LinearLayout dialogBox;

  @NonNull
  public final TextView textviewBodyDialogCall;

  @NonNull
  public final TextView textviewResultDialogCall;

  private LayoutDialogCallBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonDialogCall, @NonNull ImageView closeDialogCall,
      @NonNull CardView cvAdd, @NonNull LinearLayout dialogBox,
      @NonNull TextView textviewBodyDialogCall, @NonNull TextView textviewResultDialogCall) {
    this.rootView = rootView;
    this.buttonDialogCall = buttonDialogCall;
    this.closeDialogCall = closeDialogCall;
    this.cvAdd = cvAdd;
    this.dialogBox = dialogBox;
    this.textviewBodyDialogCall = textviewBodyDialogCall;
    this.textviewResultDialogCall = textviewResultDialogCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogCallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller adds getRoot() to its dialog or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root for bind. Attaching
    // happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_dialog_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogCallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_dialog_call;
      Button buttonDialogCall = ViewBindings.findChildViewById(rootView, id);
      if (buttonDialogCall == null) {
        break missingId;
      }

      // Each id is stored before its lookup, so a break reports this view. With the button present
      // but close_dialog_call absent, the message names close_dialog_call and the later views are
      // never looked up.
      id = R.id.close_dialog_call;
      ImageView closeDialogCall = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogCall == null) {
        break missingId;
      }

      id = R.id.cv_add;
      CardView cvAdd = ViewBindings.findChildViewById(rootView, id);
      if (cvAdd == null) {
        break missingId;
      }

      // The root is taken directly as this view; any root type other than LinearLayout throws
      // ClassCastException here.
      LinearLayout dialogBox = (LinearLayout) rootView;

      id = R.id.textview_body_dialog_call;
      TextView textviewBodyDialogCall = ViewBindings.findChildViewById(rootView, id);
      if (textviewBodyDialogCall == null) {
        break missingId;
      }

      id = R.id.textview_result_dialog_call;
      TextView textviewResultDialogCall = ViewBindings.findChildViewById(rootView, id);
      if (textviewResultDialogCall == null) {
        break missingId;
      }

      return new LayoutDialogCallBinding((LinearLayout) rootView, buttonDialogCall,
          closeDialogCall, cvAdd, dialogBox, textviewBodyDialogCall, textviewResultDialogCall);
    }
    // Reached only by a break, with id still holding the missing view's id, which getResourceName
    // turns into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
