/*
 * Abstract data binding for fragment_featured. It exposes the back, favourite and tickets
 * controls, a search field, header and master containers, and a ShimmerEpoxyRecyclerView. It also
 * carries two bindable variables: an epoxy controller and a view model. Their setters are abstract
 * and implemented by the concrete binding, while the getters read the protected fields directly.
 * As with the other bindings, inflate and bind go through ViewDataBinding and use
 * DataBindingUtil's default component unless a component is given.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoFun.featured.epoxy.FeaturedEpoxyController;
import com.fenrevik.customer.architecture.features.hugoFun.featured.ui.FeaturedViewModel;
import com.fenrevik.customer.architecture.presentation.utils.epoxy.ShimmerEpoxyRecyclerView;

public abstract class FragmentFeaturedBinding extends ViewDataBinding {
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
  public final ConstraintLayout master;

  @NonNull
  public final ShimmerEpoxyRecyclerView recyclerFaetured;

  @Bindable
  protected FeaturedEpoxyController mRecyclerController;

  @Bindable
  protected FeaturedViewModel mViewModel;

  /**
   * The view arguments are assigned straight to the final fields in declaration order.
   * _localFieldCount goes to ViewDataBinding and tells it how many observable fields to watch.
   */
  public FragmentFeaturedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnFav, Button btnTichets, EditText editSearchCat,
      ConstraintLayout header, ConstraintLayout master,
      ShimmerEpoxyRecyclerView recyclerFaetured) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnFav = btnFav;
    this.btnTichets = btnTichets;
    this.editSearchCat = editSearchCat;
    this.header = header;
    this.master = master;
    this.recyclerFaetured = recyclerFaetured;
  }

  /**
   * Implemented by the concrete binding for this layout. Fragment code calls this instead of
   * writing mRecyclerController directly.
   */
  public abstract void setRecyclerController(@Nullable FeaturedEpoxyController recyclerController);

  @Nullable
  public FeaturedEpoxyController getRecyclerController() {
    // Returns the field as it stands, with no lookup or default.
    return mRecyclerController;
  }

  public abstract void setViewModel(@Nullable FeaturedViewModel viewModel);

  @Nullable
  public FeaturedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout detached, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_featured into root, attaching it when
    // attachToRoot is set, and returns the binding built for that layout.
    return ViewDataBinding.<FragmentFeaturedBinding>inflateInternal(inflater, R.layout.fragment_featured, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attachment: the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentFeaturedBinding>inflateInternal(inflater, R.layout.fragment_featured, null, false, component);
  }

  public static FragmentFeaturedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeaturedBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_featured layout. The layout id selects which
    // binding is created, and the cast assumes it is this type.
    return (FragmentFeaturedBinding)bind(component, view, R.layout.fragment_featured);
  }
}
