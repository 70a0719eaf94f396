/*
 * Declares the chainable configuration calls for a TicketCategoryBindingModel_: ids, span override
 * and layout, four lifecycle and visibility listeners, the CategoryModel to display and a click
 * handler. Every method returns the builder type, so a controller can configure a row in one
 * expression.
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
 * A builder interface to generate {@link TicketCategoryBindingModel_} models
 */
public interface TicketCategoryBindingModelBuilder {
  /**
   * Single numeric id; the overloads below build an id from pairs, strings or numbers instead.
   */
  TicketCategoryBindingModelBuilder id(long id);

  TicketCategoryBindingModelBuilder id(long id1, long id2);

  TicketCategoryBindingModelBuilder id(@Nullable CharSequence key);

  /**
   * Combines a key with any number of further keys into one id.
   */
  TicketCategoryBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  TicketCategoryBindingModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Varargs of numbers combined into one id; each element may be null.
   */
  TicketCategoryBindingModelBuilder id(@Nullable Number... ids);

  TicketCategoryBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  TicketCategoryBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listener types are bound to TicketCategoryBindingModel_ and its data-binding holder, so
   * callbacks receive the concrete model.
   */
  TicketCategoryBindingModelBuilder onBind(OnModelBoundListener<TicketCategoryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TicketCategoryBindingModelBuilder onUnbind(OnModelUnboundListener<TicketCategoryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TicketCategoryBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TicketCategoryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TicketCategoryBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TicketCategoryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * The category data the row displays.
   */
  TicketCategoryBindingModelBuilder model(CategoryModel model);

  /**
   * This overload takes a listener that receives the model; the next one takes a plain view
   * listener.
   */
  TicketCategoryBindingModelBuilder onClickListener(OnModelClickListener<TicketCategoryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

  TicketCategoryBindingModelBuilder onClickListener(View.OnClickListener onClickListener);
}
