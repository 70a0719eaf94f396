/*
 * Gives typed access to the five required children of the item_product_option_qty layout, whose
 * root is a LinearLayout. The inflate overloads inflate the layout without attaching it,
 * optionally add it to a parent, and hand the root to bind. bind looks up each child in order and
 * either constructs the instance or throws an exception naming the first absent id.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

/**
 * All fields are final and assigned once in the private constructor, which bind alone calls after
 * checking every view.
 */
public final class ItemProductOptionQtyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText note;

  @NonNull
  public final TextView qty;

  @NonNull
  public final ImageView textViewMinus;

  @NonNull
  public final ImageView textViewPlus;

  @NonNull
  public final TextView textViewTotal;

  private ItemProductOptionQtyBinding(@NonNull LinearLayout rootView, @NonNull EditText note,
      @NonNull TextView qty, @NonNull ImageView textViewMinus, @NonNull ImageView textViewPlus,
      @NonNull TextView textViewTotal) {
    this.rootView = rootView;
    this.note = note;
    this.qty = qty;
    this.textViewMinus = textViewMinus;
    this.textViewPlus = textViewPlus;
    this.textViewTotal = textViewTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductOptionQtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductOptionQtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the parent must be non-null, since
    // addView is called on it directly, and bind then runs on the already-attached root.
    View root = inflater.inflate(R.layout.item_product_option_qty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order note, qty, minus, plus, total, and id is updated before each.
   * After the labeled break, the failure therefore reports the first missing view: with qty
   * absent, the message names the qty resource.
   */
  @NonNull
  public static ItemProductOptionQtyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.note;
      EditText note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.qty;
      TextView qty = ViewBindings.findChildViewById(rootView, id);
      if (qty == null) {
        break missingId;
      }

      id = R.id.text_view_minus;
      ImageView textViewMinus = ViewBindings.findChildViewById(rootView, id);
      if (textViewMinus == null) {
        break missingId;
      }

      id = R.id.text_view_plus;
      ImageView textViewPlus = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlus == null) {
        break missingId;
      }

      id = R.id.textViewTotal;
      TextView textViewTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotal == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be a LinearLayout; any other root type throws
      // ClassCastException after all children were found.
      return new ItemProductOptionQtyBinding((LinearLayout) rootView, note, qty, textViewMinus,
          textViewPlus, textViewTotal);
    }
    // The message uses the resource name rather than the raw int, so the failing id can be read
    // directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
