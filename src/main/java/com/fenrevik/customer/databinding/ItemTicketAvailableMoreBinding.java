/*
 * Declares the typed holder for item_ticket_available_more: a single AppCompatButton plus two
 * bindable variables, an AvailableMoreModel and a click listener. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view that already exists.
 * The concrete subclass implements the setters that store these variables and schedule a rebind.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.AvailableMoreModel;

public abstract class ItemTicketAvailableMoreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPolicies;

  /**
   * These fields are read through getModel and getOnClickListener and written only by the subclass
   * setters, so assigning them directly would skip the rebind.
   */
  @Bindable
  protected AvailableMoreModel mModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  public ItemTicketAvailableMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnPolicies) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPolicies = btnPolicies;
  }

  public abstract void setModel(@Nullable AvailableMoreModel model);

  @Nullable
  public AvailableMoreModel getModel() {
    return mModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemTicketAvailableMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is inflated detached and the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTicketAvailableMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTicketAvailableMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument goes to inflateInternal unchanged; the three-argument overload
    // supplies DataBindingUtil's default.
    return ViewDataBinding.<ItemTicketAvailableMoreBinding>inflateInternal(inflater, R.layout.item_ticket_available_more, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTicketAvailableMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTicketAvailableMoreBinding>inflateInternal(inflater, R.layout.item_ticket_available_more, null, false, component);
  }

  public static ItemTicketAvailableMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketAvailableMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_ticket_available_more.
    return (ItemTicketAvailableMoreBinding)bind(component, view, R.layout.item_ticket_available_more);
  }
}
