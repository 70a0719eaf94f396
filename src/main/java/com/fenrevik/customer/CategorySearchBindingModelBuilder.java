/*
 * Declares the chainable setters that set up one category search row before it is added to an
 * Epoxy controller, and every setter returns the builder. The id overloads give the row its
 * identity across rebuilds. The listener setters attach bind, unbind and visibility callbacks.
 * model and the two onClickListener overloads supply the values that become the row's data binding
 * variables.
 */
package com.fenrevik.customer;

import android.view.View;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CategoryModel;

/**
 * A builder interface to generate {@link CategorySearchBindingModel_} models
 */
public interface CategorySearchBindingModelBuilder {
  /**
   * Each id overload sets the one Epoxy id that matches this row between rebuilds, so the same
   * category should get the same id every time.
   */
  CategorySearchBindingModelBuilder id(long id);

  CategorySearchBindingModelBuilder id(long id1, long id2);

  CategorySearchBindingModelBuilder id(@Nullable CharSequence key);

  CategorySearchBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  CategorySearchBindingModelBuilder id(@Nullable CharSequence key, long id);

  CategorySearchBindingModelBuilder id(@Nullable Number... idPart1);

  CategorySearchBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback changedAction);

  /**
   * Replaces the default item_category_search layout for this row only. The replacement must still
   * declare the model and onClickListener variables.
   */
  CategorySearchBindingModelBuilder layout(@LayoutRes int layoutRes);

  CategorySearchBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CategorySearchBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  CategorySearchBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CategorySearchBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  CategorySearchBindingModelBuilder onBind(OnModelBoundListener<CategorySearchBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  CategorySearchBindingModelBuilder onUnbind(OnModelUnboundListener<CategorySearchBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * The category given here is compared with equals when rows are diffed, so only a changed value
   * causes the row to be bound again.
   */
  CategorySearchBindingModelBuilder model(CategoryModel model);

  /**
   * Wraps the Epoxy click listener so that it receives this model, its holder, the clicked view
   * and the position; null clears it.
   */
  CategorySearchBindingModelBuilder onClickListener(OnModelClickListener<CategorySearchBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

  /**
   * A plain view listener receives only the clicked view. It gets neither this model nor the
   * adapter position.
   */
  CategorySearchBindingModelBuilder onClickListener(View.OnClickListener onClickListener);
}
