/*
 * Holds typed references to the views of the item_summary_add layout: a root ConstraintLayout, one
 * TextView, three nested ConstraintLayouts and one ImageView. Callers either inflate the layout
 * through one of the two inflate overloads, both of which end in bind, or pass an already inflated
 * view straight to bind. bind looks up each required child by ID in a fixed order and builds the
 * holder only when every lookup succeeds. Otherwise it throws a NullPointerException carrying the
 * resource name of the first ID that was not found.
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

import com.fenrevik.customer.R;

public final class ItemSummaryAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addBtn;

  @NonNull
  public final ConstraintLayout constraintLayoutAddProduct;

  @NonNull
  public final ConstraintLayout constraintLayoutLine;

  @NonNull
  public final ConstraintLayout constraintLayoutMargin;

  @NonNull
  public final ImageView imageViewAdd;

  private ItemSummaryAddBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addBtn,
      @NonNull ConstraintLayout constraintLayoutAddProduct,
      @NonNull ConstraintLayout constraintLayoutLine,
      @NonNull ConstraintLayout constraintLayoutMargin, @NonNull ImageView imageViewAdd) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.constraintLayoutAddProduct = constraintLayoutAddProduct;
    this.constraintLayoutLine = constraintLayoutLine;
    this.constraintLayoutMargin = constraintLayoutMargin;
    this.imageViewAdd = imageViewAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance handed to the constructor, which is the view callers add to a
    // parent or use as content.
    return rootView;
  }

  @NonNull
  public static ItemSummaryAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root is inflated without parent layout
    // params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSummaryAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so inflate returns the layout root itself rather than the
    // parent; attaching is done by hand below. If attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.item_summary_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummaryAddBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the ID of
    // the view that was not found, which the error message reports.
    int id;
    missingId: {
      id = R.id.add_btn;
      TextView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.constraintLayoutAddProduct;
      ConstraintLayout constraintLayoutAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutAddProduct == null) {
        break missingId;
      }

      id = R.id.constraintLayoutLine;
      ConstraintLayout constraintLayoutLine = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutLine == null) {
        break missingId;
      }

      id = R.id.constraintLayoutMargin;
      ConstraintLayout constraintLayoutMargin = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMargin == null) {
        break missingId;
      }

      id = R.id.imageViewAdd;
      ImageView imageViewAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAdd == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // would throw ClassCastException here.
      return new ItemSummaryAddBinding((ConstraintLayout) rootView, addBtn,
          constraintLayoutAddProduct, constraintLayoutLine, constraintLayoutMargin, imageViewAdd);
    }
    // Reached only through a break. For example, if the first four lookups succeed and
    // imageViewAdd is absent, id still equals R.id.imageViewAdd and getResourceName turns it into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
