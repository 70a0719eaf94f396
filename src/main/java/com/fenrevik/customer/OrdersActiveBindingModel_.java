/*
 * Builds a data-bound list item that draws R.layout.item_orders_active unless layout() picks
 * another, sets no binding variables, and passes bind, unbind and visibility events to optional
 * listeners. Each listener setter calls onMutation() before storing its value. The add and bind
 * hooks run the base class checks that the model has not changed since it was added to a
 * controller, and these checks compare hashCode. That hash sees only the base state and whether
 * each listener is set. Setters return this, so calls chain through
 * OrdersActiveBindingModelBuilder, and reset() clears all four listeners.
 */
package com.fenrevik.customer;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class OrdersActiveBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, OrdersActiveBindingModelBuilder {
  /**
   * These four optional callbacks may each stay null and are called only when set; equals and
   * hashCode look only at whether each one is null, not at which instance it holds.
   */
  private OnModelBoundListener<OrdersActiveBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<OrdersActiveBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<OrdersActiveBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<OrdersActiveBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added first, and then its hash code is recorded so the pre-bind and post-bind
    // checks can spot later changes.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * The binding gets no values from this model, because the model has no fields of its own to
   * bind.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OrdersActiveBindingModel_)) return false;
    // The base model state is compared first, and the checks below then look only at which
    // listeners are null.
    if (!super.equals(o)) return false;

    OrdersActiveBindingModel_ that = (OrdersActiveBindingModel_) o;
    // Example: a model with onBind listener x and one with onBind listener y still count as equal,
    // because only null against non-null is compared; a model with no listener and one with x do
    // not.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener adds 1 if set or 0 if not, folded in with 31. With base hash s and only the
    // bound listener set, the steps give 31s+1, then 961s+31, then 29791s+961, then 923521s+29791,
    // and int arithmetic wraps on overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Without a previous model of this exact class there is nothing to diff against, so all
    // variables go through the one-argument overload.
    if (!(previousModel instanceof OrdersActiveBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    // With a previous model of this class there are no fields to compare, so nothing is rebound.
    OrdersActiveBindingModel_ that = (OrdersActiveBindingModel_) previousModel;
  }

  @Override
  public String toString() {
    // The braces stay empty because the class has no fields of its own to print, and the base
    // description follows them.
    return "OrdersActiveBindingModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object,
      int position) {
    // The bound listener runs before the check, so a listener that changes the model fails with
    // the during-bind message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // This runs before binding and catches any change made between addTo and the bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public OrdersActiveBindingModel_ hide() {
    // hide, show, layout, spanSizeOverride and the id overloads only delegate to the base class
    // and narrow the return type to this class, so chained calls keep access to the listener
    // setters.
    super.hide();
    return this;
  }

  @Override
  public OrdersActiveBindingModel_ onBind(
      OnModelBoundListener<OrdersActiveBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation() comes before the write so the base class can reject or note a change to a model
    // that is already added; passing null removes the listener.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OrdersActiveBindingModel_ onUnbind(
      OnModelUnboundListener<OrdersActiveBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OrdersActiveBindingModel_ reset() {
    // Listeners are cleared before super.reset() restores the base state, so afterwards equals and
    // hashCode depend only on that base state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public OrdersActiveBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OrdersActiveBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OrdersActiveBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base unbind runs before the listener, the reverse of the visibility handlers below,
    // where the listener is called first.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth, final DataBindingEpoxyModel.DataBindingHolder object) {
    // The listener receives the raw visible percentages and total sizes before the base class
    // handles the same values.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OrdersActiveBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OrdersActiveBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OrdersActiveBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Like onBind, this calls onMutation() before the write, so a listener change after adding is
    // caught in the same way.
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OrdersActiveBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrdersActiveBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OrdersActiveBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OrdersActiveBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrdersActiveBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OrdersActiveBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrdersActiveBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OrdersActiveBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Used when layout() was never given another resource.
    return R.layout.item_orders_active;
  }
}
