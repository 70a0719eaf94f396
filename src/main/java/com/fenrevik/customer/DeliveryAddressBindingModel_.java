/*
 * Describes one list item for an Epoxy list that shows a DeliveryAddressModel in the
 * item_delivery_address layout through Android data binding, with an optional click listener.
 * Callers configure it through chained setters, each of which calls onMutation before writing a
 * field, and then add it to an EpoxyController. equals and hashCode decide whether the item
 * changed between builds. They compare the address by value but the listeners only by whether they
 * are set. When a view is rebound, setDataBindingVariables pushes only the variables that differ
 * from the previously bound model, and the bind, unbind and visibility hooks forward to whichever
 * optional listeners were supplied.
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
import com.fenrevik.customer.architecture.features.order.data.models.DeliveryAddressModel;

public class DeliveryAddressBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, DeliveryAddressBindingModelBuilder {
  /**
   * The four lifecycle listener fields are optional; null means no callback, and they take part in
   * equality only through whether they are null.
   */
  private OnModelBoundListener<DeliveryAddressBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DeliveryAddressBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DeliveryAddressBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DeliveryAddressBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private DeliveryAddressModel model;

  private View.OnClickListener onClickListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base add, so that the later validateStateHasNotChangedSinceAdded calls in
    // handlePreBind and handlePostBind can detect a setter being called once the model is in the
    // controller.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if(o == this) {
      return true;
    }
    if(!(o instanceof DeliveryAddressBindingModel_)) {
      return false;
    }
    if(!super.equals(o)) {
      return false;
    }
    DeliveryAddressBindingModel_ that = (DeliveryAddressBindingModel_) o;
    // Listeners are compared only by presence, so replacing one non-null lambda with another does
    // not make two models unequal and does not force a rebind.
    if((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe value comparison: both null counts as equal, and one null with the other set
    // counts as different.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    if((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set and 0 if not, so models that equals treats as
    // equal hash alike. With only the model set to hash h and a base hash b, the result is
    // 31*(31*(31*(31*(31*b))) + 0) + h, times 31, plus 0.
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
    // setVariable returns false when the layout declares no variable for that id, and the bind
    // fails loudly rather than showing an empty row.
    if (!binding.setVariable(21, model)) {
      throw new IllegalStateException("The attribute model was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(25, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public String toString() {
    return "DeliveryAddressBindingModel_{"
        + "model=" + model
        + ", onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    // The listener runs before the check, so a listener that mutates this model during the bind is
    // reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
      final int position) {
    // Catches any setter call made between adding the model to the controller and the start of
    // binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DeliveryAddressBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DeliveryAddressBindingModel_ model(DeliveryAddressModel model) {
    // onMutation must come before the write so that changes to a model already added are detected.
    onMutation();
    this.model = model;
    return this;
  }

  @Override
  public DeliveryAddressBindingModel_ onBind(OnModelBoundListener<DeliveryAddressBindingModel_, DataBindingHolder> onModelBoundListener_) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_;
    return this;
  }

  @Override
  public DeliveryAddressBindingModel_ onUnbind(OnModelUnboundListener<DeliveryAddressBindingModel_, DataBindingHolder> onModelUnboundListener_) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_;
    return this;
  }

  @Override
  public DeliveryAddressBindingModel_ reset() {
    // Clears every field this class owns before the base reset, returning the model to the state
    // of a fresh instance.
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
  public DeliveryAddressBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DeliveryAddressBindingModel_ onClickListener(
      OnModelClickListener<DeliveryAddressBindingModel_, DataBindingHolder> onClickListener) {
    onMutation();
    // Passing null removes the click handler. Otherwise the model-aware listener is wrapped into a
    // View.OnClickListener, which is what the layout variable receives.
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public DeliveryAddressBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DeliveryAddressBindingModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    super.unbind(object);
    // The base unbind runs first, and only then the user callback.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public DeliveryAddressModel model() {
    return model;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingHolder object) {
    // The user callback sees the visibility values before the base class handles them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DeliveryAddressBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DeliveryAddressBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previouslyBoundModel) {
    // If the previous model was of another type, nothing can be diffed, so every variable is set.
    if (!(previouslyBoundModel instanceof DeliveryAddressBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    DeliveryAddressBindingModel_ that = (DeliveryAddressBindingModel_) previouslyBoundModel;
    // Only values that changed are pushed. The address is compared by equals, and the click
    // listener is pushed only when it goes from set to unset or back.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      binding.setVariable(21, model);
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      binding.setVariable(25, onClickListener);
    }
  }

  @Override
  public DeliveryAddressBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DeliveryAddressBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DeliveryAddressBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DeliveryAddressBindingModel_ onClickListener(View.OnClickListener onClickListener) {
    // Stored as given, without wrapping. Like the other overload, it counts only by presence in
    // equals.
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  @Override
  public DeliveryAddressBindingModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DeliveryAddressBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DeliveryAddressBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DeliveryAddressBindingModel_, DataBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public DeliveryAddressBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DeliveryAddressBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Used when no layout was set through layout(int).
    return R.layout.item_delivery_address;
  }
}
