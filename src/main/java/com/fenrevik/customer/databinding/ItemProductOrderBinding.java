/*
 * Declares the data-binding holder for the item_product_order layout: seven typed child views plus
 * two bindable variables, a ProductOrderModel and a click listener. Instances come from the static
 * inflate and bind methods, each of which defers to ViewDataBinding with a binding component. The
 * overloads without a component argument supply DataBindingUtil's default component. Concrete
 * subclasses implement the two setters, and the getters return the protected fields directly.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.order.data.models.ProductOrderModel;

/**
 * Abstract: the two setters are left to a subclass, while this class fixes the fields, getters and
 * factory methods.
 */
public abstract class ItemProductOrderBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageViewDelete;

  @NonNull
  public final ImageView imageViewPhoto;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewQuantity;

  @Bindable
  protected ProductOrderModel mModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The three leading arguments go unchanged to ViewDataBinding, and the remaining seven fill the
   * view fields in the order they are declared.
   */
  public ItemProductOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageViewDelete, ImageView imageViewPhoto,
      TextView textViewDescription, TextView textViewName, TextView textViewPrice,
      TextView textViewQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageViewDelete = imageViewDelete;
    this.imageViewPhoto = imageViewPhoto;
    this.textViewDescription = textViewDescription;
    this.textViewName = textViewName;
    this.textViewPrice = textViewPrice;
    this.textViewQuantity = textViewQuantity;
  }

  /**
   * null is an accepted value; the actual assignment and any view refresh belong to the
   * implementing subclass.
   */
  public abstract void setModel(@Nullable ProductOrderModel model);

  @Nullable
  public ProductOrderModel getModel() {
    return mModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * The framework's inflateInternal handles the inflation and any attaching, with
   * DataBindingUtil's default component filled in.
   */
  @NonNull
  public static ItemProductOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemProductOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Explicit type argument so inflateInternal returns this binding type for the
    // item_product_order layout id.
    return ViewDataBinding.<ItemProductOrderBinding>inflateInternal(inflater, R.layout.item_product_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemProductOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductOrderBinding>inflateInternal(inflater, R.layout.item_product_order, null, false, component);
  }

  @Deprecated
  public static ItemProductOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can pick the binding for this layout, then casts the
    // result to this type.
    return (ItemProductOrderBinding)bind(component, view, R.layout.item_product_order);
  }
}
