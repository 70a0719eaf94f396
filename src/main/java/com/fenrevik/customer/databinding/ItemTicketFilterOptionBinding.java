/*
 * Declares the binding type for item_ticket_filter_option. It holds a FilterPriceModel and a click
 * listener as bindable variables but exposes no view fields. The static inflate and bind overloads
 * resolve R.layout.item_ticket_filter_option through ViewDataBinding and cast the result to this
 * type. They default to DataBindingUtil.getDefaultComponent() when no component is given. The
 * abstract setters are implemented in ItemTicketFilterOptionBindingImpl, which keeps the views in
 * private fields and refreshes them after each change.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoFun.filter.data.FilterPriceModel;

public abstract class ItemTicketFilterOptionBinding extends ViewDataBinding {
  /**
   * Read back by getModel. The subclass shows the model's amount and selected state, so set it
   * through setModel rather than directly to get a refresh.
   */
  @Bindable
  protected FilterPriceModel mModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Takes no view arguments, because the subclass keeps its views in private fields.
   */
  public ItemTicketFilterOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * ItemTicketFilterOptionBindingImpl stores the model, sets bit 0x1 and requests a rebind.
   */
  public abstract void setModel(@Nullable FilterPriceModel Model);

  @Nullable
  public FilterPriceModel getModel() {
    return mModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemTicketFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTicketFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. Otherwise root only supplies layout
    // params.
    return (ItemTicketFilterOptionBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_ticket_filter_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketFilterOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTicketFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root element's layout params are not resolved here.
    return (ItemTicketFilterOptionBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_ticket_filter_option, null, false, component);
  }

  /**
   * The view should be the root of an inflated item_ticket_filter_option layout.
   */
  public static ItemTicketFilterOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketFilterOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTicketFilterOptionBinding)bind(component, view, R.layout.item_ticket_filter_option);
  }
}
