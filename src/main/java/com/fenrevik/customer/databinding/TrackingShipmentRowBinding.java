/*
 * Binds the tracking_shipment_row layout. Its LinearLayout root holds two LinearLayout containers
 * and nine text views, which the field names group as origin and destination sets plus a
 * more-detail label. Inflating goes through bind, and bind resolves all eleven children by id in a
 * fixed order. bind either returns an instance with every field filled or stops at the first id it
 * cannot find and throws. Fields are final and set once in the private constructor, so every
 * instance comes from bind.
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

public final class TrackingShipmentRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both LinearLayout fields are found by id like the text views. They must exist in the layout or
   * bind fails, even if a caller never uses them.
   */
  @NonNull
  public final LinearLayout linearLayoutAddressDestinationDetail;

  @NonNull
  public final LinearLayout linearLayoutAddressOriginDetail;

  @NonNull
  public final TextView textViewAddressDestination;

  @NonNull
  public final TextView textViewAddressDestinationAttachment;

  @NonNull
  public final TextView textViewAddressDestinationDesc;

  @NonNull
  public final TextView textViewAddressDestinationExtraDesc;

  @NonNull
  public final TextView textViewAddressOrigin;

  @NonNull
  public final TextView textViewAddressOriginAttachment;

  @NonNull
  public final TextView textViewAddressOriginDesc;

  @NonNull
  public final TextView textViewAddressOriginExtraDesc;

  @NonNull
  public final TextView textViewMoreDetail;

  /**
   * Nine of these parameters are TextViews passed by position. Swapping two arguments in the call
   * from bind still compiles, but it silently points fields at the wrong views, so keep this order
   * in step with the call at the end of bind.
   */
  private TrackingShipmentRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutAddressDestinationDetail,
      @NonNull LinearLayout linearLayoutAddressOriginDetail,
      @NonNull TextView textViewAddressDestination,
      @NonNull TextView textViewAddressDestinationAttachment,
      @NonNull TextView textViewAddressDestinationDesc,
      @NonNull TextView textViewAddressDestinationExtraDesc,
      @NonNull TextView textViewAddressOrigin, @NonNull TextView textViewAddressOriginAttachment,
      @NonNull TextView textViewAddressOriginDesc, @NonNull TextView textViewAddressOriginExtraDesc,
      @NonNull TextView textViewMoreDetail) {
    this.rootView = rootView;
    this.linearLayoutAddressDestinationDetail = linearLayoutAddressDestinationDetail;
    this.linearLayoutAddressOriginDetail = linearLayoutAddressOriginDetail;
    this.textViewAddressDestination = textViewAddressDestination;
    this.textViewAddressDestinationAttachment = textViewAddressDestinationAttachment;
    this.textViewAddressDestinationDesc = textViewAddressDestinationDesc;
    this.textViewAddressDestinationExtraDesc = textViewAddressDestinationExtraDesc;
    this.textViewAddressOrigin = textViewAddressOrigin;
    this.textViewAddressOriginAttachment = textViewAddressOriginAttachment;
    this.textViewAddressOriginDesc = textViewAddressOriginDesc;
    this.textViewAddressOriginExtraDesc = textViewAddressOriginExtraDesc;
    this.textViewMoreDetail = textViewMoreDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackingShipmentRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-specific layout params and is left
    // unattached. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackingShipmentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Attaching happens through addView below, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.tracking_shipment_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackingShipmentRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in this order and stop at the first miss. For example, if textViewAddressOrigin,
    // the seventh lookup, is absent, id holds R.id.textViewAddressOrigin at the break and the last
    // four views are never searched. If several views are missing, only the earliest is reported,
    // and the next one surfaces after that one is restored.
    missingId: {
      id = R.id.linearLayoutAddressDestinationDetail;
      LinearLayout linearLayoutAddressDestinationDetail = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAddressDestinationDetail == null) {
        break missingId;
      }

      id = R.id.linearLayoutAddressOriginDetail;
      LinearLayout linearLayoutAddressOriginDetail = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAddressOriginDetail == null) {
        break missingId;
      }

      id = R.id.textViewAddressDestination;
      TextView textViewAddressDestination = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddressDestination == null) {
        break missingId;
      }

      id = R.id.textViewAddressDestinationAttachment;
      TextView textViewAddressDestinationAttachment = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddressDestinationAttachment == null) {
        break missingId;
      }

      id = R.id.textViewAddressDestinationDesc;
      TextView textViewAddressDestinationDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddressDestinationDesc == null) {
        break missingId;
      }

      id = R.id.textViewAddressDestinationExtraDesc;
      TextView textViewAddressDestinationExtraDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddressDestinationExtraDesc == null) {
        break missingId;
      }

      id = R.id.textViewAddressOrigin;
      TextView textViewAddressOrigin = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddressOrigin == null) {
        break missingId;
      }

      id = R.id.textViewAddressOriginAttachment;
      TextView textViewAddressOriginAttachment = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddressOriginAttachment == null) {
        break missingId;
      }

      id = R.id.textViewAddressOriginDesc;
      TextView textViewAddressOriginDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddressOriginDesc == null) {
        break missingId;
      }

      id = R.id.textViewAddressOriginExtraDesc;
      TextView textViewAddressOriginExtraDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddressOriginExtraDesc == null) {
        break missingId;
      }

      id = R.id.textViewMoreDetail;
      TextView textViewMoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewMoreDetail == null) {
        break missingId;
      }

      // This return is the only way out of the block with a result. Reaching it means all eleven
      // lookups succeeded, and the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new TrackingShipmentRowBinding((LinearLayout) rootView,
          linearLayoutAddressDestinationDetail, linearLayoutAddressOriginDetail,
          textViewAddressDestination, textViewAddressDestinationAttachment,
          textViewAddressDestinationDesc, textViewAddressDestinationExtraDesc,
          textViewAddressOrigin, textViewAddressOriginAttachment, textViewAddressOriginDesc,
          textViewAddressOriginExtraDesc, textViewMoreDetail);
    }
    // The resource name, such as com.fenrevik.customer:id/textViewMoreDetail, makes the message name
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
