/*
 * Binds the cashback fragment layout: it holds final references to the layout's views, two nested
 * bindings for included layouts, and one bindable Cashback variable. Callers get an instance from
 * the static inflate or bind factories, which pass the fragment_pay_full_cashback layout id to the
 * ViewDataBinding base. The concrete subclass then receives the views through the constructor. The
 * variable is set through the abstract setCashback, whose implementation schedules the rebind that
 * pushes Cashback values into the views.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.fenrevik.customer.R;
import com.fenrevik.customer.hugoPayFull.ui.cashback.model.Cashback;

public abstract class FragmentPayFullCashbackBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDetail;

  @NonNull
  public final ImageView imgBackButton;

  @NonNull
  public final ImageView imgEmpty;

  /**
   * Holds the binding of an included layout rather than a plain view; the subclass builds it by
   * binding the view found for that include.
   */
  @NonNull
  public final LayoutBackgroundAlphaPurpleBinding layoutPurple;

  @NonNull
  public final ConstraintLayout lyContainer;

  @NonNull
  public final ConstraintLayout lyData;

  @NonNull
  public final ConstraintLayout lyEmptyData;

  /**
   * Nested binding of the included slide panel layout; the subclass registers it as a contained
   * binding and forwards invalidation, the lifecycle owner and execution to it.
   */
  @NonNull
  public final LayoutPanelSlidePayFullCashbackBinding panels;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvPromotions;

  @NonNull
  public final RecyclerView rvTopDeals;

  @NonNull
  public final SlidingUpPanelLayout slidingLayoutHugoPay;

  @NonNull
  public final Toolbar tbCashback;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDecimalPart;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final TextView tvPromotions;

  @NonNull
  public final TextView tvTopDeals;

  @NonNull
  public final TextView txtCashbackDescription;

  @NonNull
  public final TextView txtIntegerPart;

  @NonNull
  public final TextView txtTitleCashbackSum;

  /**
   * The layout's only variable: setCashback writes it and getCashback reads it back. It is marked
   * bindable so that a property-change notification can be raised for it.
   */
  @Bindable
  protected Cashback mCashback;

  /**
   * _localFieldCount tells the base how many observable slots to track; the subclass passes 1, for
   * the panels binding. Each view argument is stored as-is in its final field.
   */
  public FragmentPayFullCashbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDetail, ImageView imgBackButton, ImageView imgEmpty,
      LayoutBackgroundAlphaPurpleBinding layoutPurple, ConstraintLayout lyContainer,
      ConstraintLayout lyData, ConstraintLayout lyEmptyData,
      LayoutPanelSlidePayFullCashbackBinding panels, ProgressBar progress,
      RecyclerView rvPromotions, RecyclerView rvTopDeals, SlidingUpPanelLayout slidingLayoutHugoPay,
      Toolbar tbCashback, TextView tvCurrency, TextView tvDecimalPart, TextView tvEmptyTitle,
      TextView tvPromotions, TextView tvTopDeals, TextView txtCashbackDescription,
      TextView txtIntegerPart, TextView txtTitleCashbackSum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetail = btnDetail;
    this.imgBackButton = imgBackButton;
    this.imgEmpty = imgEmpty;
    this.layoutPurple = layoutPurple;
    this.lyContainer = lyContainer;
    this.lyData = lyData;
    this.lyEmptyData = lyEmptyData;
    this.panels = panels;
    this.progress = progress;
    this.rvPromotions = rvPromotions;
    this.rvTopDeals = rvTopDeals;
    this.slidingLayoutHugoPay = slidingLayoutHugoPay;
    this.tbCashback = tbCashback;
    this.tvCurrency = tvCurrency;
    this.tvDecimalPart = tvDecimalPart;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvPromotions = tvPromotions;
    this.tvTopDeals = tvTopDeals;
    this.txtCashbackDescription = txtCashbackDescription;
    this.txtIntegerPart = txtIntegerPart;
    this.txtTitleCashbackSum = txtTitleCashbackSum;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so the views change on
   * the next binding pass rather than at once.
   */
  public abstract void setCashback(@Nullable Cashback cashback);

  @Nullable
  public Cashback getCashback() {
    return mCashback;
  }

  @NonNull
  public static FragmentPayFullCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so root is null and attachToRoot is false; the caller must add the
   * returned root view to a hierarchy itself.
   */
  @NonNull
  public static FragmentPayFullCashbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the overload below, which hand the layout id and the
   * component to the base.
   */
  @NonNull
  @Deprecated
  public static FragmentPayFullCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPayFullCashbackBinding>inflateInternal(inflater, R.layout.fragment_pay_full_cashback, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPayFullCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPayFullCashbackBinding>inflateInternal(inflater, R.layout.fragment_pay_full_cashback, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout; the result of the base bind is cast to
   * this binding type.
   */
  public static FragmentPayFullCashbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayFullCashbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPayFullCashbackBinding)bind(component, view, R.layout.fragment_pay_full_cashback);
  }
}
