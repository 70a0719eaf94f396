/*
 * Defines the binding base for the fragment_date_ticket layout: one public field per view with an
 * ID, plus two bindable variables, a DateTicketEpoxyController and a DateTicketViewModel. The
 * setters for those variables are abstract, so a concrete subclass decides how a new value
 * schedules a rebind. The getters here only return the stored fields. The static inflate and bind
 * methods pass the layout ID to ViewDataBinding, which returns the concrete binding for that
 * layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoFun.dateTicket.epoxy.DateTicketEpoxyController;
import com.fenrevik.customer.architecture.features.hugoFun.dateTicket.ui.DateTicketViewModel;
import com.fenrevik.customer.architecture.presentation.utils.epoxy.ShimmerEpoxyRecyclerView;

public abstract class FragmentDateTicketBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null; each is assigned once in the constructor from
   * the views the subclass passes in.
   */
  @NonNull
  public final ConstraintLayout bannerMin;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnDates;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout headerDate;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgCat;

  @NonNull
  public final ImageView imgTicket;

  @NonNull
  public final ConstraintLayout listDate;

  @NonNull
  public final ConstraintLayout master;

  @NonNull
  public final ProgressBar progressBarTicket;

  @NonNull
  public final RecyclerView recyclerDate;

  /**
   * Typed as ShimmerEpoxyRecyclerView rather than a plain RecyclerView, so callers reach that
   * class's own members without a cast.
   */
  @NonNull
  public final ShimmerEpoxyRecyclerView recyclerTicket;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView txtCat;

  @NonNull
  public final TextView txtDateExp;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtNameExp;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtSelect;

  @NonNull
  public final View vLineTop;

  @NonNull
  public final View viewTop;

  @Bindable
  protected DateTicketEpoxyController mRecyclerController;

  @Bindable
  protected DateTicketViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * view arguments are stored in the same order they arrive.
   */
  public FragmentDateTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bannerMin, ImageView btnBack, LinearLayout btnDates, Button btnNext,
      ConstraintLayout footer, ConstraintLayout header, ConstraintLayout headerDate,
      ImageView imgArrow, ImageView imgCat, ImageView imgTicket, ConstraintLayout listDate,
      ConstraintLayout master, ProgressBar progressBarTicket, RecyclerView recyclerDate,
      ShimmerEpoxyRecyclerView recyclerTicket, TextView textDate, TextView txtCat,
      TextView txtDateExp, TextView txtHeader, TextView txtNameExp, TextView txtPrice,
      TextView txtSelect, View vLineTop, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerMin = bannerMin;
    this.btnBack = btnBack;
    this.btnDates = btnDates;
    this.btnNext = btnNext;
    this.footer = footer;
    this.header = header;
    this.headerDate = headerDate;
    this.imgArrow = imgArrow;
    this.imgCat = imgCat;
    this.imgTicket = imgTicket;
    this.listDate = listDate;
    this.master = master;
    this.progressBarTicket = progressBarTicket;
    this.recyclerDate = recyclerDate;
    this.recyclerTicket = recyclerTicket;
    this.textDate = textDate;
    this.txtCat = txtCat;
    this.txtDateExp = txtDateExp;
    this.txtHeader = txtHeader;
    this.txtNameExp = txtNameExp;
    this.txtPrice = txtPrice;
    this.txtSelect = txtSelect;
    this.vLineTop = vLineTop;
    this.viewTop = viewTop;
  }

  /**
   * Abstract so the concrete binding can store the value and schedule a rebind; null is allowed.
   */
  public abstract void setRecyclerController(
      @Nullable DateTicketEpoxyController recyclerController);

  /**
   * Returns the last value the subclass stored, or null before any setRecyclerController call.
   */
  @Nullable
  public DateTicketEpoxyController getRecyclerController() {
    return mRecyclerController;
  }

  /**
   * Abstract for the same reason as setRecyclerController; null is allowed and clears the model.
   */
  public abstract void setViewModel(@Nullable DateTicketViewModel viewModel);

  /**
   * Returns the stored view model, or null if none has been set.
   */
  @Nullable
  public DateTicketViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDateTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDateTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root; with a null root nothing is
    // attached.
    return ViewDataBinding.<FragmentDateTicketBinding>inflateInternal(inflater, R.layout.fragment_date_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDateTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDateTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller adds the root to a hierarchy itself.
    return ViewDataBinding.<FragmentDateTicketBinding>inflateInternal(inflater, R.layout.fragment_date_ticket, null, false, component);
  }

  public static FragmentDateTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDateTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so a view bound to another layout's binding fails the cast.
    return (FragmentDateTicketBinding)bind(component, view, R.layout.fragment_date_ticket);
  }
}
