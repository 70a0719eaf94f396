/*
 * Wraps the inflated layout_detail_pay_services view tree: a RelativeLayout root with a
 * LinearLayout and two TextViews. inflate produces the tree, and bind resolves the three children
 * by ID into final public fields, throwing when any is absent. getRoot returns the root.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class LayoutDetailPayServicesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout frameDetail;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTotal;

  /**
   * Only reached from bind once frameDetail and both text views are found.
   */
  private LayoutDetailPayServicesBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout frameDetail, @NonNull TextView textViewDescription,
      @NonNull TextView textViewTotal) {
    this.rootView = rootView;
    this.frameDetail = frameDetail;
    this.textViewDescription = textViewDescription;
    this.textViewTotal = textViewTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailPayServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailPayServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. A given parent supplies only
    // layout params, and addView attaches the root afterwards when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_detail_pay_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailPayServicesBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends in an exception naming its ID.
    int id;
    // On a break, control leaves this block with id set to the failing lookup. For example, a
    // missing textView_total leaves id at that value after the first two lookups succeeded.
    missingId: {
      id = R.id.frameDetail;
      LinearLayout frameDetail = ViewBindings.findChildViewById(rootView, id);
      if (frameDetail == null) {
        break missingId;
      }

      id = R.id.textView_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textView_total;
      TextView textViewTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotal == null) {
        break missingId;
      }

      // The root is kept only privately. A root that is not a RelativeLayout throws
      // ClassCastException here, after all three lookups.
      return new LayoutDetailPayServicesBinding((RelativeLayout) rootView, frameDetail,
          textViewDescription, textViewTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
