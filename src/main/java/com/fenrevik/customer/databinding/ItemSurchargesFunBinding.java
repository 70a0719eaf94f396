/*
 * Declares the abstract data-binding holder for item_surcharges_fun: two TextViews plus a bindable
 * GetSurcharge kept in mData. The static inflate and bind methods all go through ViewDataBinding
 * with a component, using DataBindingUtil's default when none is supplied. A concrete subclass
 * such as ItemSurchargesFunBindingImpl provides setData and the step that copies the surcharge
 * into the views. getData returns only what setData stored, and is null until a value is set.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.data.models.GetSurcharge;

public abstract class ItemSurchargesFunBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBookingLabel;

  @NonNull
  public final TextView tvSubBooking;

  @Bindable
  protected GetSurcharge mData;

  /**
   * _localFieldCount is the number of observable fields the binding tracks;
   * ItemSurchargesFunBindingImpl passes 1.
   */
  public ItemSurchargesFunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBookingLabel, TextView tvSubBooking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBookingLabel = tvBookingLabel;
    this.tvSubBooking = tvSubBooking;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind; with null, both text
   * views receive null text on the next pass.
   */
  public abstract void setData(@Nullable GetSurcharge Data);

  @Nullable
  public GetSurcharge getData() {
    return mData;
  }

  @NonNull
  public static ItemSurchargesFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSurchargesFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the component is passed through to the binding
    // created for this layout.
    return (ItemSurchargesFunBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_surcharges_fun, null, false, component);
  }

  @NonNull
  public static ItemSurchargesFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSurchargesFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return (ItemSurchargesFunBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_surcharges_fun, root, attachToRoot, component);
  }

  public static ItemSurchargesFunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSurchargesFunBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes the view came from item_surcharges_fun.
    return (ItemSurchargesFunBinding) ViewDataBinding.bind(component, view, R.layout.item_surcharges_fun);
  }
}
