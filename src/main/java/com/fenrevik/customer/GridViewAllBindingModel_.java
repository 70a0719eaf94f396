/*
 * Describes one Epoxy list item that inflates R.layout.item_grid_view_all through data binding and
 * holds no data of its own, only up to four optional callbacks for bind, unbind, visibility and
 * visibility-state events. Each fluent setter returns this typed model so calls can be chained,
 * and the listener setters call onMutation first so the base class sees changes made after the
 * model was added to a controller. During binding, handlePreBind and handlePostBind check that the
 * model's state has not changed since it was added. The stored callbacks fire from handlePostBind,
 * unbind and the two visibility handlers, and equality and hash code look only at whether each
 * listener is set.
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

public class GridViewAllBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, GridViewAllBindingModelBuilder {
  /**
   * Called after each bind with this model, its holder and the adapter position; null means no
   * callback runs.
   */
  private OnModelBoundListener<GridViewAllBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<GridViewAllBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<GridViewAllBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<GridViewAllBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the base class adds the model, this registers it with the controller's debug
    // validation, which the validateStateHasNotChangedSinceAdded calls in handlePreBind and
    // handlePostBind rely on.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof GridViewAllBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GridViewAllBindingModel_ that = (GridViewAllBindingModel_) o;
    // Listeners are compared only by whether each one is set, so two models holding different
    // non-null callbacks of the same kinds are equal, and recreating a lambda on each build is not
    // seen as a change.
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
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, which matches the null-only test in equals so
    // equal models hash alike; with only the bound listener set, the four steps fold in 1, 0, 0, 0
    // after the base hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // With no previous model of this exact type, the call falls back to the one-argument overload
    // that sets the variables from scratch.
    if (!(previousModel instanceof GridViewAllBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    GridViewAllBindingModel_ that = (GridViewAllBindingModel_) previousModel;
  }

  @Override
  public String toString() {
    return "GridViewAllBindingModel_{"
        + "}" + super.toString();
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
  }

  @Override
  public void handlePostBind(final DataBindingHolder dataBindingHolder, int position) {
    // The bound callback runs before the check, so any change it makes to the model is caught by
    // the validation that follows and reported with this message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
    // Runs before binding so that a change made between adding to the controller and binding gets
    // its own message, separate from the post-bind check.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public GridViewAllBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public GridViewAllBindingModel_ onBind(
      OnModelBoundListener<GridViewAllBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation comes before the assignment so the base class sees the change before it takes
    // effect; the same order is used in all four listener setters.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GridViewAllBindingModel_ onUnbind(
      OnModelUnboundListener<GridViewAllBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GridViewAllBindingModel_ reset() {
    // Clears all four listeners before the base reset, so a reused model carries no callbacks from
    // its earlier use.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public GridViewAllBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public GridViewAllBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GridViewAllBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // The layout used when layout() has not been given another resource.
    return R.layout.item_grid_view_all;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    // Base unbind runs first, so the unbound callback is invoked only after the base class has
    // finished its own unbind work on the holder.
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    // The callback runs before the base method here and in onVisibilityStateChanged, so it sees
    // each event before the base class handles it.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public GridViewAllBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GridViewAllBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GridViewAllBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GridViewAllBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GridViewAllBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GridViewAllBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GridViewAllBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GridViewAllBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GridViewAllBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GridViewAllBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public GridViewAllBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
