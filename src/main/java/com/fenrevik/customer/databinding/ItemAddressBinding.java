/*
 * Declares the data-binding holder for the item_address layout, with four view fields and two
 * bindable variables: an AddressModel and a click listener. The setters are abstract, so a write
 * goes through the concrete subclass, which records the change and schedules a rebind; the getters
 * here just return the stored value. All static inflate and bind overloads route to
 * ViewDataBinding, which picks the concrete class for the layout. The shorter overloads fill in
 * the default binding component.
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
import com.fenrevik.customer.architecture.presentation.data.models.AddressModel;

public abstract class ItemAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewCheckbox;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewName;

  /**
   * Written only through setModel; may be null, in which case the bound views get empty or default
   * values.
   */
  @Bindable
  protected AddressModel mModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  public ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewCheckbox, ImageView imageViewIcon, TextView textViewAddress,
      TextView textViewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewCheckbox = imageViewCheckbox;
    this.imageViewIcon = imageViewIcon;
    this.textViewAddress = textViewAddress;
    this.textViewName = textViewName;
  }

  public abstract void setModel(@Nullable AddressModel Model);

  @Nullable
  public AddressModel getModel() {
    return mModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, producing a root that has no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, null, false, component);
  }

  /**
   * Passes R.layout.item_address so the library can match the view to this layout's binding; the
   * result is cast back to this type.
   */
  public static ItemAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddressBinding)bind(component, view, R.layout.item_address);
  }
}
