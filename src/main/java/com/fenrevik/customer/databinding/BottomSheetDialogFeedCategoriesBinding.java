/*
 * Declares typed view references and two bindable variables for the feed categories bottom sheet:
 * a CategoriesPropertiesModel and a FeedCategoriesEpoxyController. The separator line is held as
 * its own ItemSeparatorLineBinding rather than as a plain view, so this binding can drive the
 * included layout. Instances come from inflate or bind. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which resolve
 * bottom_sheet_dialog_feed_categories through ViewDataBinding. Both variables are set through
 * abstract setters that the concrete subclass implements.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.feed.data.models.CategoriesPropertiesModel;
import com.fenrevik.customer.architecture.features.feed.epoxy.FeedCategoriesEpoxyController;
import com.fenrevik.customer.architecture.presentation.utils.epoxy.ShimmerEpoxyRecyclerView;

public abstract class BottomSheetDialogFeedCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutDot;

  @NonNull
  public final ShimmerEpoxyRecyclerView epoxyRecyclerCategories;

  /**
   * This is a nested binding for the included separator layout. The subclass forwards
   * invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final ItemSeparatorLineBinding includeSeparatorLine;

  @NonNull
  public final TextView textViewCategories;

  /**
   * Returned by getModel. It is written only by the subclass's setModel.
   */
  @Bindable
  protected CategoriesPropertiesModel mModel;

  /**
   * The controller handed to the categories recycler when bindings run. It stays null until
   * setRecyclerController stores one.
   */
  @Bindable
  protected FeedCategoriesEpoxyController mRecyclerController;

  /**
   * The local field count goes to ViewDataBinding unchanged, and each view argument is stored as
   * given.
   */
  public BottomSheetDialogFeedCategoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayoutDot,
      ShimmerEpoxyRecyclerView epoxyRecyclerCategories,
      ItemSeparatorLineBinding includeSeparatorLine, TextView textViewCategories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutDot = constraintLayoutDot;
    this.epoxyRecyclerCategories = epoxyRecyclerCategories;
    this.includeSeparatorLine = includeSeparatorLine;
    this.textViewCategories = textViewCategories;
  }

  public abstract void setModel(@Nullable CategoriesPropertiesModel Model);

  @Nullable
  public CategoriesPropertiesModel getModel() {
    return mModel;
  }

  /**
   * Abstract so the concrete binding decides whether a new controller schedules the recycler to be
   * set up again.
   */
  public abstract void setRecyclerController(
      @Nullable FeedCategoriesEpoxyController recyclerController);

  @Nullable
  public FeedCategoriesEpoxyController getRecyclerController() {
    return mRecyclerController;
  }

  @NonNull
  public static BottomSheetDialogFeedCategoriesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetDialogFeedCategoriesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the overload below that passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BottomSheetDialogFeedCategoriesBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogFeedCategoriesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout to inflate and which binding class to
    // create for it.
    return ViewDataBinding.<BottomSheetDialogFeedCategoriesBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_feed_categories, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogFeedCategoriesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDialogFeedCategoriesBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_feed_categories, null, false, component);
  }

  @Deprecated
  public static BottomSheetDialogFeedCategoriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from bottom_sheet_dialog_feed_categories.
    return (BottomSheetDialogFeedCategoriesBinding)bind(component, view, R.layout.bottom_sheet_dialog_feed_categories);
  }
}
