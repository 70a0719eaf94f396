/*
 * Gives typed field access to the views of a call-request dialog layout whose root is a
 * FrameLayout: two AppCompatButtons, a card, a text view and the root. inflate builds the tree and
 * delegates to bind. bind finds the children by id in a fixed order and throws on the first one
 * absent, so a returned binding never holds a null field.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class LayoutDialogCallRequestHugopayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton buttonCallRequest;

  @NonNull
  public final AppCompatButton buttonCancelCallRequest;

  @NonNull
  public final CardView cvAdd;

  /**
   * Holds the root FrameLayout itself, cast in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout layoutDialogBoxTwoButtons;

  @NonNull
  public final TextView textViewBodyDialogBox3;

  /**
   * Reached only through bind, once all four child lookups have returned non-null views.
   */
  private LayoutDialogCallRequestHugopayBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton buttonCallRequest,
      @NonNull AppCompatButton buttonCancelCallRequest, @NonNull CardView cvAdd,
      @NonNull FrameLayout layoutDialogBoxTwoButtons, @NonNull TextView textViewBodyDialogBox3) {
    this.rootView = rootView;
    this.buttonCallRequest = buttonCallRequest;
    this.buttonCancelCallRequest = buttonCancelCallRequest;
    this.cvAdd = cvAdd;
    this.layoutDialogBoxTwoButtons = layoutDialogBoxTwoButtons;
    this.textViewBodyDialogBox3 = textViewBodyDialogBox3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogCallRequestHugopayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogCallRequestHugopayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only affects how the root is inflated, so root is
    // always the layout root that bind expects. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_dialog_call_request_hugopay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogCallRequestHugopayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it naming the view that failed; if
      // buttonCallRequest is absent, no later view is searched.
      id = R.id.buttonCallRequest;
      AppCompatButton buttonCallRequest = ViewBindings.findChildViewById(rootView, id);
      if (buttonCallRequest == null) {
        break missingId;
      }

      id = R.id.buttonCancelCallRequest;
      AppCompatButton buttonCancelCallRequest = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelCallRequest == null) {
        break missingId;
      }

      id = R.id.cv_add;
      CardView cvAdd = ViewBindings.findChildViewById(rootView, id);
      if (cvAdd == null) {
        break missingId;
      }

      // The root is taken as this view directly; a root that is not a FrameLayout throws
      // ClassCastException.
      FrameLayout layoutDialogBoxTwoButtons = (FrameLayout) rootView;

      id = R.id.textView_body_dialog_box_3;
      TextView textViewBodyDialogBox3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewBodyDialogBox3 == null) {
        break missingId;
      }

      return new LayoutDialogCallRequestHugopayBinding((FrameLayout) rootView, buttonCallRequest,
          buttonCancelCallRequest, cvAdd, layoutDialogBoxTwoButtons, textViewBodyDialogBox3);
    }
    // Turns the failing id into its full resource name, for example one ending in
    // id/textView_body_dialog_box_3 when only that text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
