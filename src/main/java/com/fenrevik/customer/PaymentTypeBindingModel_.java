/*
 * Describes one row of an Epoxy RecyclerView list that inflates the item_payment_type layout
 * through data binding and sets no binding variables of its own. Callers chain builder methods
 * such as id, layout and the listener setters, then call addTo on a controller. During binding,
 * handlePreBind and handlePostBind check that the model's state is unchanged, and the bound
 * listener runs between those checks. Unbind and the two visibility callbacks pass events on to
 * their optional listeners. equals and hashCode look only at which listeners are set, so diffing
 * ignores which listener instance a model holds.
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

public class PaymentTypeBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, PaymentTypeBindingModelBuilder {
  /**
   * handlePostBind calls this after the row is bound. For this field and the other three listener
   * fields, equals and hashCode check only whether the field is null.
   */
  private OnModelBoundListener<PaymentTypeBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PaymentTypeBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PaymentTypeBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PaymentTypeBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo puts the model into the controller. addWithDebugValidation then records its
    // state so the pre-bind and post-bind checks can compare against it.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PaymentTypeBindingModel_)) return false;
    // The superclass comparison covers base state such as id and layout, and the checks below add
    // only listener presence. So two models holding different non-null bound listeners still
    // compare equal, and passing a fresh lambda on each build does not force a rebind.
    if (!super.equals(o)) return false;
    PaymentTypeBindingModel_ that = (PaymentTypeBindingModel_) o;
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
    // Each listener adds a 1 or 0 at its own base-31 position, matching equals. Example: with
    // super hash h and only the bound listener set, the steps give 31h+1, 961h+31, 29791h+961 and
    // 923521h+29791. With no listeners set the result is 923521h, and int overflow simply wraps.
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
    // A null previous model, or one of another type, takes the full binding path. With a previous
    // model of this class there are no fields to compare, so nothing is rebound.
    if (!(previousModel instanceof PaymentTypeBindingModel_)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    PaymentTypeBindingModel_ that = (PaymentTypeBindingModel_) previousModel;
  }

  @Override
  public String toString() {
    // The braces are empty because the only own fields are the listeners, and those are not
    // printed.
    return "PaymentTypeBindingModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    // The listener runs before the check below, so a listener that changes this model makes that
    // check fail for this position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
      final int position) {
    // Catches changes made between addTo and binding, using the state recorded by
    // addWithDebugValidation.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PaymentTypeBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PaymentTypeBindingModel_ onBind(
      OnModelBoundListener<PaymentTypeBindingModel_, DataBindingHolder> listener) {
    // onMutation comes before the assignment so that Epoxy's validation can flag a model already
    // added to a controller before its state changes. Passing null removes the listener.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PaymentTypeBindingModel_ onUnbind(
      OnModelUnboundListener<PaymentTypeBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PaymentTypeBindingModel_ reset() {
    // The listeners are cleared and super.reset restores the base settings, leaving the model as
    // if newly built. Returning this keeps the chained type.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public PaymentTypeBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PaymentTypeBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PaymentTypeBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The unbound listener gets the holder only after the superclass has finished unbinding it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth, DataBindingHolder object) {
    // The listener receives the raw percentages and view sizes before the superclass handles the
    // event.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
    // This follows the same order as onVisibilityChanged: the optional listener first, then the
    // superclass.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PaymentTypeBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PaymentTypeBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PaymentTypeBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PaymentTypeBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PaymentTypeBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PaymentTypeBindingModel_ id(long id) {
    // Every id overload passes straight to the superclass and returns this, so chained calls keep
    // this class's type. Epoxy matches rows between model builds by this id.
    super.id(id);
    return this;
  }

  @Override
  public PaymentTypeBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PaymentTypeBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PaymentTypeBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PaymentTypeBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public PaymentTypeBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // This resource is used unless layout(int) has set a different one.
    return R.layout.item_payment_type;
  }
}
