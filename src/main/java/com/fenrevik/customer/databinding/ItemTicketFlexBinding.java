/*
 * Declares the binding type for item_ticket_flex. It holds references to three text views, tvDate,
 * tvMonth and tvTime, and two bindable variables: an AvailableModel and a click listener. Each
 * inflate and bind overload resolves R.layout.item_ticket_flex through ViewDataBinding and casts
 * the result to this type. It uses DataBindingUtil.getDefaultComponent() when no component is
 * passed. setModel and setOnClickListener are abstract, so the subclass returned by inflation
 * decides how a new value reaches the views, while the getters return the stored fields.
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
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.AvailableModel;

public abstract class ItemTicketFlexBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTime;

  /**
   * Read back by getModel. The annotation allows null.
   */
  @Bindable
  protected AvailableModel mModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The three text views arrive already located, in the order date, month, time.
   */
  public ItemTicketFlexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate, TextView tvMonth, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvMonth = tvMonth;
    this.tvTime = tvTime;
  }

  /**
   * The subclass decides whether storing a model also schedules a rebind of the three text views.
   */
  public abstract void setModel(@Nullable AvailableModel Model);

  @Nullable
  public AvailableModel getModel() {
    return mModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemTicketFlexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTicketFlexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. Otherwise root only supplies layout
    // params.
    return (ItemTicketFlexBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_ticket_flex, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketFlexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTicketFlexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root element's layout params are not resolved here.
    return (ItemTicketFlexBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_ticket_flex, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated item_ticket_flex layout.
   */
  public static ItemTicketFlexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketFlexBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the component first and the layout id last to ViewDataBinding's bind, then casts the
    // result to this type.
    return (ItemTicketFlexBinding)bind(component, view, R.layout.item_ticket_flex);
  }
}
