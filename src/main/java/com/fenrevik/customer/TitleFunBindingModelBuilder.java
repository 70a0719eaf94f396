/*
 * Declares the chainable setters used to configure a TitleFunBindingModel_ row before it is added
 * to an Epoxy controller: its id, layout, span size, bind, unbind and visibility callbacks, one
 * TitleFunModel value and a click listener. Each setter returns the builder, so a row can be
 * configured in one expression.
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
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.TitleFunModel;

/**
 * A builder interface to generate {@link TitleFunBindingModel_} models
 */
public interface TitleFunBindingModelBuilder {
  /**
   * The id overloads are alternative ways to give the row the id Epoxy uses to match it across
   * list builds; each call sets that id again rather than adding to it.
   */
  TitleFunBindingModelBuilder id(long id);

  TitleFunBindingModelBuilder id(long id1, long id2);

  TitleFunBindingModelBuilder id(@Nullable CharSequence key);

  TitleFunBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  TitleFunBindingModelBuilder id(@Nullable CharSequence key, long id);

  TitleFunBindingModelBuilder id(@Nullable Number... idPart1);

  TitleFunBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback changedAction);

  TitleFunBindingModelBuilder layout(@LayoutRes int layoutRes);

  TitleFunBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TitleFunBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TitleFunBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TitleFunBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TitleFunBindingModelBuilder onBind(OnModelBoundListener<TitleFunBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TitleFunBindingModelBuilder onUnbind(OnModelUnboundListener<TitleFunBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Value bound to the layout's data variable; TitleFunBindingModel_ compares it with equals, so
   * its equals decides whether the row counts as changed.
   */
  TitleFunBindingModelBuilder data(TitleFunModel data);

  /**
   * Wraps the Epoxy click listener so that it receives this model, its holder, the clicked view
   * and the position; null clears it.
   */
  TitleFunBindingModelBuilder onClickListener(OnModelClickListener<TitleFunBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

  /**
   * Plain Android listener that receives only the clicked view; TitleFunBindingModel_ stores it as
   * given, and null clears it too.
   */
  TitleFunBindingModelBuilder onClickListener(View.OnClickListener onClickListener);
}
