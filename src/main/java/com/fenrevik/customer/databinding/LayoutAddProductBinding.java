/*
 * View binding for layout_add_product: a LinearLayout root holding two ImageViews and a TextView,
 * each found by ID. bind fails with a NullPointerException naming the first missing view, checked
 * in the order add_product, cant_prod, remove_product. inflate creates the tree and binds it.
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

public final class LayoutAddProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addProduct;

  @NonNull
  public final TextView cantProd;

  @NonNull
  public final LinearLayout layoutControl;

  @NonNull
  public final ImageView removeProduct;

  private LayoutAddProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView addProduct,
      @NonNull TextView cantProd, @NonNull LinearLayout layoutControl,
      @NonNull ImageView removeProduct) {
    this.rootView = rootView;
    this.addProduct = addProduct;
    this.cantProd = cantProd;
    this.layoutControl = layoutControl;
    this.removeProduct = removeProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. Attaching is done by hand, so a null parent
    // with attachToParent true fails.
    View root = inflater.inflate(R.layout.layout_add_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_product;
      ImageView addProduct = ViewBindings.findChildViewById(rootView, id);
      if (addProduct == null) {
        break missingId;
      }

      id = R.id.cant_prod;
      TextView cantProd = ViewBindings.findChildViewById(rootView, id);
      if (cantProd == null) {
        break missingId;
      }

      // layoutControl is the root itself, not a child, so it needs no lookup and cannot be
      // missing. rootView and layoutControl refer to the same object.
      LinearLayout layoutControl = (LinearLayout) rootView;

      id = R.id.remove_product;
      ImageView removeProduct = ViewBindings.findChildViewById(rootView, id);
      if (removeProduct == null) {
        break missingId;
      }

      return new LayoutAddProductBinding((LinearLayout) rootView, addProduct, cantProd,
          layoutControl, removeProduct);
    }
    // id still holds the last ID tried, so the message names exactly the view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
