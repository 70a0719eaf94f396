/*
 * Declares the chainable setters for the experience row: identity, span size, layout, the four
 * lifecycle listeners, the ExperienceModel pushed into the layout and a click handler.
 * ExperienceBindingModel_ implements it, and each setter there returns the model itself, so calls
 * chain in one expression.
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
 * A builder interface to generate {@link ExperienceBindingModel_} models
 */
public interface ExperienceBindingModelBuilder {
  ExperienceBindingModelBuilder id(long id);

  ExperienceBindingModelBuilder id(long id1, long id2);

  ExperienceBindingModelBuilder id(@Nullable CharSequence key);

  ExperienceBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  ExperienceBindingModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Number parts are folded into one id like the other multi-part overloads.
   */
  ExperienceBindingModelBuilder id(@Nullable Number... idPart1);

  /**
   * A null callback leaves the span size to the model's own default.
   */
  ExperienceBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback changedAction);

  ExperienceBindingModelBuilder layout(@LayoutRes int layoutRes);

  ExperienceBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ExperienceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ExperienceBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ExperienceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ExperienceBindingModelBuilder onBind(OnModelBoundListener<ExperienceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ExperienceBindingModelBuilder onUnbind(OnModelUnboundListener<ExperienceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Sets the value bound to the layout's data variable; a value that is not equal to the old one
   * changes the model's equals and hashCode, so the row is rebound.
   */
  ExperienceBindingModelBuilder data(ExperienceModel data);

  /**
   * Wraps the Epoxy click listener so that it receives this model, its holder, the clicked view
   * and the position; null clears it.
   */
  ExperienceBindingModelBuilder onClickListener(OnModelClickListener<ExperienceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

  /**
   * The plain view listener is stored as given; unlike the overload above it gets only the clicked
   * view, not the model, holder or position.
   */
  ExperienceBindingModelBuilder onClickListener(View.OnClickListener onClickListener);
}
