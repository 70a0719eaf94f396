package com.fenrevik.customer;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenrevik.customer.architecture.presentation.data.models.EmptyStateModel;

/**
 * A builder interface for generating {@link com.fenrevik.customer.EmptyStateBindingModel_}.
 */
public interface EmptyStateBindingModelBuilder {
  /**
   * Set this if you want Epoxy to keep track of this model in a View.
   */
  EmptyStateBindingModelBuilder id(@Nullable Number... id);

  /**
   * Set this if you want Epoxy to keep track of this model in a View.
   */
  EmptyStateBindingModelBuilder id(long id);

  /**
   * Set this if you want Epoxy to keep track of this model in a View.
   */
  EmptyStateBindingModelBuilder id(long id1, long id2);

  /**
   * Set this if you want Epoxy to keep track of this model in a View.
   */
  EmptyStateBindingModelBuilder id(@Nullable CharSequence key);

  /**
   * Set this if you want Epoxy to keep track of this model in a View.
   */
  EmptyStateBindingModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Set this if you want Epoxy to keep track of this model in a View.
   */
  EmptyStateBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * Sets the EmptyStateModel bound into the item's layout. It takes part in equals and hashCode,
   * so passing an equal value leaves the row as it is, while a different value makes it rebind.
   * Null is accepted and counts as equal to another null. As with the other setters, calling this
   * after the model has been added to a controller is flagged by the bind checks.
   */
  EmptyStateBindingModelBuilder model(EmptyStateModel model);

  /**
   * Register a listener callback to be invoked when this model is bound to a view.
   * <p>
   *
   * @param listener The callback to be invoked, or null to remove the current listener.
   */
  EmptyStateBindingModelBuilder onBind(
      OnModelBoundListener<EmptyStateBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
  );

  /**
   * Register a listener callback to be invoked when this model is unbound from a view.
   * <p>
   *
   * @param listener The callback to be invoked, or null to remove the current listener.
   */
  EmptyStateBindingModelBuilder onUnbind(
      OnModelUnboundListener<EmptyStateBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
  );

  /**
   * Register a listener callback to be invoked when the visibility of this model's view changes.
   * <p>
   *
   * @param listener The callback to be invoked, or null to remove the current listener.
   */
  EmptyStateBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EmptyStateBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
  );

  /**
   * Register a listener callback to be invoked when the visibility state of this model's view
   * changes.
   * <p>
   *
   * @param listener The callback to be invoked, or null to remove the current listener.
   */
  EmptyStateBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EmptyStateBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
  );

  /**
   * Set this if you optionally want to implement getSpanSize for this model
   */
  EmptyStateBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Layout resource to be used in onCreateViewHolder
   * <p>
   */
  EmptyStateBindingModelBuilder layout(@LayoutRes int layoutRes);
}
