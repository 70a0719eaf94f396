/*
 * Declares the chainable setters used to configure a TitleSearchBindingModel_ row for an Epoxy
 * controller: its id, layout, span size, lifecycle and visibility callbacks, one TitleSearchModel
 * value and a click listener in two forms. Each setter returns the builder so one row can be
 * configured in a single chain.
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
import com.fenrevik.customer.architecture.features.hugoFun.search.data.TitleSearchModel;

/**
 * A builder interface to generate {@link TitleSearchBindingModel_} models
 */
public interface TitleSearchBindingModelBuilder {
  /**
   * Alternative ways to give the row the id Epoxy uses to match it across list builds; the
   * CharSequence and Number forms accept null, the long forms cannot.
   */
  TitleSearchBindingModelBuilder id(long id);

  TitleSearchBindingModelBuilder id(long id1, long id2);

  TitleSearchBindingModelBuilder id(@Nullable CharSequence key);

  TitleSearchBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  TitleSearchBindingModelBuilder id(@Nullable CharSequence key, long id);

  TitleSearchBindingModelBuilder id(@Nullable Number... idPart1);

  /**
   * Takes a callback that decides how many grid spans the row covers; the annotation allows null.
   */
  TitleSearchBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback changedAction);

  TitleSearchBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The type parameters tie each callback to TitleSearchBindingModel_ and its data-binding holder,
   * so a callback gets the concrete model without casting.
   */
  TitleSearchBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TitleSearchBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TitleSearchBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TitleSearchBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TitleSearchBindingModelBuilder onBind(OnModelBoundListener<TitleSearchBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TitleSearchBindingModelBuilder onUnbind(OnModelUnboundListener<TitleSearchBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Sets the one TitleSearchModel value the row shows.
   */
  TitleSearchBindingModelBuilder model(TitleSearchModel model);

  /**
   * Wraps the Epoxy click listener so that it receives this model, its holder, the clicked view
   * and the position; null clears it.
   */
  TitleSearchBindingModelBuilder onClickListener(OnModelClickListener<TitleSearchBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

  /**
   * Plain Android listener that takes only the clicked view, unlike the OnModelClickListener form
   * above.
   */
  TitleSearchBindingModelBuilder onClickListener(View.OnClickListener onClickListener);
}
