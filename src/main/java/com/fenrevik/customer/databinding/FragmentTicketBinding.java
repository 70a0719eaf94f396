/*
 * Declares the data-binding holder for the fragment_ticket layout. It exposes public fields for
 * the screen's views and two bindable variables, a TicketViewModel and a TicketEpoxyController.
 * The setters for those variables are abstract, so a subclass can store each value and also
 * schedule the view updates. Every static inflate and bind routes to ViewDataBinding with
 * R.layout.fragment_ticket. When no component is given, they pass DataBindingUtil's default
 * component. The getters return whatever the subclass setters last stored, so each returns null
 * until its variable is set.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoFun.ticket.TicketViewModel;
import com.fenrevik.customer.architecture.features.hugoFun.ticket.epoxy.TicketEpoxyController;
import com.fenrevik.customer.architecture.presentation.utils.epoxy.ShimmerEpoxyRecyclerView;

public abstract class FragmentTicketBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final Button btnAvailability;

  @NonNull
  public final LinearLayout clButtonsToolbar;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final LinearLayout clToolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final LinearLayout dots;

  @NonNull
  public final CoordinatorLayout master;

  @NonNull
  public final ProgressBar progressBarTicket;

  @NonNull
  public final ShimmerEpoxyRecyclerView rvList;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSince;

  @NonNull
  public final View vLineBottom;

  @NonNull
  public final View vLineTop;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 viewPagerTicket;

  /**
   * The field is protected, not private, because the subclass setter writes it and the subclass
   * binding code reads it. getViewModel also reads it.
   */
  @Bindable
  protected TicketViewModel mViewModel;

  /**
   * The recycler controller is stored the same way as mViewModel: the subclass setter writes it
   * and getRecyclerController reads it back.
   */
  @Bindable
  protected TicketEpoxyController mRecyclerController;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it tracks. The implementing
   * subclass passes 2, one slot for the slider images and one for the loading flag.
   */
  public FragmentTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout2, Button btnAvailability, LinearLayout clButtonsToolbar,
      ConstraintLayout clPrice, LinearLayout clToolbar, CollapsingToolbarLayout collapsing,
      LinearLayout dots, CoordinatorLayout master, ProgressBar progressBarTicket,
      ShimmerEpoxyRecyclerView rvList, TextView tvPrice, TextView tvSince, View vLineBottom,
      View vLineTop, View view, ViewPager2 viewPagerTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout2 = appBarLayout2;
    this.btnAvailability = btnAvailability;
    this.clButtonsToolbar = clButtonsToolbar;
    this.clPrice = clPrice;
    this.clToolbar = clToolbar;
    this.collapsing = collapsing;
    this.dots = dots;
    this.master = master;
    this.progressBarTicket = progressBarTicket;
    this.rvList = rvList;
    this.tvPrice = tvPrice;
    this.tvSince = tvSince;
    this.vLineBottom = vLineBottom;
    this.vLineTop = vLineTop;
    this.view = view;
    this.viewPagerTicket = viewPagerTicket;
  }

  /**
   * This is abstract so the implementation can also mark the binding dirty and request a rebind
   * after storing the value.
   */
  public abstract void setViewModel(@Nullable TicketViewModel viewModel);

  @Nullable
  public TicketViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setRecyclerController(@Nullable TicketEpoxyController recyclerController);

  @Nullable
  public TicketEpoxyController getRecyclerController() {
    return mRecyclerController;
  }

  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so a component installed through DataBindingUtil
    // applies to bindings made this way.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers do not need the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the ticket layout into root, attaching it when attachToRoot is
    // true, and returns the binding cast to this type.
    return ViewDataBinding.<FragmentTicketBinding>inflateInternal(inflater, R.layout.fragment_ticket, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is left detached.
    return ViewDataBinding.<FragmentTicketBinding>inflateInternal(inflater, R.layout.fragment_ticket, null, false, component);
  }

  public static FragmentTicketBinding bind(@NonNull View view) {
    // Uses the default component, the same as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding runtime which binding to create. The result is then
    // cast, so the view must have been inflated from fragment_ticket.
    return (FragmentTicketBinding)bind(component, view, R.layout.fragment_ticket);
  }
}
