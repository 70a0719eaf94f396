/*
 * Declares chainable setters for a data-bound Epoxy list item that shows a text-area note. Each
 * setter returns the builder, so the id, layout, note data, lifecycle listeners and span size can
 * all be set in one expression before the model joins a list.
 */
package com.fenrevik.customer;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenrevik.customer.architecture.features.order.data.models.TextAreaNoteModel;

/**
 * A builder interface to generate {@link TextareaBindingModel_} instances.
 */
public interface TextareaBindingModelBuilder {

  /**
   * Epoxy tells models apart across list rebuilds by this id, so it should stay the same for one
   * note and differ from every other model in the list.
   */
  TextareaBindingModelBuilder id(long id);

  TextareaBindingModelBuilder id(long id1, long id2);

  TextareaBindingModelBuilder id(@Nullable CharSequence key);

  TextareaBindingModelBuilder id(@Nullable CharSequence key, long id);

  TextareaBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  TextareaBindingModelBuilder id(@Nullable Number... ids);

  /**
   * Set the layout for this model
   */
  TextareaBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Supplies the note that the layout binds to; the other setters only shape placement and
   * callbacks.
   */
  TextareaBindingModelBuilder model(TextAreaNoteModel model);

  /**
   * Bound and unbound callbacks receive this model together with its data-binding holder.
   */
  TextareaBindingModelBuilder onBind(OnModelBoundListener<TextareaBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TextareaBindingModelBuilder onUnbind(OnModelUnboundListener<TextareaBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TextareaBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TextareaBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TextareaBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TextareaBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Set a callback that provides the span size of this model.
   */
  TextareaBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

}
