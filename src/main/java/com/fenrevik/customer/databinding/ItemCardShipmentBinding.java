/*
 * Binding for item_card_shipment that exposes its content row, image, label and option image. It
 * declares no bindable variables, so callers fill these views directly. The static bind and
 * inflate methods route through the library's bind and inflateInternal with this layout's ID and
 * cast the result. They use the default binding component unless one is given.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public abstract class ItemCardShipmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ccContent;

  @NonNull
  public final ImageView ccImage;

  @NonNull
  public final TextView ccLabel;

  @NonNull
  public final ImageView ccOption;

  /**
   * _localFieldCount is the number of observables the concrete subclass watches; the four views
   * arrive already looked up.
   */
  public ItemCardShipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ccContent, ImageView ccImage, TextView ccLabel, ImageView ccOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccContent = ccContent;
    this.ccImage = ccImage;
    this.ccLabel = ccLabel;
    this.ccOption = ccOption;
  }

  /**
   * Expects a view inflated from item_card_shipment, because the overload it calls casts the
   * result to this type.
   */
  public static ItemCardShipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCardShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardShipmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCardShipmentBinding)bind(component, view, R.layout.item_card_shipment);
  }

  @Deprecated
  @NonNull
  public static ItemCardShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCardShipmentBinding)inflateInternal(inflater, R.layout.item_card_shipment, root, attachToRoot, component);
  }

  /**
   * Passes no parent and attach false, so the result is a detached root that the caller must
   * place.
   */
  @NonNull
  public static ItemCardShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCardShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemCardShipmentBinding)inflateInternal(inflater, R.layout.item_card_shipment, null, false, component);
  }
}
