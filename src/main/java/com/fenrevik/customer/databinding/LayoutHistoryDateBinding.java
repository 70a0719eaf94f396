/*
 * Gives typed access to the history date layout: a plain View bar, a date TextView and a Button.
 * inflate creates the tree and hands its root to bind. bind collects the three children by id and
 * returns a holder with fixed fields, or throws a NullPointerException naming the first id that is
 * absent.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class LayoutHistoryDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View barGrayHistory;

  @NonNull
  public final TextView dateHistory;

  @NonNull
  public final Button findOrders;

  /**
   * Private, so bind is the only source of instances, and every field is non-null by the time one
   * exists.
   */
  private LayoutHistoryDateBinding(@NonNull LinearLayout rootView, @NonNull View barGrayHistory,
      @NonNull TextView dateHistory, @NonNull Button findOrders) {
    this.rootView = rootView;
    this.barGrayHistory = barGrayHistory;
    this.dateHistory = dateHistory;
    this.findOrders = findOrders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if requested, happens through
    // addView below.
    View root = inflater.inflate(R.layout.layout_history_date, parent, false);
    // A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryDateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // barGrayHistory is typed only as View, so a view of any class with this id satisfies the
      // lookup. The TextView and Button lookups are unchecked generic casts, so a view of the
      // wrong class fails with ClassCastException at the assignment.
      id = R.id.bar_gray_history;
      View barGrayHistory = ViewBindings.findChildViewById(rootView, id);
      if (barGrayHistory == null) {
        break missingId;
      }

      id = R.id.date_history;
      TextView dateHistory = ViewBindings.findChildViewById(rootView, id);
      if (dateHistory == null) {
        break missingId;
      }

      id = R.id.find_orders;
      Button findOrders = ViewBindings.findChildViewById(rootView, id);
      if (findOrders == null) {
        break missingId;
      }

      return new LayoutHistoryDateBinding((LinearLayout) rootView, barGrayHistory, dateHistory,
          findOrders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
