/*
 * Declares the typed binding for the fragment_ticket_fun layout: final fields hold its views,
 * among them a MotionLayout root, a ViewPager2 and a ShimmerEpoxyRecyclerView, and two bindable
 * variables hold a TicketEpoxyController and a TicketViewModel. Instances are created only through
 * the static inflate or bind factories, which hand the layout id to ViewDataBinding and return a
 * concrete subclass for it. The setters are abstract, so that subclass decides which variable
 * changes mark views dirty and schedule a rebind. The getters return the protected fields those
 * setters write.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoFun.ticket.TicketViewModel;
import com.fenrevik.customer.architecture.features.hugoFun.ticket.epoxy.TicketEpoxyController;
import com.fenrevik.customer.architecture.presentation.utils.epoxy.ShimmerEpoxyRecyclerView;

public abstract class FragmentTicketFunBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAvailability;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final LinearLayout dots;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final MotionLayout master;

  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final ProgressBar progressBarTicket;

  @NonNull
  public final ShimmerEpoxyRecyclerView recyclerDetail;

  @NonNull
  public final LinearLayout separator;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSince;

  @NonNull
  public final View vLineBottom;

  @NonNull
  public final View vLineTop;

  @NonNull
  public final ViewPager2 viewPagerTicket;

  /**
   * Written by the subclass setter and returned by getRecyclerController.
   */
  @Bindable
  protected TicketEpoxyController mRecyclerController;

  /**
   * Written by the subclass setter and returned by getViewModel.
   */
  @Bindable
  protected TicketViewModel mViewModel;

  /**
   * Views arrive already resolved by the subclass, so every final field is assigned once here;
   * _localFieldCount is passed on to ViewDataBinding as the number of observable fields it tracks.
   */
  public FragmentTicketFunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAvailability, ConstraintLayout clPrice, LinearLayout dots, ConstraintLayout header,
      ImageView imageView2, ImageView imageView3, MotionLayout master,
      ConstraintLayout progressBar, ProgressBar progressBarTicket,
      ShimmerEpoxyRecyclerView recyclerDetail, LinearLayout separator, TextView tvPrice,
      TextView tvSince, View vLineBottom, View vLineTop, ViewPager2 viewPagerTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAvailability = btnAvailability;
    this.clPrice = clPrice;
    this.dots = dots;
    this.header = header;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.master = master;
    this.progressBar = progressBar;
    this.progressBarTicket = progressBarTicket;
    this.recyclerDetail = recyclerDetail;
    this.separator = separator;
    this.tvPrice = tvPrice;
    this.tvSince = tvSince;
    this.vLineBottom = vLineBottom;
    this.vLineTop = vLineTop;
    this.viewPagerTicket = viewPagerTicket;
  }

  /**
   * Implemented by the subclass, which decides how the new controller reaches the views.
   */
  public abstract void setRecyclerController(@Nullable TicketEpoxyController recyclerController);

  @Nullable
  public TicketEpoxyController getRecyclerController() {
    return mRecyclerController;
  }

  /**
   * Implemented by the subclass; the value is kept in mViewModel.
   */
  public abstract void setViewModel(@Nullable TicketViewModel viewModel);

  @Nullable
  public TicketViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTicketFunBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentTicketFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params for the inflated root even when attachToRoot is false;
    // with true the root is also added to it.
    return ViewDataBinding.<FragmentTicketFunBinding>inflateInternal(inflater, R.layout.fragment_ticket_fun, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketFunBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-less overload below, but with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentTicketFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout params and is not attached.
    return ViewDataBinding.<FragmentTicketFunBinding>inflateInternal(inflater, R.layout.fragment_ticket_fun, null, false, component);
  }

  public static FragmentTicketFunBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated fragment_ticket_fun layout, because the
    // lookup is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTicketFunBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the lookup is cast, so it relies on that layout id having produced this
    // binding type.
    return (FragmentTicketFunBinding)bind(component, view, R.layout.fragment_ticket_fun);
  }
}
