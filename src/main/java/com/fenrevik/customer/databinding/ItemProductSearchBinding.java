/*
 * Declares the binding for a product search result row. Public final fields expose each view of
 * the item_product_search layout, and a protected bindable field holds the ProductInv being shown.
 * The static inflate and bind methods create an instance either by inflating the layout or by
 * attaching to an already inflated view. The overloads without a component argument pass
 * DataBindingUtil's default component to the ones that take it. The row's data is assigned through
 * the abstract setData, which the subclass implements so that setting data also schedules a view
 * refresh.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.models.ProductInv;

public abstract class ItemProductSearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameToolTip;

  @NonNull
  public final ImageView imageViewAddProduct;

  @NonNull
  public final ImageView imageViewProduct;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final RelativeLayout linearPriceInfo;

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
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewRestriction;

  @NonNull
  public final View viewPivot;

  /**
   * Read through getData; the subclass writes it in setData, so writing it directly would skip the
   * refresh that setData requests.
   */
  @Bindable
  protected ProductInv mData;

  /**
   * Each view argument is stored as given; the caller passes them already cast from the mapped
   * view array, and _localFieldCount tells the base class how many observable fields it tracks.
   */
  public ItemProductSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameToolTip, ImageView imageViewAddProduct, ImageView imageViewProduct,
      LinearLayout linearContainer, RelativeLayout linearPriceInfo, LinearLayout linearProductInfo,
      TextView textViewDesc, TextView textViewExtraDesc, TextView textViewIndicatorProduct,
      TextView textViewOriginalPrice, TextView textViewPrice, TextView textViewRestriction,
      View viewPivot) {
    super(_bindingComponent, _root, _localFieldCount);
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
    this.textViewPrice = textViewPrice;
    this.textViewRestriction = textViewRestriction;
    this.viewPivot = viewPivot;
  }

  public abstract void setData(@Nullable ProductInv data);

  @Nullable
  public ProductInv getData() {
    return mData;
  }

  @NonNull
  public static ItemProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates item_product_search through the data binding library and returns
    // the binding created for that layout.
    return ViewDataBinding.<ItemProductSearchBinding>inflateInternal(inflater, R.layout.item_product_search, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductSearchBinding>inflateInternal(inflater, R.layout.item_product_search, root, attachToRoot, component);
  }

  /**
   * Binds to a view that is already the root of an item_product_search layout instead of inflating
   * a new one.
   */
  public static ItemProductSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_product_search; the base bind looks up the
    // binding for that layout id.
    return (ItemProductSearchBinding)bind(component, view, R.layout.item_product_search);
  }
}
