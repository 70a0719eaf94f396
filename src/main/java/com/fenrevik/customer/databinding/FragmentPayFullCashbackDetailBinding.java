/*
 * Binds the cashback detail fragment layout: it holds final references to the toolbar, the back
 * and filter images, the empty-state texts, the transaction list and the progress bar, plus one
 * bindable view model variable. Instances come from the static inflate and bind factories, which
 * pass the fragment_pay_full_cashback_detail layout id to the ViewDataBinding base. The view model
 * is set through the abstract setViewModel, which the subclass turns into a rebind.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrevik.customer.R;
import com.fenrevik.customer.hugoPayFull.ui.cashback.ui.presentation.PayFullCashbackTransactionsViewModel;

public abstract class FragmentPayFullCashbackDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBackButton;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ConstraintLayout lyEmptyData;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final Toolbar tbCashback;

  @NonNull
  public final TextView tvNoTransactionsInRangeTitle;

  @NonNull
  public final TextView tvNoTransactionsSubtitle;

  @NonNull
  public final TextView tvNoTransactionsTitle;

  @NonNull
  public final TextView txtDescription;

  /**
   * The layout's only variable: setViewModel writes it and getViewModel returns it, null until one
   * is set.
   */
  @Bindable
  protected PayFullCashbackTransactionsViewModel mViewModel;

  /**
   * The subclass passes 1 as _localFieldCount, the one slot it uses to observe the view model's
   * LiveData.
   */
  public FragmentPayFullCashbackDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBackButton, ImageView imgFilter,
      ConstraintLayout lyEmptyData, ProgressBar progress, RecyclerView rvTransactions,
      Toolbar tbCashback, TextView tvNoTransactionsInRangeTitle, TextView tvNoTransactionsSubtitle,
      TextView tvNoTransactionsTitle, TextView txtDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackButton = imgBackButton;
    this.imgFilter = imgFilter;
    this.lyEmptyData = lyEmptyData;
    this.progress = progress;
    this.rvTransactions = rvTransactions;
    this.tbCashback = tbCashback;
    this.tvNoTransactionsInRangeTitle = tvNoTransactionsInRangeTitle;
    this.tvNoTransactionsSubtitle = tvNoTransactionsSubtitle;
    this.tvNoTransactionsTitle = tvNoTransactionsTitle;
    this.txtDescription = txtDescription;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind; the views change on the
   * next binding pass.
   */
  public abstract void setViewModel(@Nullable PayFullCashbackTransactionsViewModel viewModel);

  @Nullable
  public PayFullCashbackTransactionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPayFullCashbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned root is not attached and gets no parent layout
   * params.
   */
  @NonNull
  public static FragmentPayFullCashbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component is passed through to the base together with the layout id; the
   * non-deprecated overloads supply the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentPayFullCashbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPayFullCashbackDetailBinding>inflateInternal(inflater, R.layout.fragment_pay_full_cashback_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPayFullCashbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPayFullCashbackDetailBinding>inflateInternal(inflater, R.layout.fragment_pay_full_cashback_detail, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout; the result is cast to this binding
   * type.
   */
  public static FragmentPayFullCashbackDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayFullCashbackDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPayFullCashbackDetailBinding)bind(component, view, R.layout.fragment_pay_full_cashback_detail);
  }
}
