/*
 * Describes one list row shown with the item_ticket_available layout. It holds an AvailableModel
 * and a click listener, pushes both into the layout's data-binding variables, and relays bind,
 * unbind and visibility events to optional callbacks. Every setter calls onMutation() before
 * writing its field and returns this, so calls chain while the model is built. After the model is
 * added to a controller, the bind hooks check that its state has not changed. equals and hashCode
 * compare the data model by value but listeners only by presence, and that comparison decides
 * whether a row counts as changed when the controller diffs old models against new ones.
 */
package com.fenrevik.customer;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.AvailableModel;

public class TicketAvailableBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, TicketAvailableBindingModelBuilder {
  /**
   * Optional callbacks for bind, unbind and visibility events; only whether each one is null
   * affects equals and hashCode.
   */
  private OnModelBoundListener<TicketAvailableBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TicketAvailableBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TicketAvailableBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TicketAvailableBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Data object bound to the layout; unlike the listeners it is compared with equals, so its value
   * decides whether the row changed.
   */
  private AvailableModel model;

  /**
   * Holds either a plain listener or a WrappedEpoxyModelClickListener built from a model-aware
   * one; both onClickListener setters overwrite this same field.
   */
  private View.OnClickListener onClickListener;

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    return R.layout.item_ticket_available;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so the state later checked by validateStateHasNotChangedSinceAdded
    // in the bind hooks is the state the model had when it was added.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TicketAvailableBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TicketAvailableBindingModel_ that = (TicketAvailableBindingModel_) o;
    // Listeners count only by presence: two models with different non-null listeners are still
    // equal, so swapping one listener for another does not by itself mark the row as changed.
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
    // Null-safe value comparison: equal when both are null, or when model.equals(that.model)
    // holds.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals so equal models hash alike: each listener adds 1 or 0. With no listeners and
    // no model, the result is super.hashCode() multiplied by 31 six times.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // Full bind: both values go in under the same numeric ids the partial bind below uses.
    // setVariable returns false when the layout declares no such variable, and that is turned into
    // an exception rather than skipped.
    if (!binding.setVariable(21, model)) {
      throw new IllegalStateException("The attribute model was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(25, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * The stored listener is invoked from handlePostBind after each bind.
   */
  @Override
  public TicketAvailableBindingModel_ onBind(
      OnModelBoundListener<TicketAvailableBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The stored listener is invoked from unbind, after super.unbind has run.
   */
  @Override
  public TicketAvailableBindingModel_ onUnbind(
      OnModelUnboundListener<TicketAvailableBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TicketAvailableBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TicketAvailableBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TicketAvailableBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TicketAvailableBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TicketAvailableBindingModel_ model(AvailableModel model) {
    onMutation();
    this.model = model;
    return this;
  }

  /**
   * Reading does not call onMutation, so it does not count as a change.
   */
  public AvailableModel model() {
    return model;
  }

  @Override
  public TicketAvailableBindingModel_ onClickListener(OnModelClickListener<TicketAvailableBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener) {
    onMutation();
    // Null clears the listener. Otherwise the model-aware listener is wrapped as a
    // View.OnClickListener, so the layout binds it like a plain one.
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public TicketAvailableBindingModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
    // Reports any setter call made between addTo and this bind, by comparing against the state
    // taken when the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder,
      int position) {
    // The bound listener runs before the second check, so a listener that changes this model
    // during binding is reported here.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    // The user callback is told of the new state before the superclass handler runs; the same
    // order holds in onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public void setDataBindingVariables(final ViewDataBinding viewDataBinding,
      final EpoxyModel<?> previousModel) {
    // Partial rebind. If the previous model at this position is of another class, its fields
    // cannot be compared, so every variable is set through the full bind.
    if (!(previousModel instanceof TicketAvailableBindingModel_)) {
      setDataBindingVariables(viewDataBinding);
      return;
    }
    TicketAvailableBindingModel_ that = (TicketAvailableBindingModel_) previousModel;
    // The model variable is reset only when its value differs from the previous model's.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      viewDataBinding.setVariable(21, this.model);
    }
    // Like equals, this compares only presence: the click listener is pushed when it switches
    // between null and non-null, and a non-null listener replacing another non-null one is not
    // pushed here.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      viewDataBinding.setVariable(25, onClickListener);
    }
  }

  /**
   * show, hide, id, layout and spanSizeOverride delegate to the superclass and only narrow the
   * return type, so chained calls keep this class's setters available.
   */
  @Override
  public TicketAvailableBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TicketAvailableBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TicketAvailableBindingModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Every id overload passes its arguments straight to the superclass.
   */
  @Override
  public TicketAvailableBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TicketAvailableBindingModel_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public TicketAvailableBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TicketAvailableBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TicketAvailableBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeyParts) {
    super.id(key, otherKeyParts);
    return this;
  }

  @Override
  public TicketAvailableBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TicketAvailableBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TicketAvailableBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TicketAvailableBindingModel_ reset() {
    // Clears each field declared here, then the superclass state; this method does not call
    // onMutation itself.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.model = null;
    this.onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public String toString() {
    // Lists the data model and click listener; the four callbacks are left out.
    return "TicketAvailableBindingModel_{"
        + "model=" + model
        + ", onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }
}
