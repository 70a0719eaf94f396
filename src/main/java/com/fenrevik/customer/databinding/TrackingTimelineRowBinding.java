/*
 * Binds the tracking_timeline_row layout: a LinearLayout root holding two image views and two text
 * views. Both inflate overloads route through bind. bind looks the four children up by id in a set
 * order and returns a fully populated binding. On the first id not found, it throws an exception
 * carrying that id's resource name. All fields are final and only the private constructor sets
 * them, so an instance exists only after every lookup has succeeded.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class TrackingTimelineRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both image views are required children. bind fails if either is absent, independent of which
   * one a caller later shows.
   */
  @NonNull
  public final ImageView imageViewTimeIconPending;

  @NonNull
  public final ImageView imageViewTimeIconSuccess;

  @NonNull
  public final TextView textViewLabelStatus;

  @NonNull
  public final TextView textViewTimeStatus;

  private TrackingTimelineRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewTimeIconPending, @NonNull ImageView imageViewTimeIconSuccess,
      @NonNull TextView textViewLabelStatus, @NonNull TextView textViewTimeStatus) {
    this.rootView = rootView;
    this.imageViewTimeIconPending = imageViewTimeIconPending;
    this.imageViewTimeIconSuccess = imageViewTimeIconSuccess;
    this.textViewLabelStatus = textViewLabelStatus;
    this.textViewTimeStatus = textViewTimeStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackingTimelineRowBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and does not attach, so the caller is responsible for placing
    // getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackingTimelineRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used by the inflater only for layout params. Attaching happens below through
    // addView, which throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.tracking_timeline_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackingTimelineRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first missing view. If both image views were absent, id would hold
      // R.id.imageViewTimeIconPending at the break, and the success icon would not be checked
      // until the pending one is restored.
      id = R.id.imageViewTimeIconPending;
      ImageView imageViewTimeIconPending = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTimeIconPending == null) {
        break missingId;
      }

      id = R.id.imageViewTimeIconSuccess;
      ImageView imageViewTimeIconSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTimeIconSuccess == null) {
        break missingId;
      }

      id = R.id.textViewLabelStatus;
      TextView textViewLabelStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelStatus == null) {
        break missingId;
      }

      id = R.id.textViewTimeStatus;
      TextView textViewTimeStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeStatus == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null. The cast throws ClassCastException
      // when the root is not a LinearLayout.
      return new TrackingTimelineRowBinding((LinearLayout) rootView, imageViewTimeIconPending,
          imageViewTimeIconSuccess, textViewLabelStatus, textViewTimeStatus);
    }
    // Gives a name like com.fenrevik.customer:id/textViewTimeStatus instead of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
