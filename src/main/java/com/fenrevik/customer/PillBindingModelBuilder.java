/*
 * Declares the chainable setters for a data-binding row built around a PillModel, whose clicks can
 * be given either as a model-aware OnModelClickListener or as a plain View.OnClickListener. Every
 * method returns the builder type, so calls can be chained in any order before the row is added.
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
import com.fenrevik.customer.architecture.presentation.data.models.PillModel;

/**
 * A builder interface to generate {@link PillBindingModel_} models
 */
public interface PillBindingModelBuilder {
  /**
   * The id overloads give the row its identity from a single number, two numbers, a key, a key
   * plus further keys, a key plus a number, or a list of numbers.
   */
  PillBindingModelBuilder id(long id);

  PillBindingModelBuilder id(long id1, long id2);

  PillBindingModelBuilder id(@Nullable CharSequence key);

  PillBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  PillBindingModelBuilder id(@Nullable CharSequence key, long id);

  PillBindingModelBuilder id(@Nullable Number... ids);

  PillBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  PillBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The lifecycle and visibility hooks take listeners typed to the concrete row and its
   * DataBindingHolder, so callbacks get the row without a cast.
   */
  PillBindingModelBuilder onBind(OnModelBoundListener<PillBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PillBindingModelBuilder onUnbind(OnModelUnboundListener<PillBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PillBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PillBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PillBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PillBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PillBindingModelBuilder model(PillModel model);

  /**
   * Of the two click overloads, the first passes the row and its holder to the listener and the
   * second takes a listener that sees only the view.
   */
  PillBindingModelBuilder onClickListener(OnModelClickListener<PillBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

  PillBindingModelBuilder onClickListener(View.OnClickListener onClickListener);
}
