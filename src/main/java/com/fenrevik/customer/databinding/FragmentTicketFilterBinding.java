/*
 * Declares the typed binding for the fragment_ticket_filter layout: final fields hold the layout's
 * views, and three bindable variables hold two FilterEpoxyController instances and a
 * BottomSheetFiltersViewModel. Callers get an instance only through the static inflate or bind
 * factories, which pass the layout id to ViewDataBinding and return a concrete subclass built for
 * it. The variable setters are abstract, so the subclass decides which changes mark the binding
 * dirty and trigger a rebind. The getters return the protected fields that those subclass setters
 * write.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoFun.filter.BottomSheetFiltersViewModel;
import com.fenrevik.customer.architecture.features.hugoFun.filter.epoxy.FilterEpoxyController;
import com.fenrevik.customer.architecture.presentation.utils.epoxy.ShimmerEpoxyRecyclerView;

public abstract class FragmentTicketFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final NestedScrollView filterlayout;

  @NonNull
  public final ConstraintLayout lineLayout;

  @NonNull
  public final ShimmerEpoxyRecyclerView rvDuration;

  @NonNull
  public final ShimmerEpoxyRecyclerView rvPrice;

  @NonNull
  public final SeekBar sbDistance;

  @NonNull
  public final CheckedTextView tvSince;

  @NonNull
  public final CheckedTextView tvToday;

  @NonNull
  public final CheckedTextView tvUntil;

  /**
   * Written by the subclass setter; executeBindings hands it to rvPrice when its dirty bit is set.
   */
  @Bindable
  protected FilterEpoxyController mRecyclerControllerPrice;

  /**
   * Written by the subclass setter; executeBindings hands it to rvDuration when its dirty bit is
   * set.
   */
  @Bindable
  protected FilterEpoxyController mRecyclerControllerDuration;

  /**
   * Held so getViewModel can return it; the subclass setter only stores it here.
   */
  @Bindable
  protected BottomSheetFiltersViewModel mViewModel;

  /**
   * Views arrive already resolved by the subclass, so every final field is set once here and never
   * reassigned; _localFieldCount is passed on to ViewDataBinding as the number of observable
   * fields it tracks.
   */
  public FragmentTicketFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Button btnClear, ImageButton btnClose,
      CoordinatorLayout coordinatorLayout, NestedScrollView filterlayout,
      ConstraintLayout lineLayout, ShimmerEpoxyRecyclerView rvDuration,
      ShimmerEpoxyRecyclerView rvPrice, SeekBar sbDistance, CheckedTextView tvSince,
      CheckedTextView tvToday, CheckedTextView tvUntil) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnClear = btnClear;
    this.btnClose = btnClose;
    this.coordinatorLayout = coordinatorLayout;
    this.filterlayout = filterlayout;
    this.lineLayout = lineLayout;
    this.rvDuration = rvDuration;
    this.rvPrice = rvPrice;
    this.sbDistance = sbDistance;
    this.tvSince = tvSince;
    this.tvToday = tvToday;
    this.tvUntil = tvUntil;
  }

  /**
   * Implemented by the subclass, which records the change and schedules a rebind so rvPrice
   * receives the new controller.
   */
  public abstract void setRecyclerControllerPrice(@Nullable FilterEpoxyController recyclerControllerPrice);

  @Nullable
  public FilterEpoxyController getRecyclerControllerPrice() {
    return mRecyclerControllerPrice;
  }

  public abstract void setRecyclerControllerDuration(
      @Nullable FilterEpoxyController recyclerControllerDuration);

  @Nullable
  public FilterEpoxyController getRecyclerControllerDuration() {
    return mRecyclerControllerDuration;
  }

  /**
   * Implemented by the subclass; no view binding reads this value.
   */
  public abstract void setViewModel(@Nullable BottomSheetFiltersViewModel viewModel);

  @Nullable
  public BottomSheetFiltersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTicketFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentTicketFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params for the inflated root even when attachToRoot is false;
    // with true the root is also added to it.
    return ViewDataBinding.<FragmentTicketFilterBinding>inflateInternal(inflater, R.layout.fragment_ticket_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentTicketFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout params and is not attached
    // anywhere.
    return ViewDataBinding.<FragmentTicketFilterBinding>inflateInternal(inflater, R.layout.fragment_ticket_filter, null, false, component);
  }

  public static FragmentTicketFilterBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated fragment_ticket_filter layout, since the
    // lookup uses that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTicketFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the lookup is cast, so it relies on the layout id having produced this binding
    // type.
    return (FragmentTicketFilterBinding)bind(component, view, R.layout.fragment_ticket_filter);
  }
}
