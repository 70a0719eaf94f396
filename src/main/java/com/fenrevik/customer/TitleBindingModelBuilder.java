/*
 * Declares the chainable setters through which a TitleBindingModel_ row is set up before it is
 * added to an Epoxy controller. Each method returns the builder itself, so a caller can set the
 * id, layout, lifecycle listeners and the four binding values in one expression.
 * TitleBindingModel_ implements every method and narrows the return type to itself.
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
import androidx.databinding.ObservableBoolean;
import com.fenrevik.customer.architecture.presentation.data.models.TitleModel;

/**
 * A builder interface to generate {@link TitleBindingModel_} models
 */
public interface TitleBindingModelBuilder {
  /**
   * The id overloads accept one long, two longs, a char sequence, several char sequences, a key
   * with a long, or a list of numbers; each form gives the row the stable id Epoxy uses to match
   * it across rebuilds.
   */
  TitleBindingModelBuilder id(long id);

  TitleBindingModelBuilder id(long id1, long id2);

  TitleBindingModelBuilder id(@Nullable CharSequence key);

  TitleBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  TitleBindingModelBuilder id(@Nullable CharSequence key, long id);

  TitleBindingModelBuilder id(@Nullable Number... ids);

  TitleBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  TitleBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Lifecycle listeners receive the typed model and its data-binding holder; in TitleBindingModel_
   * they affect equality only by being set or unset.
   */
  TitleBindingModelBuilder onBind(OnModelBoundListener<TitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TitleBindingModelBuilder onUnbind(OnModelUnboundListener<TitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TitleBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TitleBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TitleBindingModelBuilder isCurrentGridLayout(ObservableBoolean isCurrentGridLayout);

  TitleBindingModelBuilder model(TitleModel model);

  TitleBindingModelBuilder onClickChangeLayout(OnModelClickListener<TitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickChangeLayout);

  TitleBindingModelBuilder onClickChangeLayout(View.OnClickListener onClickChangeLayout);

  TitleBindingModelBuilder onClickListener(OnModelClickListener<TitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

  TitleBindingModelBuilder onClickListener(View.OnClickListener onClickListener);
}
