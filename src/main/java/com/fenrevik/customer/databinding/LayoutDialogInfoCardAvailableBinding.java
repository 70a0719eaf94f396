/*
 * Gives typed field access to the card-info dialog layout: an accept button, a card, a text view
 * and the LinearLayout root. inflate delegates to bind, which resolves each child by id in a fixed
 * order. bind throws on the first absent child before the private constructor runs, so no field of
 * a returned binding is null.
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

public final class LayoutDialogInfoCardAvailableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonAcceptCardInfo;

  @NonNull
  public final CardView cvAdd;

  /**
   * The root view itself, cast in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutDialogBoxTwoButtons;

  @NonNull
  public final TextView textViewBodyDialogBox3;

  private LayoutDialogInfoCardAvailableBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonAcceptCardInfo, @NonNull CardView cvAdd,
      @NonNull LinearLayout layoutDialogBoxTwoButtons, @NonNull TextView textViewBodyDialogBox3) {
    this.rootView = rootView;
    this.buttonAcceptCardInfo = buttonAcceptCardInfo;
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
  public static LayoutDialogInfoCardAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached; the caller must add getRoot() to a dialog or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogInfoCardAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root that bind needs; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_dialog_info_card_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogInfoCardAvailableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Storing id before each lookup means a break leaves it naming the failing view, so only the
      // first missing view is reported.
      id = R.id.buttonAcceptCardInfo;
      AppCompatButton buttonAcceptCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonAcceptCardInfo == null) {
        break missingId;
      }

      id = R.id.cv_add;
      CardView cvAdd = ViewBindings.findChildViewById(rootView, id);
      if (cvAdd == null) {
        break missingId;
      }

      // The root needs no lookup; a root that is not a LinearLayout throws ClassCastException.
      LinearLayout layoutDialogBoxTwoButtons = (LinearLayout) rootView;

      id = R.id.textView_body_dialog_box_3;
      TextView textViewBodyDialogBox3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewBodyDialogBox3 == null) {
        break missingId;
      }

      return new LayoutDialogInfoCardAvailableBinding((LinearLayout) rootView, buttonAcceptCardInfo,
          cvAdd, layoutDialogBoxTwoButtons, textViewBodyDialogBox3);
    }
    // If only textView_body_dialog_box_3 is missing, the message ends with
    // id/textView_body_dialog_box_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
