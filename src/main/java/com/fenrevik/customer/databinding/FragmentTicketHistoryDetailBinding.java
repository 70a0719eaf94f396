/*
 * Declares the binding for the ticket history detail layout: public final references to its views,
 * two bindable variables for a HistoryDetailViewModel and a HistoryDetailEpoxyController, and
 * static factories that inflate or bind that layout. Subclasses supply the two setters, while the
 * getters only return the stored fields. Each inflate or bind overload without a component passes
 * DataBindingUtil's default component to its counterpart, which hands the layout id
 * fragment_ticket_history_detail to ViewDataBinding.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoFun.detailHistory.epoxy.HistoryDetailEpoxyController;
import com.fenrevik.customer.architecture.features.hugoFun.detailHistory.ui.HistoryDetailViewModel;

/**
 * Each view reference is assigned once in the constructor and marked non-null, so callers can use
 * them without checks after inflation.
 */
public abstract class FragmentTicketHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnMulti;

  @NonNull
  public final LinearLayout btnStream;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout date;

  @NonNull
  public final ConstraintLayout headerExp;

  @NonNull
  public final ConstraintLayout headerTitle;

  @NonNull
  public final ShapeableImageView imgCat;

  @NonNull
  public final ImageView imgMulti;

  @NonNull
  public final ImageView imgStream;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final LinearLayout ticket;

  @NonNull
  public final LinearLayout transparent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUbication;

  /**
   * Stored by the subclass setter and returned by getViewModel; null until a view model is set.
   */
  @Bindable
  protected HistoryDetailViewModel mViewModel;

  /**
   * Stored by the subclass setter and returned by getRecyclerController; null until a controller
   * is set.
   */
  @Bindable
  protected HistoryDetailEpoxyController mRecyclerController;

  public FragmentTicketHistoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, LinearLayout btnMulti, LinearLayout btnStream,
      ConstraintLayout container, LinearLayout date, ConstraintLayout headerExp,
      ConstraintLayout headerTitle, ShapeableImageView imgCat, ImageView imgMulti,
      ImageView imgStream, TextView orderNumber, LinearLayout ticket, LinearLayout transparent,
      TextView tvCount, TextView tvDay, TextView txtHeader, TextView txtTitle,
      TextView txtUbication) {
    // _localFieldCount tells the base class how many observable slots the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnMulti = btnMulti;
    this.btnStream = btnStream;
    this.container = container;
    this.date = date;
    this.headerExp = headerExp;
    this.headerTitle = headerTitle;
    this.imgCat = imgCat;
    this.imgMulti = imgMulti;
    this.imgStream = imgStream;
    this.orderNumber = orderNumber;
    this.ticket = ticket;
    this.transparent = transparent;
    this.tvCount = tvCount;
    this.tvDay = tvDay;
    this.txtHeader = txtHeader;
    this.txtTitle = txtTitle;
    this.txtUbication = txtUbication;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views update on
   * the next binding pass.
   */
  public abstract void setViewModel(@Nullable HistoryDetailViewModel viewModel);

  @Nullable
  public HistoryDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setRecyclerController(
      @Nullable HistoryDetailEpoxyController recyclerController);

  @Nullable
  public HistoryDetailEpoxyController getRecyclerController() {
    return mRecyclerController;
  }

  @NonNull
  public static FragmentTicketHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTicketHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the layout root is added to parent during inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means layout parameters from the root tag are not resolved against any
    // container.
    return ViewDataBinding.<FragmentTicketHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_ticket_history_detail, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTicketHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_ticket_history_detail, parent, attachToParent, component);
  }

  public static FragmentTicketHistoryDetailBinding bind(@NonNull View view) {
    // Expects a view that was already inflated from fragment_ticket_history_detail, and wraps it
    // with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketHistoryDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind is cast to this type, since the binding for this layout id is a
    // subclass of it.
    return (FragmentTicketHistoryDetailBinding)bind(component, view, R.layout.fragment_ticket_history_detail);
  }
}
