/*
 * Declares the data-binding base for the transactions layout: typed fields for its views and
 * included bindings, plus static factories that inflate or bind that layout. Every overload
 * without a component argument passes DataBindingUtil's default component. Every path ends in
 * ViewDataBinding's inflateInternal or bind with the fragment_transactions_hugo_pay layout, and
 * those supply the concrete implementation.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrevik.customer.R;

/**
 * Abstract: the data-binding library provides the subclass that fills these fields for this
 * layout.
 */
public abstract class FragmentTransactionsHugoPayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout layoutEmptyTransactions;

  @NonNull
  public final RelativeLayout layoutTransactionsHugoPay;

  @NonNull
  public final RecyclerView listTransactionsHugoPay;

  /**
   * Binding over an included layout, held as its own binding object.
   */
  @NonNull
  public final ProgressbarBinding loadingTransactionsPay;

  /**
   * Binding over the included header layout.
   */
  @NonNull
  public final LayoutHeaderShortHugoPayBinding statusBarTransactionPay;

  @NonNull
  public final TextView textViewEmptyTransactions;

  @NonNull
  public final TextView textViewEmptyTransactions2;

  public FragmentTransactionsHugoPayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout header, LinearLayout layoutEmptyTransactions,
      RelativeLayout layoutTransactionsHugoPay, RecyclerView listTransactionsHugoPay,
      ProgressbarBinding loadingTransactionsPay,
      LayoutHeaderShortHugoPayBinding statusBarTransactionPay, TextView textViewEmptyTransactions,
      TextView textViewEmptyTransactions2) {
    // _localFieldCount goes straight to the base class, which sizes its observed-field slots from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.layoutEmptyTransactions = layoutEmptyTransactions;
    this.layoutTransactionsHugoPay = layoutTransactionsHugoPay;
    this.listTransactionsHugoPay = listTransactionsHugoPay;
    this.loadingTransactionsPay = loadingTransactionsPay;
    this.statusBarTransactionPay = statusBarTransactionPay;
    this.textViewEmptyTransactions = textViewEmptyTransactions;
    this.textViewEmptyTransactions2 = textViewEmptyTransactions2;
  }

  @NonNull
  public static FragmentTransactionsHugoPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTransactionsHugoPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransactionsHugoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, typed as this class.
    return ViewDataBinding.<FragmentTransactionsHugoPayBinding>inflateInternal(inflater, R.layout.fragment_transactions_hugo_pay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTransactionsHugoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload, with no parent and no attach.
    return ViewDataBinding.<FragmentTransactionsHugoPayBinding>inflateInternal(inflater, R.layout.fragment_transactions_hugo_pay, null, false, component);
  }

  public static FragmentTransactionsHugoPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionsHugoPayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout; the layout id tells bind
    // which binding to look up.
    return (FragmentTransactionsHugoPayBinding)bind(component, view, R.layout.fragment_transactions_hugo_pay);
  }
}
