/*
 * Gives typed access to the init layout: a shipment Button, pickup and drop-off address texts with
 * their envelope and indicator images, distance and total labels, and an item description
 * container. inflate builds the tree and passes its root to bind. bind looks up ten children by id
 * in field order, takes layoutInit from the root itself, and returns one holder whose fields are
 * all set. The first id not found stops bind with a NullPointerException naming it.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class LayoutInitBinding implements ViewBinding {
  /**
   * Same object as the public layoutInit field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonShipment;

  @NonNull
  public final TextView dropOffAddress;

  @NonNull
  public final ImageView envelopeDropoff;

  @NonNull
  public final ImageView envelopePicking;

  @NonNull
  public final ImageView indicatorDropoff;

  @NonNull
  public final ImageView indicatorPicking;

  @NonNull
  public final LinearLayout itemDesc;

  @NonNull
  public final TextView labelDistance;

  @NonNull
  public final TextView labelTotal;

  @NonNull
  public final LinearLayout layoutInit;

  @NonNull
  public final TextView pickingAddress;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null by then.
   */
  private LayoutInitBinding(@NonNull LinearLayout rootView, @NonNull Button buttonShipment,
      @NonNull TextView dropOffAddress, @NonNull ImageView envelopeDropoff,
      @NonNull ImageView envelopePicking, @NonNull ImageView indicatorDropoff,
      @NonNull ImageView indicatorPicking, @NonNull LinearLayout itemDesc,
      @NonNull TextView labelDistance, @NonNull TextView labelTotal,
      @NonNull LinearLayout layoutInit, @NonNull TextView pickingAddress) {
    this.rootView = rootView;
    this.buttonShipment = buttonShipment;
    this.dropOffAddress = dropOffAddress;
    this.envelopeDropoff = envelopeDropoff;
    this.envelopePicking = envelopePicking;
    this.indicatorDropoff = indicatorDropoff;
    this.indicatorPicking = indicatorPicking;
    this.itemDesc = itemDesc;
    this.labelDistance = labelDistance;
    this.labelTotal = labelTotal;
    this.layoutInit = layoutInit;
    this.pickingAddress = pickingAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater cannot build layout params for the layout's root
    // element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root itself, which bind requires. The
    // parent, if any, only shapes layout params.
    View root = inflater.inflate(R.layout.layout_init, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each lookup searches below the root through its direct children, so ids at any depth are
      // found, but the root's own id is not.
      id = R.id.buttonShipment;
      Button buttonShipment = ViewBindings.findChildViewById(rootView, id);
      if (buttonShipment == null) {
        break missingId;
      }

      id = R.id.dropOffAddress;
      TextView dropOffAddress = ViewBindings.findChildViewById(rootView, id);
      if (dropOffAddress == null) {
        break missingId;
      }

      id = R.id.envelopeDropoff;
      ImageView envelopeDropoff = ViewBindings.findChildViewById(rootView, id);
      if (envelopeDropoff == null) {
        break missingId;
      }

      id = R.id.envelopePicking;
      ImageView envelopePicking = ViewBindings.findChildViewById(rootView, id);
      if (envelopePicking == null) {
        break missingId;
      }

      id = R.id.indicator_dropoff;
      ImageView indicatorDropoff = ViewBindings.findChildViewById(rootView, id);
      if (indicatorDropoff == null) {
        break missingId;
      }

      id = R.id.indicator_picking;
      ImageView indicatorPicking = ViewBindings.findChildViewById(rootView, id);
      if (indicatorPicking == null) {
        break missingId;
      }

      // If the view with this id is not a LinearLayout, the assignment throws ClassCastException
      // instead of breaking out.
      id = R.id.item_desc;
      LinearLayout itemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.label_distance;
      TextView labelDistance = ViewBindings.findChildViewById(rootView, id);
      if (labelDistance == null) {
        break missingId;
      }

      id = R.id.label_total;
      TextView labelTotal = ViewBindings.findChildViewById(rootView, id);
      if (labelTotal == null) {
        break missingId;
      }

      // The cast sits between lookups. A missing view among the first nine reports its id first,
      // and a non-LinearLayout root fails here only once those nine are found.
      LinearLayout layoutInit = (LinearLayout) rootView;

      // Checked last, so if both buttonShipment and pickingAddress are missing, the message names
      // only buttonShipment.
      id = R.id.pickingAddress;
      TextView pickingAddress = ViewBindings.findChildViewById(rootView, id);
      if (pickingAddress == null) {
        break missingId;
      }

      // rootView and layoutInit are passed as the same object.
      return new LayoutInitBinding((LinearLayout) rootView, buttonShipment, dropOffAddress,
          envelopeDropoff, envelopePicking, indicatorDropoff, indicatorPicking, itemDesc,
          labelDistance, labelTotal, layoutInit, pickingAddress);
    }
    // For example, a missing label_total yields "Missing required view with ID:
    // com.fenrevik.customer:id/label_total".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
