/*
 * Resolves the button, card and three text views of the shipment-info dialog layout and stores
 * them with its FrameLayout root. inflate creates the view tree, optionally attaches it, and
 * passes the root to bind. bind checks each view in turn and throws naming the first one it cannot
 * find.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class DialogInfoShipmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final CardView cvAdd;

  @NonNull
  public final TextView labelHow;

  @NonNull
  public final TextView textViewCode;

  @NonNull
  public final TextView textViewCodeDesc;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private DialogInfoShipmentBinding(@NonNull FrameLayout rootView, @NonNull Button buttonOk,
      @NonNull CardView cvAdd, @NonNull TextView labelHow, @NonNull TextView textViewCode,
      @NonNull TextView textViewCodeDesc) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.cvAdd = cvAdd;
    this.labelHow = labelHow;
    this.textViewCode = textViewCode;
    this.textViewCodeDesc = textViewCodeDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind gets the layout root; a non-null parent still supplies
    // layout params, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_info_shipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoShipmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // The block ends early through break when a lookup returns null, leaving id set to the missing
    // view's id; later views are not checked.
    missingId: {
      id = R.id.buttonOk;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      // Uses the cv_add id, which DialogLocationNotPermissionBinding also looks up; each lookup
      // searches only below its own root.
      id = R.id.cv_add;
      CardView cvAdd = ViewBindings.findChildViewById(rootView, id);
      if (cvAdd == null) {
        break missingId;
      }

      id = R.id.label_how;
      TextView labelHow = ViewBindings.findChildViewById(rootView, id);
      if (labelHow == null) {
        break missingId;
      }

      id = R.id.textViewCode;
      TextView textViewCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewCode == null) {
        break missingId;
      }

      id = R.id.textViewCodeDesc;
      TextView textViewCodeDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewCodeDesc == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a FrameLayout.
      return new DialogInfoShipmentBinding((FrameLayout) rootView, buttonOk, cvAdd, labelHow,
          textViewCode, textViewCodeDesc);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
