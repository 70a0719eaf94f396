/*
 * Binds the tracking_total_row layout: a LinearLayout root containing a CardView and four text
 * views. Inflating ends in bind, and bind resolves the five children by id in a fixed order. It
 * returns a binding with every field set, or throws naming the first id not found. Lookups are
 * relative to the given root, so R.id.textViewAmount and R.id.textViewLabel, which are also used
 * by TrackingSummaryRowBinding, resolve to views inside this row only.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class TrackingTotalRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The CardView is looked up like the text views and must be present for bind to succeed.
   */
  @NonNull
  public final CardView containerPosInfo;

  @NonNull
  public final TextView textTotalBs;

  @NonNull
  public final TextView textTotalUsd;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewLabel;

  private TrackingTotalRowBinding(@NonNull LinearLayout rootView,
      @NonNull CardView containerPosInfo, @NonNull TextView textTotalBs,
      @NonNull TextView textTotalUsd, @NonNull TextView textViewAmount,
      @NonNull TextView textViewLabel) {
    this.rootView = rootView;
    this.containerPosInfo = containerPosInfo;
    this.textTotalBs = textTotalBs;
    this.textTotalUsd = textTotalUsd;
    this.textViewAmount = textViewAmount;
    this.textViewLabel = textViewLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackingTotalRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no parent-specific layout params and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackingTotalRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. The explicit addView attaches it, and
    // that call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tracking_total_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackingTotalRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Search order decides which id is reported. For example, with both textTotalBs and
      // textViewLabel absent, the break happens after the second lookup, so id is R.id.textTotalBs
      // and textViewLabel is never searched.
      id = R.id.containerPosInfo;
      CardView containerPosInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerPosInfo == null) {
        break missingId;
      }

      id = R.id.textTotalBs;
      TextView textTotalBs = ViewBindings.findChildViewById(rootView, id);
      if (textTotalBs == null) {
        break missingId;
      }

      id = R.id.textTotalUsd;
      TextView textTotalUsd = ViewBindings.findChildViewById(rootView, id);
      if (textTotalUsd == null) {
        break missingId;
      }

      id = R.id.textViewAmount;
      TextView textViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmount == null) {
        break missingId;
      }

      id = R.id.textViewLabel;
      TextView textViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel == null) {
        break missingId;
      }

      // Returned only when all five lookups succeeded. The cast throws ClassCastException if bind
      // is given a root that is not a LinearLayout.
      return new TrackingTotalRowBinding((LinearLayout) rootView, containerPosInfo, textTotalBs,
          textTotalUsd, textViewAmount, textViewLabel);
    }
    // The resource name, such as com.fenrevik.customer:id/textTotalUsd, makes the message name the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
