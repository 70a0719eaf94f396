/*
 * Gives typed access to the views of the item_orders_active layout. Either inflate overload builds
 * the view tree and passes its root to bind, which finds the check image, the partner image and
 * the order-id text, then wraps them with the root in a new instance. The root also serves as
 * linearActiveOrder, so it must be a LinearLayout. The fields are final and are set once by the
 * private constructor.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemOrdersActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewCheck;

  @NonNull
  public final CircleImageView imageViewPartner;

  @NonNull
  public final LinearLayout linearActiveOrder;

  @NonNull
  public final TextView textViewOrderId;

  private ItemOrdersActiveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewCheck, @NonNull CircleImageView imageViewPartner,
      @NonNull LinearLayout linearActiveOrder, @NonNull TextView textViewOrderId) {
    this.rootView = rootView;
    this.imageViewCheck = imageViewCheck;
    this.imageViewPartner = imageViewPartner;
    this.linearActiveOrder = linearActiveOrder;
    this.textViewOrderId = textViewOrderId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrdersActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false, so the parent only supplies layout
   * parameters, and the view is then added by hand; parent must be non-null whenever
   * attachToParent is true, or addView throws.
   */
  @NonNull
  public static ItemOrdersActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_orders_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrdersActiveBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // id always holds the ID being looked up, so a break leaves it naming the missing child; no
    // break can occur before its first assignment.
    missingId: {
      id = R.id.imageViewCheck;
      ImageView imageViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheck == null) {
        break missingId;
      }

      id = R.id.imageViewPartner;
      CircleImageView imageViewPartner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPartner == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-view error.
      LinearLayout linearActiveOrder = (LinearLayout) rootView;

      id = R.id.textViewOrderId;
      TextView textViewOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderId == null) {
        break missingId;
      }

      return new ItemOrdersActiveBinding((LinearLayout) rootView, imageViewCheck, imageViewPartner,
          linearActiveOrder, textViewOrderId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
