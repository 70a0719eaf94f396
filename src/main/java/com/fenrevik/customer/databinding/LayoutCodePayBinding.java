/*
 * Binds the layout_code_pay view tree into an object that holds its LinearLayout root and the
 * views under it. inflate produces the tree and passes it to bind, which searches the four child
 * IDs in field order and returns an instance only when all of them are found. payCodeText is the
 * root itself, so it is the same object that getRoot returns.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class LayoutCodePayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDosentBill;

  /**
   * Refers to the same LinearLayout as rootView; bind assigns it by a cast, not by a lookup.
   */
  @NonNull
  public final LinearLayout payCodeText;

  @NonNull
  public final EditText textCodePay;

  @NonNull
  public final TextView textViewBodyMessage;

  @NonNull
  public final TextView textViewLabelIndications;

  private LayoutCodePayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDosentBill, @NonNull LinearLayout payCodeText,
      @NonNull EditText textCodePay, @NonNull TextView textViewBodyMessage,
      @NonNull TextView textViewLabelIndications) {
    this.rootView = rootView;
    this.layoutDosentBill = layoutDosentBill;
    this.payCodeText = payCodeText;
    this.textCodePay = textCodePay;
    this.textViewBodyMessage = textViewBodyMessage;
    this.textViewLabelIndications = textViewLabelIndications;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCodePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCodePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so bind runs on the new root whether or not it was
    // attached; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_code_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCodePayBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.layoutDosentBill;
      LinearLayout layoutDosentBill = ViewBindings.findChildViewById(rootView, id);
      if (layoutDosentBill == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      LinearLayout payCodeText = (LinearLayout) rootView;

      id = R.id.text_code_pay;
      EditText textCodePay = ViewBindings.findChildViewById(rootView, id);
      if (textCodePay == null) {
        break missingId;
      }

      id = R.id.textViewBodyMessage;
      TextView textViewBodyMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewBodyMessage == null) {
        break missingId;
      }

      id = R.id.textView_label_indications;
      TextView textViewLabelIndications = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelIndications == null) {
        break missingId;
      }

      return new LayoutCodePayBinding((LinearLayout) rootView, layoutDosentBill, payCodeText,
          textCodePay, textViewBodyMessage, textViewLabelIndications);
    }
    // Reached only through a break; the exception text is the fixed prefix followed by the
    // resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
