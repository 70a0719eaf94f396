/*
 * Gives typed access to the three views of the dialog_edit_amount_pay layout: an accept button, an
 * amount EditText and a text view. inflate creates the view tree and hands its root to bind. bind
 * finds each child by ID and builds an instance only when all three exist; otherwise it throws a
 * NullPointerException naming the missing one.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class DialogEditAmountPayBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to ConstraintLayout, so a root of another type
   * throws a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final TextView tvSymbole;

  private DialogEditAmountPayBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAccept,
      @NonNull EditText edtAmount, @NonNull TextView tvSymbole) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.edtAmount = edtAmount;
    this.tvSymbole = tvSymbole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditAmountPayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching yields a detached root without layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditAmountPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attach is false; the root is added to parent
    // afterwards only on request. Requesting that with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_edit_amount_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditAmountPayBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID left in id.
    int id;
    missingId: {
      // Checked in this order, so if edtAmount and tvSymbole are both missing, the exception names
      // edtAmount.
      id = R.id.btnAccept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.edtAmount;
      EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.tvSymbole;
      TextView tvSymbole = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbole == null) {
        break missingId;
      }

      return new DialogEditAmountPayBinding((ConstraintLayout) rootView, btnAccept, edtAmount,
          tvSymbole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
