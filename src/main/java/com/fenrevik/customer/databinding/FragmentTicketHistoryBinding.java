/*
 * Declares the ticket history screen binding: public references to its back button, header, ticket
 * image, top line, root layout, progress bar, recycler, tab layout and two text views, plus the
 * bindable HistoryViewModel and HistoryEpoxyController. Reading the bindable fields goes through
 * the getters. Setting them is left abstract for a subclass. The static inflate and bind methods
 * create or attach the binding for R.layout.fragment_ticket_history, and their short forms use the
 * default data binding component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoFun.history.epoxy.HistoryEpoxyController;
import com.fenrevik.customer.architecture.features.hugoFun.history.ui.HistoryViewModel;
import com.fenrevik.customer.architecture.presentation.utils.epoxy.ShimmerEpoxyRecyclerView;

public abstract class FragmentTicketHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView imgTicket;

  @NonNull
  public final View lineTop;

  @NonNull
  public final ConstraintLayout master;

  @NonNull
  public final ProgressBar progressBarTicket;

  @NonNull
  public final ShimmerEpoxyRecyclerView recycler;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtSelect;

  @Bindable
  protected HistoryEpoxyController mRecyclerController;

  @Bindable
  protected HistoryViewModel mViewModel;

  public FragmentTicketHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ConstraintLayout header, ImageView imgTicket,
      View lineTop, ConstraintLayout master, ProgressBar progressBarTicket,
      ShimmerEpoxyRecyclerView recycler, TabLayout tabLayout, TextView txtHeader,
      TextView txtSelect) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks. The
    // views are stored in the order the caller passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.header = header;
    this.imgTicket = imgTicket;
    this.lineTop = lineTop;
    this.master = master;
    this.progressBarTicket = progressBarTicket;
    this.recycler = recycler;
    this.tabLayout = tabLayout;
    this.txtHeader = txtHeader;
    this.txtSelect = txtSelect;
  }

  /**
   * Abstract, so whether setting a controller triggers a rebind depends on the subclass.
   */
  public abstract void setRecyclerController(@Nullable HistoryEpoxyController recyclerController);

  @Nullable
  public HistoryEpoxyController getRecyclerController() {
    return mRecyclerController;
  }

  public abstract void setViewModel(@Nullable HistoryViewModel viewModel);

  @Nullable
  public HistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTicketHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, using the history layout resource.
    return ViewDataBinding.<FragmentTicketHistoryBinding>inflateInternal(inflater, R.layout.fragment_ticket_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent: the overload below inflates with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketHistoryBinding>inflateInternal(inflater, R.layout.fragment_ticket_history, null, false, component);
  }

  public static FragmentTicketHistoryBinding bind(@NonNull View view) {
    // Uses the default component, then casts the base bind result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed is fragment_ticket_history, so the view given is bound as that layout.
    return (FragmentTicketHistoryBinding)bind(component, view, R.layout.fragment_ticket_history);
  }
}
