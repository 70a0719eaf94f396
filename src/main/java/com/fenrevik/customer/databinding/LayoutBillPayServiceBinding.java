/*
 * Binds a bill entry for pay services: a ConstraintLayout root containing a RelativeLayout block,
 * a selection image, an edit button, four label text views and a total area with its own label and
 * value. inflate builds the tree from the layout resource and gives its root to bind, which looks
 * up all eleven children in a fixed order. Any id that is not found stops the lookup at that point
 * and raises a NullPointerException naming it, so a returned binding has no null field.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class LayoutBillPayServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout BillPayService;

  @NonNull
  public final ImageView billSelected;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final LinearLayout frameTotal;

  @NonNull
  public final FrameLayout layoutTotal;

  @NonNull
  public final TextView textViewLabel1;

  @NonNull
  public final TextView textViewLabel2;

  @NonNull
  public final TextView textViewLabel3;

  @NonNull
  public final TextView textViewLabel4;

  @NonNull
  public final TextView textViewTotal;

  @NonNull
  public final TextView tvTotalLabel;

  private LayoutBillPayServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout BillPayService, @NonNull ImageView billSelected,
      @NonNull Button btnEdit, @NonNull LinearLayout frameTotal, @NonNull FrameLayout layoutTotal,
      @NonNull TextView textViewLabel1, @NonNull TextView textViewLabel2,
      @NonNull TextView textViewLabel3, @NonNull TextView textViewLabel4,
      @NonNull TextView textViewTotal, @NonNull TextView tvTotalLabel) {
    this.rootView = rootView;
    this.BillPayService = BillPayService;
    this.billSelected = billSelected;
    this.btnEdit = btnEdit;
    this.frameTotal = frameTotal;
    this.layoutTotal = layoutTotal;
    this.textViewLabel1 = textViewLabel1;
    this.textViewLabel2 = textViewLabel2;
    this.textViewLabel3 = textViewLabel3;
    this.textViewLabel4 = textViewLabel4;
    this.textViewTotal = textViewTotal;
    this.tvTotalLabel = tvTotalLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillPayServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillPayServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own here. When attachToParent is true, parent must be
    // non-null because addView is then called on it. bind runs on the same root either way.
    View root = inflater.inflate(R.layout.layout_bill_pay_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillPayServiceBinding bind(@NonNull View rootView) {
    // id is reassigned just before every lookup so that, after a break, it identifies the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.BillPayService;
      // Lookups search only the views below the root, so the root's own id is never matched. That
      // is why the root is taken by cast in the constructor call instead.
      RelativeLayout BillPayService = ViewBindings.findChildViewById(rootView, id);
      if (BillPayService == null) {
        break missingId;
      }

      id = R.id.bill_selected;
      ImageView billSelected = ViewBindings.findChildViewById(rootView, id);
      if (billSelected == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.frameTotal;
      LinearLayout frameTotal = ViewBindings.findChildViewById(rootView, id);
      if (frameTotal == null) {
        break missingId;
      }

      id = R.id.layout_total;
      FrameLayout layoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotal == null) {
        break missingId;
      }

      id = R.id.textView_label1;
      TextView textViewLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel1 == null) {
        break missingId;
      }

      id = R.id.textView_label2;
      TextView textViewLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel2 == null) {
        break missingId;
      }

      id = R.id.textView_label3;
      TextView textViewLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel3 == null) {
        break missingId;
      }

      id = R.id.textView_label4;
      TextView textViewLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel4 == null) {
        break missingId;
      }

      id = R.id.textView_total;
      TextView textViewTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalLabel;
      TextView tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have succeeded. The cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new LayoutBillPayServiceBinding((ConstraintLayout) rootView, BillPayService,
          billSelected, btnEdit, frameTotal, layoutTotal, textViewLabel1, textViewLabel2,
          textViewLabel3, textViewLabel4, textViewTotal, tvTotalLabel);
    }
    // For example, if textView_label3 is absent, the seven lookups before it succeed, id stays at
    // R.id.textView_label3, and the exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
