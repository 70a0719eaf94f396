/*
 * Declares the chainable setters for ExperienceCatBindingModel_ rows: identity, span size, layout,
 * the four lifecycle listeners, an ExperienceModel and a click handler. Each setter returns the
 * builder so calls chain, and the listener types are tied to ExperienceCatBindingModel_ rather
 * than the plain experience row.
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
import com.fenrevik.customer.architecture.data.models.ExperienceModel;

/**
 * A builder interface to generate {@link ExperienceCatBindingModel_} models
 */
public interface ExperienceCatBindingModelBuilder {
  /**
   * Every id overload sets the row's single identity; the multi-part forms fold their parts into
   * one id, so equal parts give equal ids.
   */
  ExperienceCatBindingModelBuilder id(long id);

  ExperienceCatBindingModelBuilder id(long id1, long id2);

  ExperienceCatBindingModelBuilder id(@Nullable CharSequence key);

  ExperienceCatBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  ExperienceCatBindingModelBuilder id(@Nullable CharSequence key, long id);

  ExperienceCatBindingModelBuilder id(@Nullable Number... idPart1);

  /**
   * A null callback leaves the span size to the model's own default.
   */
  ExperienceCatBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback changedAction);

  ExperienceCatBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Visibility listeners are typed to ExperienceCatBindingModel_, so a listener written for the
   * experience row does not fit here.
   */
  ExperienceCatBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ExperienceCatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ExperienceCatBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ExperienceCatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ExperienceCatBindingModelBuilder onBind(OnModelBoundListener<ExperienceCatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ExperienceCatBindingModelBuilder onUnbind(OnModelUnboundListener<ExperienceCatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Takes the same ExperienceModel type as ExperienceBindingModelBuilder.data, so one data object
   * can feed either kind of row.
   */
  ExperienceCatBindingModelBuilder data(ExperienceModel data);

  /**
   * Wraps the Epoxy click listener so that it receives this model, its holder, the clicked view
   * and the position; null clears it.
   */
  ExperienceCatBindingModelBuilder onClickListener(OnModelClickListener<ExperienceCatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

  /**
   * The plain view listener gets only the clicked view, not the model, holder or position.
   */
  ExperienceCatBindingModelBuilder onClickListener(View.OnClickListener onClickListener);
}
