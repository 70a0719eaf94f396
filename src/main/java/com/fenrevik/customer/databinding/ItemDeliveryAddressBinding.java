/*
 * An abstract data binding for the item_delivery_address layout, exposing two ImageViews and two
 * TextViews. It holds a bindable DeliveryAddressModel and a bindable click listener. Subclasses
 * must implement both setters, and each getter returns the value last stored in its field. The
 * static inflate and bind methods hand R.layout.item_delivery_address to ViewDataBinding, and the
 * overloads without a component use DataBindingUtil's default.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.order.data.models.DeliveryAddressModel;

public abstract class ItemDeliveryAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewType;

  /**
   * Written only by the subclass's setModel, and null until then.
   */
  @Bindable
  protected DeliveryAddressModel mModel;

  /**
   * Written only by the subclass's setOnClickListener, and null until then.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  public ItemDeliveryAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkbox, ImageView imageViewIcon, TextView textViewDescription,
      TextView textViewType) {
    // The local field count sizes the base class's observable slots. The four views are stored as
    // given, without checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.imageViewIcon = imageViewIcon;
    this.textViewDescription = textViewDescription;
    this.textViewType = textViewType;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind; getModel only returns
   * the field.
   */
  public abstract void setModel(@Nullable DeliveryAddressModel model);

  @Nullable
  public DeliveryAddressModel getModel() {
    return mModel;
  }

  /**
   * Implementations store the listener; getOnClickListener returns the last one stored, or null.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, through the two-argument overload and the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches only when attachToRoot is true, and
    // returns this binding type.
    return ViewDataBinding.<ItemDeliveryAddressBinding>inflateInternal(inflater, R.layout.item_delivery_address, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeliveryAddressBinding>inflateInternal(inflater, R.layout.item_delivery_address, null, false, component);
  }

  public static ItemDeliveryAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeliveryAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding for this layout on an existing view; the cast narrows the
    // result.
    return (ItemDeliveryAddressBinding)bind(component, view, R.layout.item_delivery_address);
  }
}
