/*
 * Declares the chainable setters for a button row: id overloads, span and layout choice, bound,
 * unbound and visibility listeners, the GeneralButtonModel data and a click listener. Each method
 * returns the builder, so calls can be chained before the row is added to a controller.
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
import com.fenrevik.customer.architecture.presentation.data.models.GeneralButtonModel;

/**
 * A builder interface to generate {@link GeneralButtonBindingModel_} models
 */
public interface GeneralButtonBindingModelBuilder {
  /**
   * Six id overloads give the same result type and differ only in the kind of key they take:
   * numbers, pairs of numbers or character sequences.
   */
  GeneralButtonBindingModelBuilder id(long id);

  GeneralButtonBindingModelBuilder id(long id1, long id2);

  GeneralButtonBindingModelBuilder id(@Nullable CharSequence key);

  GeneralButtonBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  GeneralButtonBindingModelBuilder id(@Nullable CharSequence key, long id);

  GeneralButtonBindingModelBuilder id(@Nullable Number... ids);

  GeneralButtonBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  GeneralButtonBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listener types name GeneralButtonBindingModel_ as their row, so callbacks receive that class
   * rather than this interface.
   */
  GeneralButtonBindingModelBuilder onBind(OnModelBoundListener<GeneralButtonBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  GeneralButtonBindingModelBuilder onUnbind(OnModelUnboundListener<GeneralButtonBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  GeneralButtonBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GeneralButtonBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  GeneralButtonBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GeneralButtonBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  GeneralButtonBindingModelBuilder model(GeneralButtonModel model);

  /**
   * Click listener form that receives the row and its holder; the other overload takes a plain
   * view listener.
   */
  GeneralButtonBindingModelBuilder onClickListener(OnModelClickListener<GeneralButtonBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

  GeneralButtonBindingModelBuilder onClickListener(View.OnClickListener onClickListener);
}
