/*
 * Holds direct references to the views of the fragment_discover layout, plus two bindable
 * variables that a concrete subclass binds into those views: a DiscoverViewModel and a
 * DiscoverEpoxyController. The static inflate overloads end in ViewDataBinding.inflateInternal
 * with R.layout.fragment_discover, and the bind overloads end in ViewDataBinding.bind with the
 * same layout id; any overload without a component passes DataBindingUtil.getDefaultComponent().
 * The setters are abstract, so the subclass stores each variable and schedules the rebind, while
 * the getters only read the protected fields the subclass writes.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoFun.discover.epoxy.DiscoverEpoxyController;
import com.fenrevik.customer.architecture.features.hugoFun.discover.ui.DiscoverViewModel;
import com.fenrevik.customer.architecture.presentation.utils.epoxy.ShimmerEpoxyRecyclerView;

public abstract class FragmentDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnFav;

  @NonNull
  public final Button btnTichets;

  @NonNull
  public final EditText editSearchCat;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ProgressBar progressBarTicket;

  @NonNull
  public final ConstraintLayout recycler;

  @NonNull
  public final RecyclerView recyclerCatDiscover;

  @NonNull
  public final ShimmerEpoxyRecyclerView recyclerDiscover;

  @NonNull
  public final LinearLayout separator;

  /**
   * Written only by the subclass setter and null until setViewModel is called; getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected DiscoverViewModel mViewModel;

  @Bindable
  protected DiscoverEpoxyController mRecyclerController;

  /**
   * _localFieldCount goes straight to ViewDataBinding and must match how many observable fields
   * the subclass registers; the view arguments are stored as given, so the caller supplies them
   * already found and cast.
   */
  public FragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnFav, Button btnTichets, EditText editSearchCat,
      ConstraintLayout header, ProgressBar progressBarTicket, ConstraintLayout recycler,
      RecyclerView recyclerCatDiscover, ShimmerEpoxyRecyclerView recyclerDiscover,
      LinearLayout separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnFav = btnFav;
    this.btnTichets = btnTichets;
    this.editSearchCat = editSearchCat;
    this.header = header;
    this.progressBarTicket = progressBarTicket;
    this.recycler = recycler;
    this.recyclerCatDiscover = recyclerCatDiscover;
    this.recyclerDiscover = recyclerDiscover;
    this.separator = separator;
  }

  /**
   * The implementation stores the value in mViewModel and marks the binding dirty; without that
   * step the views keep showing the old model.
   */
  public abstract void setViewModel(@Nullable DiscoverViewModel viewModel);

  @Nullable
  public DiscoverViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setRecyclerController(@Nullable DiscoverEpoxyController recyclerController);

  @Nullable
  public DiscoverEpoxyController getRecyclerController() {
    return mRecyclerController;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout standalone, and the caller adds
    // binding.getRoot() itself.
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, null, false, component);
  }

  public static FragmentDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_discover, matched through the
    // layout id passed here.
    return (FragmentDiscoverBinding)bind(component, view, R.layout.fragment_discover);
  }
}
