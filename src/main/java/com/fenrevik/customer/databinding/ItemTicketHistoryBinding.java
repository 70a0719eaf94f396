/*
 * Declares the binding contract for the item_ticket_history row. It holds public final references
 * to seven views, a bindable MyTicket model and a bindable click listener with abstract setters
 * for a subclass, plus static factories that inflate or bind R.layout.item_ticket_history.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.data.models.MyTicket;

public abstract class ItemTicketHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnCount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * getModel returns this unchanged, including null. Only a subclass's setModel writes it.
   */
  @Bindable
  protected MyTicket mModel;

  /**
   * Exposed through getOnClickListener and changed only through the abstract setOnClickListener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Views are assigned in parameter order, so a subclass must pass them in the order this
   * signature lists.
   */
  public ItemTicketHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnCount, TextView tvCount, TextView tvDay, TextView tvDetail, TextView tvMonth,
      TextView tvOrderNumber, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnCount = lnCount;
    this.tvCount = tvCount;
    this.tvDay = tvDay;
    this.tvDetail = tvDetail;
    this.tvMonth = tvMonth;
    this.tvOrderNumber = tvOrderNumber;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable MyTicket model);

  @Nullable
  public MyTicket getModel() {
    return mModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemTicketHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTicketHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with root as parent, attaching the result only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemTicketHistoryBinding>inflateInternal(inflater, R.layout.item_ticket_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTicketHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemTicketHistoryBinding>inflateInternal(inflater, R.layout.item_ticket_history, null, false, component);
  }

  public static ItemTicketHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_ticket_history, since ViewDataBinding.bind
    // picks the binding class by the layout id it is given.
    return (ItemTicketHistoryBinding)bind(component, view, R.layout.item_ticket_history);
  }
}
