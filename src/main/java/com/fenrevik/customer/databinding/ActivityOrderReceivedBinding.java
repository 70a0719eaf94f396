/*
 * Binds the order-received layout, a ScrollView holding three text views and a progress bar, to
 * typed final fields. inflate builds the tree and passes its root to bind. bind fetches the four
 * children by ID and throws if any one is missing, so a returned binding never has a null field.
 * getRoot returns the ScrollView, which callers add to or display as the screen's content.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ActivityOrderReceivedBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView goToTrackingOrder;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView paragraph;

  @NonNull
  public final ProgressBar progress;

  private ActivityOrderReceivedBinding(@NonNull ScrollView rootView,
      @NonNull TextView goToTrackingOrder, @NonNull TextView heading, @NonNull TextView paragraph,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.goToTrackingOrder = goToTrackingOrder;
    this.heading = heading;
    this.paragraph = paragraph;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for its layout params; attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderReceivedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Checks run in the order goToTrackingOrder, heading, paragraph, progress. When two views are
    // absent, only the earlier one is reported, because the first break skips the remaining
    // lookups.
    missingId: {
      id = R.id.go_to_tracking_order;
      TextView goToTrackingOrder = ViewBindings.findChildViewById(rootView, id);
      if (goToTrackingOrder == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.paragraph;
      TextView paragraph = ViewBindings.findChildViewById(rootView, id);
      if (paragraph == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws a ClassCastException even though all
      // four lookups passed.
      return new ActivityOrderReceivedBinding((ScrollView) rootView, goToTrackingOrder, heading,
          paragraph, progress);
    }
    // Reached only after a break, with id holding the failed view's ID, which getResourceName
    // turns into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
