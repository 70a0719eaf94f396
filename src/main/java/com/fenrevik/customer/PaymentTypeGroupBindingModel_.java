/*
 * Describes an Epoxy RecyclerView row that inflates item_payment_type_group through data binding
 * and assigns no binding variables itself. It implements PaymentTypeGroupBindingModelBuilder, so
 * configuration is chained: id, layout, span size and four optional listeners, followed by addTo.
 * Listener setters call onMutation before storing anything. Bind-time hooks compare the model
 * against the state recorded when it was added, firing the bound listener between the two checks.
 * Equality and hashing depend on the superclass state plus which listeners are non-null.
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

public class PaymentTypeGroupBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, PaymentTypeGroupBindingModelBuilder {
  /**
   * This field and the other three listener fields count only by nullness in equals and hashCode,
   * so replacing one listener with another non-null one leaves the model equal.
   */
  private OnModelBoundListener<PaymentTypeGroupBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PaymentTypeGroupBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PaymentTypeGroupBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PaymentTypeGroupBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first, then addWithDebugValidation stores the state that
    // handlePreBind and handlePostBind later check against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PaymentTypeGroupBindingModel_)) return false;
    // Base fields such as id and layout are compared by the superclass. The lines below compare
    // only whether each listener is present, never which object it is.
    if (!super.equals(o)) return false;
    PaymentTypeGroupBindingModel_ that = (PaymentTypeGroupBindingModel_) o;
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
    // This mirrors equals with one 0-or-1 term per listener. For super hash h with only the
    // unbound listener set: 31h, then 961h+1, 29791h+31, 923521h+961. Results wrap on int
    // overflow.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return _result;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding) {
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding,
      EpoxyModel previousModel) {
    // Only a previous model of this exact class skips the full path. Since there are no variables
    // to diff, that case changes nothing on the binding.
    if (!(previousModel instanceof PaymentTypeGroupBindingModel_)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    PaymentTypeGroupBindingModel_ that = (PaymentTypeGroupBindingModel_) previousModel;
  }

  @Override
  public String toString() {
    // There are no printable attributes, so the braces stay empty before the superclass text.
    return "PaymentTypeGroupBindingModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    // Calling the listener before validation means any change it makes to this model is reported
    // at this position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
      final int position) {
    // Reports changes made after addTo but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PaymentTypeGroupBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PaymentTypeGroupBindingModel_ onBind(
      OnModelBoundListener<PaymentTypeGroupBindingModel_, DataBindingHolder> listener) {
    // onMutation runs before the field changes so that Epoxy's validation can flag edits to a
    // model that has already been added. A null listener clears the callback.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PaymentTypeGroupBindingModel_ onUnbind(
      OnModelUnboundListener<PaymentTypeGroupBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PaymentTypeGroupBindingModel_ reset() {
    // The listeners are cleared before super.reset, so the model returns fully to its default
    // state and can be configured again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public PaymentTypeGroupBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PaymentTypeGroupBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PaymentTypeGroupBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The superclass unbinds first, and the listener is told afterwards.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth, DataBindingHolder object) {
    // The listener sees the event before the superclass processes it, as in the visibility state
    // handler below.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PaymentTypeGroupBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PaymentTypeGroupBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PaymentTypeGroupBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PaymentTypeGroupBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PaymentTypeGroupBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PaymentTypeGroupBindingModel_ id(long id) {
    // Each id overload delegates and returns this to keep chains typed to this class. Rows are
    // matched across builds by this id.
    super.id(id);
    return this;
  }

  @Override
  public PaymentTypeGroupBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PaymentTypeGroupBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PaymentTypeGroupBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PaymentTypeGroupBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public PaymentTypeGroupBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // This resource is the default until layout(int) replaces it.
    return R.layout.item_payment_type_group;
  }
}
