/*
 * Implements a list item model for the default payment card that inflates
 * R.layout.item_payment_card_default through data binding. It holds no item data of its own, only
 * four optional lifecycle listeners. Callers configure it through the builder setters, each of
 * which calls onMutation before changing a field, and then add it with addTo. While binding,
 * handlePreBind and handlePostBind check that the model's state has not changed since it was
 * added, and the bind, unbind and visibility callbacks invoke any listeners that are set. equals
 * and hashCode consider only whether each listener is set, not which listener it is.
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

public class PaymentCardDefaultBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, PaymentCardDefaultBindingModelBuilder {
  /**
   * Each listener field stays null until its builder method sets it and is cleared again by reset;
   * every callback checks for null before invoking it.
   */
  private OnModelBoundListener<PaymentCardDefaultBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PaymentCardDefaultBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PaymentCardDefaultBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PaymentCardDefaultBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first, then addWithDebugValidation adds the model and records its state
    // so the later validation calls can detect changes.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    return R.layout.item_payment_card_default;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PaymentCardDefaultBindingModel_)) return false;
    // The base class comparison runs first, and a mismatch there ends the check.
    if (!super.equals(o)) return false;
    PaymentCardDefaultBindingModel_ that = (PaymentCardDefaultBindingModel_) o;
    // Only null-ness is compared. Two models that both have an onBind listener set and nothing
    // else compare equal, whichever listener each one holds.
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
    // Mirrors equals by folding in 1 for a set listener and 0 for an unset one. Starting from a
    // base hash h with only the bound listener set, the four steps give 31^4*h + 31^3, which is
    // 923521*h + 29791.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so the one-argument variant
    // runs instead.
    if (!(previousModel instanceof PaymentCardDefaultBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    PaymentCardDefaultBindingModel_ that = (PaymentCardDefaultBindingModel_) previousModel;
  }

  @Override
  public String toString() {
    // No fields of this class are printed; the output is an empty brace pair followed by the base
    // description.
    return "PaymentCardDefaultBindingModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    // The bound listener runs before the check, so a change it makes to the model is detected by
    // the validation that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
      final int position) {
    // Runs before the view is bound. The check fails if the model's state differs from the state
    // recorded when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public PaymentCardDefaultBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PaymentCardDefaultBindingModel_ onBind(
      OnModelBoundListener<PaymentCardDefaultBindingModel_, DataBindingHolder> listener) {
    // onMutation runs before the assignment so the base model can reject changes to a model that
    // is already added to a controller. The other listener setters follow the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PaymentCardDefaultBindingModel_ onUnbind(
      OnModelUnboundListener<PaymentCardDefaultBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PaymentCardDefaultBindingModel_ reset() {
    // Listeners are cleared here and the base reset clears the inherited state; the model is
    // returned for chaining.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public PaymentCardDefaultBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PaymentCardDefaultBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PaymentCardDefaultBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The base unbind runs first, then the unbound listener, which therefore sees the holder after
    // the base has unbound it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, final DataBindingHolder object) {
    // The listener receives the visibility values before the base implementation handles them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingHolder object) {
    // As with visibility changes, the listener is notified before the base method runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PaymentCardDefaultBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PaymentCardDefaultBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PaymentCardDefaultBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PaymentCardDefaultBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PaymentCardDefaultBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PaymentCardDefaultBindingModel_ id(long id) {
    // Each id overload passes its keys to the base class and returns this, so the builder
    // interface's return type holds.
    super.id(id);
    return this;
  }

  @Override
  public PaymentCardDefaultBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PaymentCardDefaultBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PaymentCardDefaultBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PaymentCardDefaultBindingModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PaymentCardDefaultBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
