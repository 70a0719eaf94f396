/*
 * Wraps the views of the range_layout resource in typed final fields, so callers reach them
 * without repeated id lookups. Both inflate overloads build the tree from R.layout.range_layout
 * and pass the root to bind. bind finds every required child by id and either returns a fully
 * populated binding or throws, naming the first id that was not found. The root must be a
 * RelativeLayout, and it serves as both getRoot() and the rangeLayout field. The fields are final,
 * so a binding never changes after it is built.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class RangeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alertMaxRateMsg;

  @NonNull
  public final ImageView alertRangeMax;

  @NonNull
  public final ImageView arrowRangeMax;

  @NonNull
  public final Button doneRange;

  @NonNull
  public final LinearLayout dynamicLayout;

  @NonNull
  public final LinearLayout listKm;

  @NonNull
  public final LinearLayout listPrices;

  @NonNull
  public final RelativeLayout rangeLayout;

  @NonNull
  public final LinearLayout rangeLevel;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textViewCost;

  @NonNull
  public final TextView txtKmChange;

  @NonNull
  public final TextView txtPriceChange;

  /**
   * Private, and called only from bind after every lookup has succeeded, so each field it stores
   * is non-null.
   */
  private RangeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView alertMaxRateMsg,
      @NonNull ImageView alertRangeMax, @NonNull ImageView arrowRangeMax,
      @NonNull Button doneRange, @NonNull LinearLayout dynamicLayout, @NonNull LinearLayout listKm,
      @NonNull LinearLayout listPrices, @NonNull RelativeLayout rangeLayout,
      @NonNull LinearLayout rangeLevel, @NonNull SeekBar seekBar, @NonNull TextView textViewCost,
      @NonNull TextView txtKmChange, @NonNull TextView txtPriceChange) {
    this.rootView = rootView;
    this.alertMaxRateMsg = alertMaxRateMsg;
    this.alertRangeMax = alertRangeMax;
    this.arrowRangeMax = arrowRangeMax;
    this.doneRange = doneRange;
    this.dynamicLayout = dynamicLayout;
    this.listKm = listKm;
    this.listPrices = listPrices;
    this.rangeLayout = rangeLayout;
    this.rangeLevel = rangeLevel;
    this.seekBar = seekBar;
    this.textViewCost = textViewCost;
    this.txtKmChange = txtKmChange;
    this.txtPriceChange = txtPriceChange;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns a detached root, and the caller must add it to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. A non-null parent still lets it build layout
    // params for the root from that parent.
    View root = inflater.inflate(R.layout.range_layout, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RangeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the failing id.
    // Code after the block therefore runs only on failure, and success returns from inside the
    // block.
    missingId: {
      id = R.id.alert_max_rate_msg;
      TextView alertMaxRateMsg = ViewBindings.findChildViewById(rootView, id);
      if (alertMaxRateMsg == null) {
        break missingId;
      }

      id = R.id.alert_range_max;
      ImageView alertRangeMax = ViewBindings.findChildViewById(rootView, id);
      if (alertRangeMax == null) {
        break missingId;
      }

      id = R.id.arrow_range_max;
      ImageView arrowRangeMax = ViewBindings.findChildViewById(rootView, id);
      if (arrowRangeMax == null) {
        break missingId;
      }

      id = R.id.done_range;
      Button doneRange = ViewBindings.findChildViewById(rootView, id);
      if (doneRange == null) {
        break missingId;
      }

      id = R.id.dynamic_layout;
      LinearLayout dynamicLayout = ViewBindings.findChildViewById(rootView, id);
      if (dynamicLayout == null) {
        break missingId;
      }

      id = R.id.list_km;
      LinearLayout listKm = ViewBindings.findChildViewById(rootView, id);
      if (listKm == null) {
        break missingId;
      }

      id = R.id.list_prices;
      LinearLayout listPrices = ViewBindings.findChildViewById(rootView, id);
      if (listPrices == null) {
        break missingId;
      }

      // This is the root itself, not a child, so it needs no lookup. The cast throws
      // ClassCastException if the root of the layout is not a RelativeLayout.
      RelativeLayout rangeLayout = (RelativeLayout) rootView;

      id = R.id.range_level;
      LinearLayout rangeLevel = ViewBindings.findChildViewById(rootView, id);
      if (rangeLevel == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.textViewCost;
      TextView textViewCost = ViewBindings.findChildViewById(rootView, id);
      if (textViewCost == null) {
        break missingId;
      }

      id = R.id.txt_km_change;
      TextView txtKmChange = ViewBindings.findChildViewById(rootView, id);
      if (txtKmChange == null) {
        break missingId;
      }

      id = R.id.txt_price_change;
      TextView txtPriceChange = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceChange == null) {
        break missingId;
      }

      // rootView is cast again here, so getRoot() and rangeLayout refer to the same object.
      return new RangeLayoutBinding((RelativeLayout) rootView, alertMaxRateMsg, alertRangeMax,
          arrowRangeMax, doneRange, dynamicLayout, listKm, listPrices, rangeLayout, rangeLevel,
          seekBar, textViewCost, txtKmChange, txtPriceChange);
    }
    // getResourceName turns the numeric id into its "package:type/name" form. For example, a
    // missing seekBar produces a message ending in "id/seekBar".
    String missingId = rootView.getResources().getResourceName(id);
    // The binding fails as a whole rather than coming back with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
