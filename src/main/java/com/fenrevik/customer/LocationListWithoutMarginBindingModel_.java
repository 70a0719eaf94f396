/*
 * Builds one Epoxy list item backed by the item_location_list_without_margin data-binding layout,
 * with four optional listeners and no data attributes. Setters record a listener after calling
 * onMutation, and the bind, unbind and visibility hooks forward to whichever listeners are set.
 * Equality and hash look only at whether each listener is present, on top of the base model state,
 * so Epoxy's diffing sees a change only when a listener is added or removed. The pre-bind and
 * post-bind hooks check that the model's state has not changed since it was added to a controller,
 * so the model must be fully configured before addTo.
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

/**
 * A [DataBindingEpoxyModel] which has your layout file as the source of the view.
 * <p>
 * Layout: item_location_list_without_margin
 * <p>
 */
public class LocationListWithoutMarginBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, LocationListWithoutMarginBindingModelBuilder {
  /**
   * Each listener field stays null until its setter is called, and reset clears it again; every
   * hook checks for null before calling.
   */
  private OnModelBoundListener<LocationListWithoutMarginBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LocationListWithoutMarginBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LocationListWithoutMarginBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LocationListWithoutMarginBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Adds through the base class, then runs Epoxy's debug validation on the same controller.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Listeners are compared only by being null or set, never by identity. Two models with the same
   * base state and different non-null onBind listeners are equal, so swapping one listener for
   * another triggers no rebind.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LocationListWithoutMarginBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LocationListWithoutMarginBindingModel_ that = (LocationListWithoutMarginBindingModel_) o;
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

  /**
   * Mirrors equals by adding 1 or 0 per listener. With only onBind set, the result is
   * ((h*31+1)*31+0)*31+0)*31+0, where h is the base hash.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return _result;
  }

  /**
   * There is nothing to set, because the model holds no attributes besides its listeners.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
  }

  /**
   * A previous model of another type gets the full-bind path. A previous model of this type has no
   * attributes to diff against.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof LocationListWithoutMarginBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    LocationListWithoutMarginBindingModel_ that = (LocationListWithoutMarginBindingModel_) previousModel;
  }

  /**
   * The braces are empty because the model has no attributes to print; the base description
   * follows.
   */
  @Override
  public String toString() {
    return "LocationListWithoutMarginBindingModel_{"
        + "}"
         + super.toString();
  }

  /**
   * The bound listener runs before the check. If the listener mutates the model, the check reports
   * "changed during the bind call" for this position.
   */
  @Override
  public void handlePostBind(final DataBindingHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * This catches a change made after addTo and before binding, which is why configuration must
   * finish before the model is added.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * This and the other overrides that only call super return this model's own type, so calls can
   * keep chaining.
   */
  @Override
  public LocationListWithoutMarginBindingModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * onMutation runs before the field is written, so Epoxy can reject changes to a model that is
   * already added to a controller.
   */
  @Override
  public LocationListWithoutMarginBindingModel_ onBind(
      OnModelBoundListener<LocationListWithoutMarginBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LocationListWithoutMarginBindingModel_ onUnbind(
      OnModelUnboundListener<LocationListWithoutMarginBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * All four listeners are cleared before the base reset, so a reset model compares equal to a
   * fresh one in listener presence.
   */
  @Override
  public LocationListWithoutMarginBindingModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public LocationListWithoutMarginBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LocationListWithoutMarginBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LocationListWithoutMarginBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * The base unbind runs before the listener, the reverse of the two visibility hooks, which call
   * the listener first.
   */
  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * The listener sees the values before the base implementation handles them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * The listener gets the state before the base implementation handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public LocationListWithoutMarginBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Like the other listener setters, this calls onMutation first. Passing null removes the
   * listener and changes equals and hashCode.
   */
  @Override
  public LocationListWithoutMarginBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LocationListWithoutMarginBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LocationListWithoutMarginBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LocationListWithoutMarginBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The id overloads pass straight to the base model, which owns the id; this class only narrows
   * the return type.
   */
  @Override
  public LocationListWithoutMarginBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LocationListWithoutMarginBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LocationListWithoutMarginBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LocationListWithoutMarginBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LocationListWithoutMarginBindingModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LocationListWithoutMarginBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Used when layout has not been called. The layout override can replace it with another
   * resource.
   */
  @Override
  @LayoutRes
  public int getDefaultLayout() {
    return R.layout.item_location_list_without_margin;
  }
}
