/*
 * Declares the binding type for the fragment_feed layout, holding one final reference to each view
 * with an id, plus a nested binding for an included layout. It also holds two bindable values, a
 * paging controller and a FeedViewModel. The values are read through concrete getters but written
 * only through abstract setters, so a subclass decides how a change reaches the views. The static
 * inflate and bind methods build an instance from the layout resource. The overloads without a
 * component pass DataBindingUtil's default one to the deprecated overloads, which pass it on to
 * ViewDataBinding.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.feed.epoxy.FeedEpoxyPagingController;
import com.fenrevik.customer.architecture.features.feed.ui.FeedViewModel;
import com.fenrevik.customer.architecture.presentation.utils.customViews.CustomToolbar;
import com.fenrevik.customer.architecture.presentation.utils.epoxy.ShimmerEpoxyRecyclerView;

public abstract class FragmentFeedBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button buttonSeeOrder;

  @NonNull
  public final ConstraintLayout constraintLayoutLine;

  @NonNull
  public final ConstraintLayout constraintLayoutRadio;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final Guideline guidelineVLeft;

  @NonNull
  public final Guideline guidelineVRight;

  @NonNull
  public final Guideline guidelineVerticalLeft;

  @NonNull
  public final Guideline guidelineVerticalRight;

  @NonNull
  public final ImageView imageViewCleanSearch;

  @NonNull
  public final ImageView imageViewFilters;

  @NonNull
  public final ImageView imageViewIndicator;

  @NonNull
  public final ImageView imageViewRadio;

  /**
   * This is a binding of its own for the included layout, not a plain view, so its views are
   * reached through this object.
   */
  @NonNull
  public final PanicModeBinding includePanicModel;

  @NonNull
  public final ShimmerEpoxyRecyclerView rcyListPatner;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshFeed;

  @NonNull
  public final TextView textViewActiveOrders;

  @NonNull
  public final TextView textViewEmptyState;

  @NonNull
  public final TextView textViewRadio;

  @NonNull
  public final Toolbar toolbar;

  /**
   * These fields are written only by the subclass setters; the getters below return them as they
   * stand.
   */
  @Bindable
  protected FeedEpoxyPagingController mRecyclerController;

  @Bindable
  protected FeedViewModel mViewModel;

  /**
   * The base class receives only the component, the root and the count of observed fields. The
   * view arguments must come in this exact order because each is stored in the field of the same
   * position.
   */
  public FragmentFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Button buttonSeeOrder, ConstraintLayout constraintLayoutLine,
      ConstraintLayout constraintLayoutRadio, CustomToolbar customToolbar, Guideline guidelineVLeft,
      Guideline guidelineVRight, Guideline guidelineVerticalLeft, Guideline guidelineVerticalRight,
      ImageView imageViewCleanSearch, ImageView imageViewFilters, ImageView imageViewIndicator,
      ImageView imageViewRadio, PanicModeBinding includePanicModel,
      ShimmerEpoxyRecyclerView rcyListPatner, EditText searchView,
      SwipeRefreshLayout swipeRefreshFeed, TextView textViewActiveOrders,
      TextView textViewEmptyState, TextView textViewRadio, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.buttonSeeOrder = buttonSeeOrder;
    this.constraintLayoutLine = constraintLayoutLine;
    this.constraintLayoutRadio = constraintLayoutRadio;
    this.customToolbar = customToolbar;
    this.guidelineVLeft = guidelineVLeft;
    this.guidelineVRight = guidelineVRight;
    this.guidelineVerticalLeft = guidelineVerticalLeft;
    this.guidelineVerticalRight = guidelineVerticalRight;
    this.imageViewCleanSearch = imageViewCleanSearch;
    this.imageViewFilters = imageViewFilters;
    this.imageViewIndicator = imageViewIndicator;
    this.imageViewRadio = imageViewRadio;
    this.includePanicModel = includePanicModel;
    this.rcyListPatner = rcyListPatner;
    this.searchView = searchView;
    this.swipeRefreshFeed = swipeRefreshFeed;
    this.textViewActiveOrders = textViewActiveOrders;
    this.textViewEmptyState = textViewEmptyState;
    this.textViewRadio = textViewRadio;
    this.toolbar = toolbar;
  }

  /**
   * This is left abstract so the implementing class can both store the controller and mark the
   * binding for a rebind.
   */
  public abstract void setRecyclerController(@Nullable FeedEpoxyPagingController RecyclerController);

  @Nullable
  public FeedEpoxyPagingController getRecyclerController() {
    return mRecyclerController;
  }

  public abstract void setViewModel(@Nullable FeedViewModel ViewModel);

  @Nullable
  public FeedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is inflated unattached, which is the same as passing null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This binds to a view that is already inflated, using the default component, instead of
   * creating new views.
   */
  public static FragmentFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so each inflate overload produces the fragment_feed view
    // tree.
    return ViewDataBinding.<FragmentFeedBinding>inflateInternal(inflater, R.layout.fragment_feed, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This uses the same path as the four-argument overload with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentFeedBinding>inflateInternal(inflater, R.layout.fragment_feed, null, false, component);
  }

  @Deprecated
  public static FragmentFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind method is declared to return a general
    // ViewDataBinding.
    return (FragmentFeedBinding)bind(component, view, R.layout.fragment_feed);
  }
}
