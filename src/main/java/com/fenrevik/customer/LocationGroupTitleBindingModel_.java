/*
 * Epoxy list model for a location group title row that inflates item_location_group_title and
 * binds no variables into it. It stores four optional lifecycle listeners, and each setter calls
 * onMutation() before assigning. The bind hooks call validateStateHasNotChangedSinceAdded, so a
 * change made after the model is added to an EpoxyController is caught. Whether each listener is
 * set, not which listener it is, takes part in equals and hashCode, and the bind, unbind and
 * visibility callbacks forward to whichever listeners are set.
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

public class LocationGroupTitleBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, LocationGroupTitleBindingModelBuilder {
  /**
   * Optional callbacks that stay null until set by onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged; reset clears all four.
   */
  private OnModelBoundListener<LocationGroupTitleBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LocationGroupTitleBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LocationGroupTitleBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LocationGroupTitleBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  /**
   * Each id overload forwards to EpoxyModel and returns this as the concrete model type, so
   * builder chains keep their type.
   */
  @Override
  public LocationGroupTitleBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LocationGroupTitleBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LocationGroupTitleBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LocationGroupTitleBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LocationGroupTitleBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LocationGroupTitleBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * After the base add, addWithDebugValidation lets the later validateStateHasNotChangedSinceAdded
   * checks compare against the state this model had when it was added.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public LocationGroupTitleBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LocationGroupTitleBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LocationGroupTitleBindingModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Used when layout(int) has not been called.
   */
  @LayoutRes
  @Override
  public int getDefaultLayout() {
    return R.layout.item_location_group_title;
  }

  @Override
  public LocationGroupTitleBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Listeners are compared only by whether each is set. Replacing one non-null listener with
   * another, such as a fresh lambda on each build, leaves the models equal and forces no rebind,
   * but setting or clearing one makes them differ.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LocationGroupTitleBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LocationGroupTitleBindingModel_ that = (LocationGroupTitleBindingModel_) o;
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
   * Mirrors equals: each listener adds 1 when set and 0 when not. Example with base hash h and
   * only the bound listener set: (((h*31+1)*31)*31)*31 = h*923521 + 29791.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  /**
   * The layout gets no binding variables, so a full bind sets nothing.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
  }

  /**
   * A previous model of another type gives nothing to diff against, so the full set path runs. A
   * previous model of this type has no fields to compare, so nothing is updated.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof LocationGroupTitleBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    LocationGroupTitleBindingModel_ that = (LocationGroupTitleBindingModel_) previousModel;
  }

  /**
   * There are no fields of its own to print, so only empty braces come before the base
   * description.
   */
  @Override
  public String toString() {
    return "LocationGroupTitleBindingModel_{"
        + "}"
        + super.toString();
  }

  /**
   * The bound listener runs before the check, so a listener that changes this model during the
   * bind makes the check report the given message.
   */
  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Runs before the view is bound and reports the given message if the model changed after being
   * added to the controller.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * onMutation() runs before the assignment, so a change to a model that is already added is
   * detected as it happens. The other three setters follow the same order.
   */
  @Override
  public LocationGroupTitleBindingModel_ onBind(OnModelBoundListener<LocationGroupTitleBindingModel_, DataBindingHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public LocationGroupTitleBindingModel_ onUnbind(OnModelUnboundListener<LocationGroupTitleBindingModel_, DataBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public LocationGroupTitleBindingModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LocationGroupTitleBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public LocationGroupTitleBindingModel_ onVisibilityChanged(OnModelVisibilityChangedListener<LocationGroupTitleBindingModel_, DataBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * The base unbind finishes before the unbind listener is called.
   */
  @Override
  public void unbind(DataBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Clears the four listeners, then lets the base reset its own state.
   */
  @Override
  public LocationGroupTitleBindingModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  /**
   * The listener is notified before the base handler and gets the visibility state unchanged.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Same order as onVisibilityStateChanged: the listener runs first, then the base, with the
   * percentages and pixel sizes passed on as received.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Replaces the resource from getDefaultLayout for this model.
   */
  @Override
  public LocationGroupTitleBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }
}
