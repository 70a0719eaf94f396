/*
 * Binds the tracking_summary_row layout: a LinearLayout root with two text views. The inflate
 * overloads delegate to bind. bind treats the root itself as layoutItemSummary, then looks up the
 * two text views by id, throwing with the resource name of the first one absent.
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

public final class TrackingSummaryRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutItemSummary;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewLabel;

  private TrackingSummaryRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutItemSummary, @NonNull TextView textViewAmount,
      @NonNull TextView textViewLabel) {
    this.rootView = rootView;
    this.layoutItemSummary = layoutItemSummary;
    this.textViewAmount = textViewAmount;
    this.textViewLabel = textViewLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackingSummaryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackingSummaryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tracking_summary_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackingSummaryRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // layoutItemSummary is not searched for. It is the root cast to LinearLayout, so it can
      // never be the missing view, and it is the same object that getRoot() returns. Changes made
      // through either reference affect the one view.
      LinearLayout layoutItemSummary = (LinearLayout) rootView;

      // id is first assigned here rather than before the root cast, which is enough because every
      // break below follows an assignment.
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

      // The root is passed twice, once as rootView and once as layoutItemSummary, so both fields
      // refer to the same LinearLayout.
      return new TrackingSummaryRowBinding((LinearLayout) rootView, layoutItemSummary,
          textViewAmount, textViewLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
