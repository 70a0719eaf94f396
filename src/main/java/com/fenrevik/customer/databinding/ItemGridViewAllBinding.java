/*
 * Holds direct references to the root RelativeLayout and eleven child views of the
 * item_grid_view_all layout, with no data variables and no rebinding. Both inflate overloads end
 * in bind. bind looks up every child by id in a fixed order and either builds the holder or throws
 * an error naming the first id it could not find.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ItemGridViewAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addProduct;

  @NonNull
  public final TextView capacityGrid;

  @NonNull
  public final FrameLayout containerGridCell;

  @NonNull
  public final ImageView imageGrid;

  @NonNull
  public final TextView indicatorProduct;

  @NonNull
  public final TextView nameGrid;

  @NonNull
  public final View pivot;

  @NonNull
  public final TextView placeholderDisabled;

  @NonNull
  public final TextView priceGrid;

  @NonNull
  public final TextView textViewOriginalPrice;

  @NonNull
  public final TextView textViewRestriction;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemGridViewAllBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addProduct,
      @NonNull TextView capacityGrid, @NonNull FrameLayout containerGridCell,
      @NonNull ImageView imageGrid, @NonNull TextView indicatorProduct, @NonNull TextView nameGrid,
      @NonNull View pivot, @NonNull TextView placeholderDisabled, @NonNull TextView priceGrid,
      @NonNull TextView textViewOriginalPrice, @NonNull TextView textViewRestriction) {
    this.rootView = rootView;
    this.addProduct = addProduct;
    this.capacityGrid = capacityGrid;
    this.containerGridCell = containerGridCell;
    this.imageGrid = imageGrid;
    this.indicatorProduct = indicatorProduct;
    this.nameGrid = nameGrid;
    this.pivot = pivot;
    this.placeholderDisabled = placeholderDisabled;
    this.priceGrid = priceGrid;
    this.textViewOriginalPrice = textViewOriginalPrice;
    this.textViewRestriction = textViewRestriction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. The parent still
    // supplies layout params, and the view is added explicitly below, so a true flag needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_grid_view_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridViewAllBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // A successful pass returns from inside this labeled block. Any break lands at the throw with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.add_product;
      // ViewBindings.findChildViewById returns null when no child of rootView carries the id, and
      // that null is what sends control to the throw.
      ImageView addProduct = ViewBindings.findChildViewById(rootView, id);
      if (addProduct == null) {
        break missingId;
      }

      id = R.id.capacity_grid;
      TextView capacityGrid = ViewBindings.findChildViewById(rootView, id);
      if (capacityGrid == null) {
        break missingId;
      }

      id = R.id.container_grid_cell;
      FrameLayout containerGridCell = ViewBindings.findChildViewById(rootView, id);
      if (containerGridCell == null) {
        break missingId;
      }

      id = R.id.image_grid;
      ImageView imageGrid = ViewBindings.findChildViewById(rootView, id);
      if (imageGrid == null) {
        break missingId;
      }

      id = R.id.indicator_product;
      TextView indicatorProduct = ViewBindings.findChildViewById(rootView, id);
      if (indicatorProduct == null) {
        break missingId;
      }

      id = R.id.name_grid;
      TextView nameGrid = ViewBindings.findChildViewById(rootView, id);
      if (nameGrid == null) {
        break missingId;
      }

      id = R.id.pivot;
      View pivot = ViewBindings.findChildViewById(rootView, id);
      if (pivot == null) {
        break missingId;
      }

      id = R.id.placeholder_disabled;
      TextView placeholderDisabled = ViewBindings.findChildViewById(rootView, id);
      if (placeholderDisabled == null) {
        break missingId;
      }

      id = R.id.price_grid;
      TextView priceGrid = ViewBindings.findChildViewById(rootView, id);
      if (priceGrid == null) {
        break missingId;
      }

      id = R.id.textViewOriginalPrice;
      TextView textViewOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewOriginalPrice == null) {
        break missingId;
      }

      id = R.id.textViewRestriction;
      TextView textViewRestriction = ViewBindings.findChildViewById(rootView, id);
      if (textViewRestriction == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; a root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new ItemGridViewAllBinding((RelativeLayout) rootView, addProduct, capacityGrid,
          containerGridCell, imageGrid, indicatorProduct, nameGrid, pivot, placeholderDisabled,
          priceGrid, textViewOriginalPrice, textViewRestriction);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
