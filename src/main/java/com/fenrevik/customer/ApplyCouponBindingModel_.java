/*
 * Describes one Epoxy list item that inflates R.layout.item_apply_coupon and fills it through data
 * binding with two variables: an ApplyCouponModel and a View.OnClickListener. Each setter calls
 * onMutation before writing its field. handlePreBind and handlePostBind then check that the state
 * recorded when the model was added to a controller has not changed since. equals and hashCode
 * compare the coupon model by value but the listeners only by whether they are set. The
 * two-argument setDataBindingVariables uses the same comparison to push only the changed variables
 * into an already bound layout.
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
import com.fenrevik.customer.architecture.features.order.data.models.ApplyCouponModel;

public class ApplyCouponBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ApplyCouponBindingModelBuilder {
  /**
   * Optional callbacks for bind, unbind and the two kinds of visibility events; null means no
   * callback, and each is fired only when non-null.
   */
  private OnModelBoundListener<ApplyCouponBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ApplyCouponBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ApplyCouponBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ApplyCouponBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bound into the layout and compared with equals, so it drives both diffing and partial
   * rebinding.
   */
  private ApplyCouponModel model;

  /**
   * Holds either a plain View.OnClickListener or a wrapped OnModelClickListener; both
   * onClickListener overloads write this one field, so the later call replaces the earlier one.
   */
  private View.OnClickListener onClickListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time, which validateStateHasNotChangedSinceAdded later
    // compares against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ApplyCouponBindingModel_)) return false;
    if (!super.equals(o)) return false;
    ApplyCouponBindingModel_ that = (ApplyCouponBindingModel_) o;
    // Listeners count only by presence, so two models with different non-null listeners of the
    // same kind still compare equal here.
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
    // Null-safe value comparison: two null models match, and a null model never matches a non-null
    // one.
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
    // Mirrors equals so equal models hash alike; each listener adds 1 if set and 0 if not, and
    // only the coupon model adds its own hashCode.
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
    // 21 and 25 are the binding variable ids of model and onClickListener
    if (!binding.setVariable(21, model)) {
      // Fails fast when the layout does not declare the matching data variable, since setVariable
      // returns false for an unknown id.
      throw new IllegalStateException("The attribute model was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(25, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public String toString() {
    return "ApplyCouponBindingModel_{"
        + "model=" + model
        + ", onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the check below, so a listener that changes this model makes the
      // check throw.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
      final int position) {
    // Catches changes made between adding the model to the controller and the first bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ApplyCouponBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ApplyCouponBindingModel_ model(ApplyCouponModel model) {
    // Must run before the field write so the base class can reject or track a change to a model
    // that is already added.
    onMutation();
    this.model = model;
    return this;
  }

  /**
   * Set a listener to get a callback when this model has been bound to a view.
   * <p>
   * You may clear the listener by passing in a null value, or by calling {@link #reset()}.
   */
  @Override
  public ApplyCouponBindingModel_ onBind(
      OnModelBoundListener<ApplyCouponBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Register a listener to get notified when this model has been unbound from its view.
   * <p>
   * You may clear the listener by passing in a null value, or by calling {@link #reset()}.
   */
  @Override
  public ApplyCouponBindingModel_ onUnbind(
      OnModelUnboundListener<ApplyCouponBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ApplyCouponBindingModel_ reset() {
    // Clears every field of this class before the base reset, returning the model to its unset
    // state.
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
  public ApplyCouponBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ApplyCouponBindingModel_ onClickListener(final OnModelClickListener<ApplyCouponBindingModel_, DataBindingHolder> onClickListener) {
    onMutation();
    // A null argument clears the click handler. Otherwise the model-aware listener is adapted into
    // a View.OnClickListener, because the binding variable takes that type.
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public ApplyCouponBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ApplyCouponBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // Base unbinding runs first, so the unbind listener sees the holder after the base class has
    // handled it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Set a callback to get notified when this model's visibility state changes.
   * <p>
   * You may clear the listener by passing in a null value, or by calling {@link #reset()}.
   */
  @Override
  public ApplyCouponBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ApplyCouponBindingModel_, DataBindingHolder> onVisibilityStateChanged) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  /**
   * Plain getter; it reads the field directly.
   */
  public ApplyCouponModel model() {
    return model;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The registered listener is called before the base class handles the same event.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener fires before the base class handles the state change.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ApplyCouponBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Any previous model of another type (or null) gives no field to compare against, so every
    // variable is set in full.
    if (!(previousModel instanceof ApplyCouponBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ApplyCouponBindingModel_ that = (ApplyCouponBindingModel_) previousModel;
    // Only a changed coupon model is rebound. For example, with equal models and both listeners
    // non-null, neither setVariable call runs.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      binding.setVariable(21, model);
    }
    // The click variable is rebound only when it switches between set and unset, matching how
    // equals treats listeners.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      binding.setVariable(25, onClickListener);
    }
  }

  @Override
  public ApplyCouponBindingModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    // Stores the listener as given, with no wrapping, and replaces any listener set through the
    // other overload.
    this.onClickListener = onClickListener;
    return this;
  }

  /**
   * Set a callback to get notified when this model's visibility changes.
   * <p>
   * You may clear the listener by passing in a null value, or by calling {@link #reset()}.
   */
  @Override
  public ApplyCouponBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ApplyCouponBindingModel_, DataBindingHolder> onVisibilityChanged) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  /**
   * Returns whichever listener is stored, wrapped or not.
   */
  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public ApplyCouponBindingModel_ id(long id) {
    // Each id overload hands the work to the base class and returns this so calls keep chaining
    // with the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public ApplyCouponBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ApplyCouponBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ApplyCouponBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ApplyCouponBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ApplyCouponBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Used as the layout when layout(int) has not set another one.
    return R.layout.item_apply_coupon;
  }
}
