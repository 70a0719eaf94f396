/*
 * Holds direct references to the views of the item_detail_row layout. inflate creates the layout
 * and passes its root to bind. bind looks up each required child by id and builds the holder,
 * failing with the resource name of the first child it cannot find. The root layout and
 * constraintProduct are the same object, because bind uses the root itself for that field.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.fenrevik.customer.R;

/**
 * A view binding for a layout file.
 *
 * The ItemDetailRowBinding class holds a reference to the files views which have an ID attribute.
 * It can be used to access views directly instead of using findViewById() or similar methods.
 */
@SuppressWarnings("unused")
public final class ItemDetailRowBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same instance as constraintProduct.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardItemProduct;

  @NonNull
  public final ConstraintLayout constraintProduct;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView imgSummary;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView qty;

  @NonNull
  public final ImageView rowOptionBtn;

  /**
   * Private, so instances come only from bind, which has already found every view.
   */
  private ItemDetailRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardItemProduct, @NonNull ConstraintLayout constraintProduct,
      @NonNull TextView detail, @NonNull ImageView imgSummary, @NonNull TextView name,
      @NonNull TextView price, @NonNull TextView qty, @NonNull ImageView rowOptionBtn) {
    this.rootView = rootView;
    this.cardItemProduct = cardItemProduct;
    this.constraintProduct = constraintProduct;
    this.detail = detail;
    this.imgSummary = imgSummary;
    this.name = name;
    this.price = price;
    this.qty = qty;
    this.rowOptionBtn = rowOptionBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view afterwards keeps root as the layout's own view;
    // LayoutInflater would return the parent if asked to attach.
    View root = inflater.inflate(R.layout.item_detail_row, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailRowBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on a break, it names the view that was missing.
    int id;
    // Any failed lookup breaks out of this block to the error path below; reaching the return
    // means every child was found.
    missingId: {
      id = R.id.cardItemProduct;
      MaterialCardView cardItemProduct = ViewBindings.findChildViewById(rootView, id);
      if (cardItemProduct == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, and this throws ClassCastException if the root
      // is not a ConstraintLayout.
      ConstraintLayout constraintProduct = (ConstraintLayout) rootView;

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.img_summary;
      ImageView imgSummary = ViewBindings.findChildViewById(rootView, id);
      if (imgSummary == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.qty;
      TextView qty = ViewBindings.findChildViewById(rootView, id);
      if (qty == null) {
        break missingId;
      }

      id = R.id.row_option_btn;
      ImageView rowOptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (rowOptionBtn == null) {
        break missingId;
      }

      return new ItemDetailRowBinding((ConstraintLayout) rootView, cardItemProduct,
          constraintProduct, detail, imgSummary, name, price, qty, rowOptionBtn);
    }
    // getResourceName turns the id of the first missing view into its package-qualified name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
