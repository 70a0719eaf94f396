/*
 * Binds the view-more row of the cash back transactions list, item_cashback_view_more, and exposes
 * only its tvShowMore text view. Every static bind and inflate overload reaches ViewDataBinding
 * with that layout id, which yields ItemCashbackViewMoreBindingImpl. The row accepts a
 * CashbackTransactionItem through setItem, but its bindings write nothing from that item, so
 * tvShowMore shows what the layout gives it.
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
import com.fenrevik.customer.hugoPayFull.ui.cashback.model.CashbackTransactionItem;

/**
 * Holds the views of item_cashback_view_more. ItemCashbackViewMoreBindingImpl sets mItem and rebinds
 * tvShowMore from it.
 */
public abstract class ItemCashbackViewMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvShowMore;

  /**
   * Kept only so getItem can return it; changing it leaves every view as it was.
   */
  @Bindable
  protected CashbackTransactionItem mItem;

  public ItemCashbackViewMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvShowMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvShowMore = tvShowMore;
  }

  /**
   * The implementation stores the item and requests a rebind, even though binding reads nothing
   * from it.
   */
  public abstract void setItem(@Nullable CashbackTransactionItem item);

  @Nullable
  public CashbackTransactionItem getItem() {
    return mItem;
  }

  public static ItemCashbackViewMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCashbackViewMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_cashback_view_more, because the layout id decides which binding
    // class the cast receives.
    return (ItemCashbackViewMoreBinding)bind(component, view, R.layout.item_cashback_view_more);
  }

  @NonNull
  public static ItemCashbackViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCashbackViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCashbackViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view, which the caller must add to a
    // parent itself.
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemCashbackViewMoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate overload ends here with the same layout, so they differ only in defaults.
    return ViewDataBinding.<ItemCashbackViewMoreBinding>inflateInternal(inflater, R.layout.item_cashback_view_more, root, attachToRoot, component);
  }
}
