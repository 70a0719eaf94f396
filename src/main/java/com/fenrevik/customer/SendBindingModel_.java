/*
 * Describes one row of the item_send layout for an Epoxy controller. It holds a MyTransfer and a
 * click listener, pushes both into the row's data binding, and forwards bind, unbind and
 * visibility events to optional listeners. Each setter calls onMutation before writing and returns
 * this instance. Equality and hashing use the transfer by value but only the presence of each
 * listener. The two-argument setDataBindingVariables uses the same comparison to rebind only what
 * changed since the previous model.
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
import com.fenrevik.customer.architecture.data.models.MyTransfer;

/**
 * Data binding Epoxy model for the item_send layout.
 */
public class SendBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, SendBindingModelBuilder {
  /**
   * These four optional callbacks all default to null, which means no callback. Each is set by its
   * builder method and cleared by reset.
   */
  private OnModelBoundListener<SendBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SendBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SendBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SendBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The transfer is the only field that equals and hashCode compare by value.
   */
  private MyTransfer model;

  /**
   * This holds either a plain listener or a wrapped OnModelClickListener; only its presence counts
   * toward equality.
   */
  private View.OnClickListener onClickListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SendBindingModel_)) {
      return false;
    }
    // Base-class state must match first. After that, each listener is compared only by whether it
    // is null, so two different non-null bound listeners still count as equal.
    if (!super.equals(o)) {
      return false;
    }
    SendBindingModel_ that = (SendBindingModel_) o;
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
    // Transfers are compared with MyTransfer.equals. Two null transfers are equal, and a null
    // against a non-null one is not.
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
    // This mirrors equals: each listener adds 1 if set and 0 if not, and the transfer adds its own
    // hash. For example, with a base hash of 0 and only onClickListener set, each step gives 0
    // until the last one, which gives 1. With only the bound listener set, that 1 is multiplied by
    // 31 five times, giving 28629151.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  /**
   * This version is used on a fresh bind and sets both variables. setVariable returns false when
   * the layout has no such variable, and that is turned into an IllegalStateException naming the
   * attribute.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // 21 and 25 are the data binding ids of the "model" and "onClickListener" variables
    if (!binding.setVariable(21, model)) {
      throw new IllegalStateException("The attribute model was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(25, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public String toString() {
    return "SendBindingModel_{" +
        "model=" + model +
        ", onClickListener=" + onClickListener +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    // The bound listener runs before the check, so any change it makes to this model is reported
    // with the bind-call message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
      final int position) {
    // This check catches a change made after addTo but before binding, and reports it with its own
    // message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Each id overload returns this typed as SendBindingModel_, so a chain can continue with the
   * send-specific setters.
   */
  @Override
  public SendBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SendBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SendBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SendBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SendBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SendBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SendBindingModel_ onBind(
      OnModelBoundListener<SendBindingModel_, DataBindingHolder> listener) {
    // onMutation runs before the field is written, so the base class sees the change. Every setter
    // in this class keeps that order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SendBindingModel_ onUnbind(
      OnModelUnboundListener<SendBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SendBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SendBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SendBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SendBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The base unbind runs before the unbind listener is told, and the listener gets the same
    // holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * This getter changes nothing, so it skips onMutation.
   */
  public MyTransfer model() {
    return model;
  }

  @Override
  public SendBindingModel_ model(MyTransfer model) {
    onMutation();
    this.model = model;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public SendBindingModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  @Override
  public SendBindingModel_ onClickListener(
      final OnModelClickListener<SendBindingModel_, DataBindingHolder> onClickListener) {
    onMutation();
    // A null listener clears the field. Otherwise the listener is wrapped so it fits the same
    // View.OnClickListener field used by the plain overload.
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public SendBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SendBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SendBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SendBindingModel_ reset() {
    // All six fields of this class are cleared before the base reset runs.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    model = null;
    onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingHolder object) {
    // The optional listener hears each event before the base class handles it. onVisibilityChanged
    // keeps the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SendBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SendBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding,
      EpoxyModel previouslyBoundModel) {
    // Without a previous SendBindingModel_ to compare against, every variable is set through the
    // checking version above.
    if (!(previouslyBoundModel instanceof SendBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    SendBindingModel_ that = (SendBindingModel_) previouslyBoundModel;
    // Here setVariable's result is ignored, and only changed variables are set. The transfer
    // rebinds when MyTransfer.equals reports a change. The click listener rebinds only when it
    // goes from set to unset or back, matching equals.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      binding.setVariable(21, model);
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      binding.setVariable(25, onClickListener);
    }
  }

  @LayoutRes
  @Override
  public int getDefaultLayout() {
    // This layout applies unless layout() set another one.
    return R.layout.item_send;
  }
}
