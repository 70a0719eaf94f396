/*
 * Gives typed access to a legend item layout with a category label and a percentage text under a
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind finds both
 * TextViews by id and returns a holder, or throws NullPointerException naming the first id
 * missing.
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

public final class LayoutItemLegendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelCategory;

  @NonNull
  public final TextView percentage;

  /**
   * Private, so instances come only from bind, with both text fields found.
   */
  private LayoutItemLegendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelCategory, @NonNull TextView percentage) {
    this.rootView = rootView;
    this.labelCategory = labelCategory;
    this.percentage = percentage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root reaches bind. Attaching through addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLegendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // If labelCategory is missing, percentage is never looked up, so the message names
      // labelCategory even when both are absent.
      id = R.id.labelCategory;
      TextView labelCategory = ViewBindings.findChildViewById(rootView, id);
      if (labelCategory == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      // The LinearLayout cast runs after both lookups; a root of another type throws
      // ClassCastException.
      return new LayoutItemLegendBinding((LinearLayout) rootView, labelCategory, percentage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
