/*
 * Declares the typed holder for item_ticket_available: three TextViews for date, month and time,
 * plus two bindable variables, an AvailableModel and a click listener. Inflation goes through
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view that already exists.
 * The concrete subclass implements both setters and decides what each variable drives.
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

public abstract class ItemTicketAvailableBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTime;

  /**
   * Both bindable fields are assigned only by the subclass setters, which also flag the change and
   * request a rebind. Writing these fields directly would therefore not update the views.
   */
  @Bindable
  protected AvailableModel mModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  public ItemTicketAvailableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate, TextView tvMonth, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvMonth = tvMonth;
    this.tvTime = tvTime;
  }

  public abstract void setModel(@Nullable AvailableModel model);

  @Nullable
  public AvailableModel getModel() {
    return mModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemTicketAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component and no parent, so the caller must attach
    // the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTicketAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTicketAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root only
    // supplies layout params, as with LayoutInflater.inflate.
    return ViewDataBinding.<ItemTicketAvailableBinding>inflateInternal(inflater, R.layout.item_ticket_available, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTicketAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTicketAvailableBinding>inflateInternal(inflater, R.layout.item_ticket_available, null, false, component);
  }

  public static ItemTicketAvailableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketAvailableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_ticket_available.
    return (ItemTicketAvailableBinding)bind(component, view, R.layout.item_ticket_available);
  }
}
