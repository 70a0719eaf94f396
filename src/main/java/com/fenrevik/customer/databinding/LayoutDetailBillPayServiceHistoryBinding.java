/*
 * Wraps the inflated layout_detail_bill_pay_service_history view tree, whose RelativeLayout root
 * holds six TextViews. inflate builds the tree from the layout resource and hands it to bind. bind
 * checks each label by ID in numeric order and stores them in final public fields, and getRoot
 * returns the root for display. Fields are set once in the private constructor and are non-null in
 * any instance.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class LayoutDetailBillPayServiceHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root itself, not a looked-up child; it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout historyPayService;

  @NonNull
  public final TextView textViewPayServiceLabel1;

  @NonNull
  public final TextView textViewPayServiceLabel2;

  @NonNull
  public final TextView textViewPayServiceLabel3;

  @NonNull
  public final TextView textViewPayServiceLabel4;

  @NonNull
  public final TextView textViewPayServiceLabel5;

  @NonNull
  public final TextView textViewPayServiceLabel6;

  /**
   * Only bind calls this, after all six labels have been found.
   */
  private LayoutDetailBillPayServiceHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout historyPayService, @NonNull TextView textViewPayServiceLabel1,
      @NonNull TextView textViewPayServiceLabel2, @NonNull TextView textViewPayServiceLabel3,
      @NonNull TextView textViewPayServiceLabel4, @NonNull TextView textViewPayServiceLabel5,
      @NonNull TextView textViewPayServiceLabel6) {
    this.rootView = rootView;
    this.historyPayService = historyPayService;
    this.textViewPayServiceLabel1 = textViewPayServiceLabel1;
    this.textViewPayServiceLabel2 = textViewPayServiceLabel2;
    this.textViewPayServiceLabel3 = textViewPayServiceLabel3;
    this.textViewPayServiceLabel4 = textViewPayServiceLabel4;
    this.textViewPayServiceLabel5 = textViewPayServiceLabel5;
    this.textViewPayServiceLabel6 = textViewPayServiceLabel6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailBillPayServiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root's own layout params are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailBillPayServiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only shapes the root's layout params, and
    // attaching goes through addView, so bind receives the layout root.
    View root = inflater.inflate(R.layout.layout_detail_bill_pay_service_history, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailBillPayServiceHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends in an exception naming its ID.
    int id;
    missingId: {
      // The cast comes first, before id is assigned. A root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-view exception, so id never needs a value on
      // that path.
      RelativeLayout historyPayService = (RelativeLayout) rootView;

      // Each label follows the same pattern: set id, look up, break on null. If label3 is absent,
      // id is left at textView_pay_service_label3 and labels 4 to 6 are not searched.
      id = R.id.textView_pay_service_label1;
      TextView textViewPayServiceLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewPayServiceLabel1 == null) {
        break missingId;
      }

      id = R.id.textView_pay_service_label2;
      TextView textViewPayServiceLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewPayServiceLabel2 == null) {
        break missingId;
      }

      id = R.id.textView_pay_service_label3;
      TextView textViewPayServiceLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewPayServiceLabel3 == null) {
        break missingId;
      }

      id = R.id.textView_pay_service_label4;
      TextView textViewPayServiceLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewPayServiceLabel4 == null) {
        break missingId;
      }

      id = R.id.textView_pay_service_label5;
      TextView textViewPayServiceLabel5 = ViewBindings.findChildViewById(rootView, id);
      if (textViewPayServiceLabel5 == null) {
        break missingId;
      }

      id = R.id.textView_pay_service_label6;
      TextView textViewPayServiceLabel6 = ViewBindings.findChildViewById(rootView, id);
      if (textViewPayServiceLabel6 == null) {
        break missingId;
      }

      return new LayoutDetailBillPayServiceHistoryBinding((RelativeLayout) rootView,
          historyPayService, textViewPayServiceLabel1, textViewPayServiceLabel2,
          textViewPayServiceLabel3, textViewPayServiceLabel4, textViewPayServiceLabel5,
          textViewPayServiceLabel6);
    }
    // Only the break path reaches here; getResourceName resolves id to a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
