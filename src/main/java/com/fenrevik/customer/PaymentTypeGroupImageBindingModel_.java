/*
 * Epoxy model for one payment type group image row, bound to the item_payment_type_group_image
 * layout through data binding. It holds no item data, only four optional callbacks (bound,
 * unbound, visibility, visibility state). Chainable setters store the callbacks, reset clears
 * them, and the bind, unbind and visibility hooks fire them. Each setter calls onMutation first,
 * and the pre-bind and post-bind hooks check that the state has not changed since the model was
 * added to a controller, so all setup must happen before addTo. equals and hashCode look only at
 * whether each callback is present.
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
 * Data binding Epoxy model for the payment type group image item, to be used in an
 * EpoxyController.
 */
public class PaymentTypeGroupImageBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, PaymentTypeGroupImageBindingModelBuilder {
  /**
   * Called after each bind with this model, its holder and the adapter position; null means no
   * callback.
   */
  private OnModelBoundListener<PaymentTypeGroupImageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called after the superclass unbind has run; null means no callback.
   */
  private OnModelUnboundListener<PaymentTypeGroupImageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives the visibility state code before the superclass handles it.
   */
  private OnModelVisibilityStateChangedListener<PaymentTypeGroupImageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives the visible percentages and pixel sizes before the superclass handles them.
   */
  private OnModelVisibilityChangedListener<PaymentTypeGroupImageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model to the controller, then addWithDebugValidation registers it
    // for the state checks made in handlePreBind and handlePostBind.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PaymentTypeGroupImageBindingModel_)) return false;
    // The superclass compares the base model state, so models with different ids or layouts are
    // never equal here.
    if (!super.equals(o)) return false;
    PaymentTypeGroupImageBindingModel_ that = (PaymentTypeGroupImageBindingModel_) o;
    // Only the presence of each listener counts: two models holding different non-null listeners
    // compare equal, while a model with a listener and one without do not.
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
    // The hash follows equals by mixing in 1 or 0 per listener, for example a base hash h with
    // only the bound listener set gives ((h*31+1)*31)*31*31 = h*923521 + 29791.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  /**
   * The layout gets no variables from this model, so there is nothing to set.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type gets the full one-argument setup, which here also sets
    // nothing.
    if (!(previousModel instanceof PaymentTypeGroupImageBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    PaymentTypeGroupImageBindingModel_ that = (PaymentTypeGroupImageBindingModel_) previousModel;
  }

  @Override
  public String toString() {
    // Prints "PaymentTypeGroupImageBindingModel_{}" since the model has no fields of its own,
    // followed by the base model's text.
    return "PaymentTypeGroupImageBindingModel_{"
        + "}" + super.toString();
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object,
      int position) {
    // The listener runs before the state check, so a listener that alters the model is reported
    // with the bind-call message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // Runs before binding, catching any setter called after the model was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PaymentTypeGroupImageBindingModel_ hide() {
    // hide, show, layout, spanSizeOverride and the id overloads only delegate to the superclass
    // and return this, so chained calls keep this concrete type.
    super.hide();
    return this;
  }

  @Override
  public PaymentTypeGroupImageBindingModel_ onBind(
      OnModelBoundListener<PaymentTypeGroupImageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation comes before the field is written, so a change to a model that is already added
    // is flagged before any state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PaymentTypeGroupImageBindingModel_ onUnbind(
      OnModelUnboundListener<PaymentTypeGroupImageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PaymentTypeGroupImageBindingModel_ reset() {
    // Listeners are cleared before the superclass reset so the model returns to its default state
    // as a whole.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public PaymentTypeGroupImageBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PaymentTypeGroupImageBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PaymentTypeGroupImageBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The superclass unbind runs first, so the listener sees the holder after the base unbinding.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Used unless layout() has set another resource.
    return R.layout.item_payment_type_group_image;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener runs before the superclass, so it sees each visibility change before the base
      // handling.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // As with visibility changes, the listener is notified before the superclass.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PaymentTypeGroupImageBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PaymentTypeGroupImageBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PaymentTypeGroupImageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PaymentTypeGroupImageBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PaymentTypeGroupImageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PaymentTypeGroupImageBindingModel_ id(long id) {
    // Each id overload passes its arguments unchanged to the superclass form with the same
    // signature.
    super.id(id);
    return this;
  }

  @Override
  public PaymentTypeGroupImageBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PaymentTypeGroupImageBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PaymentTypeGroupImageBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PaymentTypeGroupImageBindingModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PaymentTypeGroupImageBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
