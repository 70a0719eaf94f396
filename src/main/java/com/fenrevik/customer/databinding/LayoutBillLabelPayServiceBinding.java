/*
 * Binds a small LinearLayout holding one bill label text view. inflate builds the tree, and bind
 * finds the text view by id, throwing a NullPointerException that names the id when it is absent.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class LayoutBillLabelPayServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewLabelBill;

  private LayoutBillLabelPayServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewLabelBill) {
    this.rootView = rootView;
    this.textViewLabelBill = textViewLabelBill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillLabelPayServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillLabelPayServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the new root. The parent, when
    // given, only supplies layout params until addView attaches the view. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bill_label_pay_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillLabelPayServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textView_label_bill;
      TextView textViewLabelBill = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelBill == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout whose root is another type throws
      // ClassCastException even though the text view was found.
      return new LayoutBillLabelPayServiceBinding((LinearLayout) rootView, textViewLabelBill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
