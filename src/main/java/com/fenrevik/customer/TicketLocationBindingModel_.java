/*
 * An Epoxy list item that binds a LocationModel and a click listener into the item_ticket_location
 * data binding layout. Each setter calls onMutation, stores its value and returns this, so calls
 * chain through the builder interface. On bind, the two values go into the binding as variables.
 * They are set all at once, or, when a previous model of this class is given, only where they
 * differ. equals and hashCode compare the model by value and each listener only by whether it is
 * set, which decides when Epoxy treats the item as changed. Lifecycle callbacks forward to the
 * optional bound, unbound and visibility listeners.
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
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.LocationModel;

/**
 * Implements both the library's GeneratedModel hooks and TicketLocationBindingModelBuilder,
 * narrowing each builder return type to this class.
 */
public class TicketLocationBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, TicketLocationBindingModelBuilder {
  /**
   * Optional callback run after each bind, before the state check in handlePostBind.
   */
  private OnModelBoundListener<TicketLocationBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TicketLocationBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TicketLocationBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TicketLocationBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * The only field compared by value in equals, hashCode and the diffed bind; null is allowed and
   * two nulls count as equal.
   */
  private LocationModel model;

  /**
   * Holds either a plain View listener or an OnModelClickListener wrapped in
   * WrappedEpoxyModelClickListener. Both onClickListener overloads overwrite it, so the last call
   * wins.
   */
  private View.OnClickListener onClickListener;

  @Override
  public void addTo(EpoxyController controller) {
    // Registers with the controller through the superclass, then runs the debug validation hook so
    // later mutations can be detected.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TicketLocationBindingModel_)) {
      return false;
    }
    // The superclass comparison runs first, so base state such as id and layout must match before
    // the fields here are checked.
    if (!super.equals(o)) {
      return false;
    }
    TicketLocationBindingModel_ that = (TicketLocationBindingModel_) o;
    // Listeners are compared only by presence. Two items with different non-null listeners are
    // equal, so swapping one listener for another does not by itself mark the item changed.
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
    // Null-safe value comparison: both null counts as equal, exactly one null as different.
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
    // Mirrors equals, with each listener adding 1 or 0 for presence and the model adding its own
    // hashCode, so equal items hash the same. Example: with only the model set, base hash s and
    // model hash h give s·31^6 + 31·h.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (model != null ? model.hashCode() : 0);
    _result = 31 * _result + (onClickListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // 21 and 25 are the layout's data binding variable ids for model and onClickListener
    if(!binding.setVariable(21, model)) throw new IllegalStateException("The attribute model was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    if(!binding.setVariable(25, onClickListener)) throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
  }

  @Override
  public String toString() {
    // Lists this class's two values, then appends the superclass text.
    return "TicketLocationBindingModel_{"
        + "model=" + model
        + ", onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    // The listener runs before the check, so if it changes this model the check below reports the
    // mutation with the bind-call message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
      final int position) {
    // Runs before any binding, so a change made after the item was added to the controller is
    // reported before its data reaches the view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public TicketLocationBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TicketLocationBindingModel_ model(LocationModel model) {
    // onMutation runs before the write so the library can detect changes made after the model was
    // added. Every setter below follows the same pattern.
    onMutation();
    this.model = model;
    return this;
  }

  @SuppressWarnings({
      "unchecked",
      "UnusedParameters"
  })
  @Override
  public TicketLocationBindingModel_ onBind(
      OnModelBoundListener<TicketLocationBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @SuppressWarnings({
      "unchecked",
      "UnusedParameters"
  })
  @Override
  public TicketLocationBindingModel_ onUnbind(
      OnModelUnboundListener<TicketLocationBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TicketLocationBindingModel_ reset() {
    // Clears every field declared here before the superclass resets its own state. Unlike the
    // setters, it does not call onMutation.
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
  public TicketLocationBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @SuppressWarnings({
      "unchecked",
      "UnusedParameters"
  })
  @Override
  public TicketLocationBindingModel_ onClickListener(
      OnModelClickListener<TicketLocationBindingModel_, DataBindingHolder> onClickListener) {
    onMutation();
    // A null argument clears the listener instead of wrapping null.
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public TicketLocationBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TicketLocationBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @SuppressWarnings({
      "unchecked",
      "UnusedParameters"
  })
  @Override
  public void unbind(DataBindingHolder object) {
    // Unbinds through the superclass first, then tells the optional listener.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public LocationModel model() {
    return model;
  }

  @SuppressWarnings({
      "unchecked",
      "UnusedParameters"
  })
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingHolder object) {
    // The listener receives the visibility values before the superclass handles them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @SuppressWarnings({
      "unchecked",
      "UnusedParameters"
  })
  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingHolder object) {
    // The listener is told of the new state before the superclass handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TicketLocationBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding,
      EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to diff against, so every variable
    // is set through the strict single-argument path.
    if (!(previousModel instanceof TicketLocationBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    TicketLocationBindingModel_ that = (TicketLocationBindingModel_) previousModel;
    // Only values that differ from the previous model are set again, and the setVariable results
    // are not checked here. Example: if the model equals the previous one and both click listeners
    // are non-null, neither variable is set and the binding keeps the previous listener instance.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      binding.setVariable(21, model);
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      binding.setVariable(25, onClickListener);
    }
  }

  @Override
  public TicketLocationBindingModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    // Stores the listener as given, without wrapping; null clears it.
    this.onClickListener = onClickListener;
    return this;
  }

  @SuppressWarnings({
      "unchecked",
      "UnusedParameters"
  })
  @Override
  public TicketLocationBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TicketLocationBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @SuppressWarnings({
      "unchecked",
      "UnusedParameters"
  })
  @Override
  public TicketLocationBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TicketLocationBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Returns whatever either overload stored, which may be a wrapped model click listener.
   */
  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public TicketLocationBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TicketLocationBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TicketLocationBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TicketLocationBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TicketLocationBindingModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TicketLocationBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @LayoutRes
  @Override
  public int getDefaultLayout() {
    // Layout used when layout() has not supplied another one.
    return R.layout.item_ticket_location;
  }
}
