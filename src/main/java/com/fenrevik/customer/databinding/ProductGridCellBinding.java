/*
 * Holds typed references to the views of the product_grid_cell layout: product image, add button,
 * tooltip frame, price, description, restriction and placeholder texts, and a pivot view. inflate
 * builds the cell from the layout, and bind then resolves thirteen children by ID in a fixed
 * order. Any one missing stops the lookups and raises an exception naming it, so a returned
 * binding has all fields set. The root LinearLayout serves as both getRoot() and linearContainer.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ProductGridCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameToolTip;

  @NonNull
  public final ImageView imageViewAddProduct;

  @NonNull
  public final ImageView imageViewProduct;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final LinearLayout linearPriceInfo;

  @NonNull
  public final LinearLayout linearProductInfo;

  @NonNull
  public final TextView textViewDesc;

  @NonNull
  public final TextView textViewExtraDesc;

  @NonNull
  public final TextView textViewIndicatorProduct;

  @NonNull
  public final TextView textViewOriginalPrice;

  @NonNull
  public final TextView textViewPlaceholder;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewRestriction;

  /**
   * Declared as plain View, so the lookup for it accepts whatever widget carries this ID, with no
   * narrowing cast that could fail.
   */
  @NonNull
  public final View viewPivot;

  /**
   * Private, so only bind creates instances, after confirming that all thirteen looked-up views
   * exist.
   */
  private ProductGridCellBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameToolTip,
      @NonNull ImageView imageViewAddProduct, @NonNull ImageView imageViewProduct,
      @NonNull LinearLayout linearContainer, @NonNull LinearLayout linearPriceInfo,
      @NonNull LinearLayout linearProductInfo, @NonNull TextView textViewDesc,
      @NonNull TextView textViewExtraDesc, @NonNull TextView textViewIndicatorProduct,
      @NonNull TextView textViewOriginalPrice, @NonNull TextView textViewPlaceholder,
      @NonNull TextView textViewPrice, @NonNull TextView textViewRestriction,
      @NonNull View viewPivot) {
    this.rootView = rootView;
    this.frameToolTip = frameToolTip;
    this.imageViewAddProduct = imageViewAddProduct;
    this.imageViewProduct = imageViewProduct;
    this.linearContainer = linearContainer;
    this.linearPriceInfo = linearPriceInfo;
    this.linearProductInfo = linearProductInfo;
    this.textViewDesc = textViewDesc;
    this.textViewExtraDesc = textViewExtraDesc;
    this.textViewIndicatorProduct = textViewIndicatorProduct;
    this.textViewOriginalPrice = textViewOriginalPrice;
    this.textViewPlaceholder = textViewPlaceholder;
    this.textViewPrice = textViewPrice;
    this.textViewRestriction = textViewRestriction;
    this.viewPivot = viewPivot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductGridCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_width and layout_height are not turned into
    // LayoutParams. Use the three-argument form with a parent to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductGridCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's root is returned instead of the parent. It is
    // then added manually when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.product_grid_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductGridCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup sets id just before it searches. For example, if textViewPrice is absent, the
    // break leaves id equal to R.id.textViewPrice, so the message after this block names that view
    // and not an earlier one that was found.
    missingId: {
      id = R.id.frameToolTip;
      // Searches below the root only. A view with this ID that is not a FrameLayout fails the cast
      // at this assignment.
      FrameLayout frameToolTip = ViewBindings.findChildViewById(rootView, id);
      if (frameToolTip == null) {
        break missingId;
      }

      id = R.id.imageViewAddProduct;
      ImageView imageViewAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddProduct == null) {
        break missingId;
      }

      id = R.id.imageViewProduct;
      ImageView imageViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProduct == null) {
        break missingId;
      }

      // Taken straight from the root instead of being looked up. It throws ClassCastException if
      // the layout's root is not a LinearLayout.
      LinearLayout linearContainer = (LinearLayout) rootView;

      id = R.id.linearPriceInfo;
      LinearLayout linearPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearPriceInfo == null) {
        break missingId;
      }

      id = R.id.linearProductInfo;
      LinearLayout linearProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearProductInfo == null) {
        break missingId;
      }

      id = R.id.textViewDesc;
      TextView textViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewDesc == null) {
        break missingId;
      }

      id = R.id.textViewExtraDesc;
      TextView textViewExtraDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewExtraDesc == null) {
        break missingId;
      }

      id = R.id.textViewIndicatorProduct;
      TextView textViewIndicatorProduct = ViewBindings.findChildViewById(rootView, id);
      if (textViewIndicatorProduct == null) {
        break missingId;
      }

      id = R.id.textViewOriginalPrice;
      TextView textViewOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewOriginalPrice == null) {
        break missingId;
      }

      id = R.id.textViewPlaceholder;
      TextView textViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlaceholder == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewRestriction;
      TextView textViewRestriction = ViewBindings.findChildViewById(rootView, id);
      if (textViewRestriction == null) {
        break missingId;
      }

      id = R.id.viewPivot;
      // Last lookup. The constructor runs only once this one also succeeds.
      View viewPivot = ViewBindings.findChildViewById(rootView, id);
      if (viewPivot == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, so rootView and linearContainer
      // refer to the same object.
      return new ProductGridCellBinding((LinearLayout) rootView, frameToolTip, imageViewAddProduct,
          imageViewProduct, linearContainer, linearPriceInfo, linearProductInfo, textViewDesc,
          textViewExtraDesc, textViewIndicatorProduct, textViewOriginalPrice, textViewPlaceholder,
          textViewPrice, textViewRestriction, viewPivot);
    }
    // Turns the numeric ID left in id into its resource name, so the message identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
