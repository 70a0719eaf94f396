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
import com.fenrevik.customer.architecture.features.hugoFun.search.data.SearchModel;

/**
 * An Epoxy model builder for the data binding model built on a {@link SearchModel}.
 */
public interface TicketSearch2BindingModelBuilder {
  /**
   * Set a model id to stabilize this model between changes and optimize rendering.
   *
   * @param id Model ID to set on the model
   */
  TicketSearch2BindingModelBuilder id(long id);

  /**
   * Set a model id to stabilize this model between changes and optimize rendering.
   *
   * @param id1 id1 and id2 create ID for the model
   * @param id2 id1 and id2 create ID for the model
   */
  TicketSearch2BindingModelBuilder id(long id1, long id2);

  /**
   * Set a model id to stabilize this model between changes and optimize rendering.
   *
   * @param key Key from which the model ID is created
   */
  TicketSearch2BindingModelBuilder id(@Nullable CharSequence key);

  /**
   * Set a model id to stabilize this model between changes and optimize rendering.
   *
   * @param key key and id create ID for the model
   * @param id key and id create ID for the model
   */
  TicketSearch2BindingModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Set a model id to stabilize this model between changes and optimize rendering.
   *
   * @param key key and otherKeys create ID for the model
   * @param otherKeys key and otherKeys create ID for the model
   */
  TicketSearch2BindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * Set a model id to stabilize this model between changes and optimize rendering.
   *
   * @param ids Model IDs to set on the model
   */
  TicketSearch2BindingModelBuilder id(@Nullable Number... ids);

  /**
   * Set the view layout
   *
   * @param layout Layout resource to set
   */
  TicketSearch2BindingModelBuilder layout(@LayoutRes int layout);

  /**
   * Sets the SearchModel that the row's layout binds. Like every setter here, it returns the
   * builder for chaining.
   */
  TicketSearch2BindingModelBuilder model(SearchModel model);

  /**
   * Set data binding OnBind callback
   */
  TicketSearch2BindingModelBuilder onBind(
      OnModelBoundListener<TicketSearch2BindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * This overload takes a plain View listener for the row click. The next overload takes an Epoxy
   * listener that also receives the model.
   */
  TicketSearch2BindingModelBuilder onClickListener(View.OnClickListener listener);

  /**
   * OnModelClickListener is called with this model, its parent view, the clicked view and the
   * adapter position.
   */
  TicketSearch2BindingModelBuilder onClickListener(
      OnModelClickListener<TicketSearch2BindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * This is a separate click listener from onClickListener, with the same two overloads.
   */
  TicketSearch2BindingModelBuilder onClickListenerDelete(View.OnClickListener listener);

  /**
   * This is the model-aware variant of onClickListenerDelete, receiving the same arguments as the
   * model-aware onClickListener.
   */
  TicketSearch2BindingModelBuilder onClickListenerDelete(
      OnModelClickListener<TicketSearch2BindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Set data binding OnUnbind callback
   */
  TicketSearch2BindingModelBuilder onUnbind(
      OnModelUnboundListener<TicketSearch2BindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Set data binding OnVisibilityChanged callback
   */
  TicketSearch2BindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TicketSearch2BindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Set data binding OnVisibilityStateChanged callback
   */
  TicketSearch2BindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TicketSearch2BindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Set callback to override the model's span size
   */
  TicketSearch2BindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
