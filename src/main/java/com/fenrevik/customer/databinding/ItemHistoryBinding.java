/*
 * Plain view binding for the item_history layout. It holds the LinearLayout root and six child
 * views found by id, and has no bindable variables. inflate inflates the layout detached, adds it
 * to the parent on request, then calls bind. bind looks up each required child in a fixed order.
 * It either builds the holder or throws a NullPointerException naming the first id it could not
 * find.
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

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final TextView textViewHistorySchedule;

  @NonNull
  public final TextView textViewOrderId;

  @NonNull
  public final TextView textViewOrderPartner;

  @NonNull
  public final TextView textViewOrderPrice;

  private ItemHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewArrow, @NonNull LinearLayout linearContainer,
      @NonNull TextView textViewHistorySchedule, @NonNull TextView textViewOrderId,
      @NonNull TextView textViewOrderPartner, @NonNull TextView textViewOrderPrice) {
    this.rootView = rootView;
    this.imageViewArrow = imageViewArrow;
    this.linearContainer = linearContainer;
    this.textViewHistorySchedule = textViewHistorySchedule;
    this.textViewOrderId = textViewOrderId;
    this.textViewOrderPartner = textViewOrderPartner;
    this.textViewOrderPrice = textViewOrderPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root rather than the parent. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. After a break, it names the view that was missing.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below and skips the
    // constructor. Reaching the return means all six views were found.
    missingId: {
      id = R.id.imageViewArrow;
      // Searches the views under rootView for this id and gives null when none matches.
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.linearContainer;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.textViewHistorySchedule;
      TextView textViewHistorySchedule = ViewBindings.findChildViewById(rootView, id);
      if (textViewHistorySchedule == null) {
        break missingId;
      }

      id = R.id.textViewOrderId;
      TextView textViewOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderId == null) {
        break missingId;
      }

      id = R.id.textViewOrderPartner;
      TextView textViewOrderPartner = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderPartner == null) {
        break missingId;
      }

      id = R.id.textViewOrderPrice;
      TextView textViewOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderPrice == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException.
      return new ItemHistoryBinding((LinearLayout) rootView, imageViewArrow, linearContainer,
          textViewHistorySchedule, textViewOrderId, textViewOrderPartner, textViewOrderPrice);
    }
    // A name such as "com.fenrevik.customer:id/textViewOrderId" is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
