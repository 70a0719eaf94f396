/*
 * Describes one Epoxy list item that shows a SubscriptionModel through data binding in the
 * item_subscribe_me layout. Chained setters record the subscription data, a click listener and
 * optional bind, unbind and visibility callbacks, and each calls onMutation before changing a
 * field. equals and hashCode compare the subscription data by value but the listeners only by
 * whether they are set, so a rebind follows a change in the data or in whether a listener exists.
 * At bind time the two layout variables are pushed into the binding, either all of them or only
 * those that differ from the previous model.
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
import com.fenrevik.customer.architecture.features.order.data.models.SubscriptionModel;

public class SubscribeMeBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, SubscribeMeBindingModelBuilder {
  /**
   * Run after each bind by handlePostBind; null means no callback.
   */
  private OnModelBoundListener<SubscribeMeBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Run by unbind after the base unbind; null means no callback.
   */
  private OnModelUnboundListener<SubscribeMeBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Forwarded by onVisibilityStateChanged before the base handling.
   */
  private OnModelVisibilityStateChangedListener<SubscribeMeBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Forwarded by onVisibilityChanged before the base handling.
   */
  private OnModelVisibilityChangedListener<SubscribeMeBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Data for the layout's model variable; its own equals decides whether two instances of this
   * item differ.
   */
  private SubscriptionModel model;

  /**
   * Handler for the layout's onClickListener variable, either set directly or wrapped from an
   * OnModelClickListener.
   */
  private View.OnClickListener onClickListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the normal add so the state checked later by validateStateHasNotChangedSinceAdded
    // in the bind hooks is the state at add time.
    addWithDebugValidation(controller);
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SubscribeMeBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SubscribeMeBindingModel_ that = (SubscribeMeBindingModel_) o;
    // Each listener counts only as set or unset, so two models holding different non-null
    // listeners still compare equal here.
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
    // Null-safe value comparison: two null models are equal, and a null model never equals a
    // non-null one.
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
    // Mirrors equals: each listener adds 1 when set and 0 when not, so objects that are equal get
    // the same hash.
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
    {
      // setVariable returns false when the layout declares no such variable, and the item fails at
      // once instead of binding without data. The ids 21 and 25 must stay the same as in the
      // previous-model overload below.
      if (!binding.setVariable(21, model)) {
        throw new IllegalStateException("The attribute model was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
    }
    {
      if (!binding.setVariable(25, onClickListener)) {
        throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
    }
  }

  @Override
  public String toString() {
    // The base class's own text follows after the closing brace.
    return "SubscribeMeBindingModel_{"
        + "model=" + model
        + ", onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final DataBindingHolder dataBindingHolder, int position) {
    // The listener runs before the check, so a listener that changes this model during bind makes
    // the check fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder dataBindingHolder,
      final int position) {
    // Catches changes made between add and bind, before any variable is pushed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SubscribeMeBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SubscribeMeBindingModel_ model(SubscriptionModel model) {
    // onMutation comes first so that, if it rejects the change, the field still holds its earlier
    // value.
    onMutation();
    this.model = model;
    return this;
  }

  @Override
  public SubscribeMeBindingModel_ onBind(
      OnModelBoundListener<SubscribeMeBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SubscribeMeBindingModel_ onUnbind(
      OnModelUnboundListener<SubscribeMeBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SubscribeMeBindingModel_ reset() {
    // Clears every field of this class and then the base state, so the item can be filled again
    // from scratch.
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
  public SubscribeMeBindingModel_ layout(@LayoutRes int layout) {
    super.layout(layout);
    return this;
  }

  @Override
  public SubscribeMeBindingModel_ onClickListener(
      final OnModelClickListener<SubscribeMeBindingModel_, DataBindingHolder> onClickListener) {
    onMutation();
    if (onClickListener == null) {
      /* Clear the generated model listener if the provided listener is null.
      Otherwise the non generated model listener will be wrapped to view click listener so it will
      not be null */
      this.onClickListener = null;
    } else {
      // The wrapper is a View.OnClickListener held in the same field, so equals and the diffing
      // step see only that a listener is present.
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public SubscribeMeBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SubscribeMeBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // Callers are notified only after the base unbind has finished.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  public SubscriptionModel model() {
    return model;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingHolder dataBindingHolder) {
    // The listener sees each change before the base handling runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingHolder dataBindingHolder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public SubscribeMeBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // With no previous item of this class there is nothing to compare against, so every variable
    // is set and checked.
    if (!(previousModel instanceof SubscribeMeBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    SubscribeMeBindingModel_ that = (SubscribeMeBindingModel_) previousModel;
    // Only changed variables are pushed. For example, when only the model differs, variable 21 is
    // set and 25 is left as it was. Unlike the full overload, the result of setVariable is not
    // checked here.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      binding.setVariable(21, model);
    }
    // Set only when exactly one side is null, the same presence test that equals uses.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      binding.setVariable(25, onClickListener);
    }
  }

  @Override
  public SubscribeMeBindingModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    // Stored as given, with no wrapping, unlike the OnModelClickListener overload.
    this.onClickListener = onClickListener;
    return this;
  }

  @Override
  public SubscribeMeBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SubscribeMeBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SubscribeMeBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SubscribeMeBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public SubscribeMeBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SubscribeMeBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SubscribeMeBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SubscribeMeBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SubscribeMeBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public SubscribeMeBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Used unless a call to layout(int) picks another layout.
    return R.layout.item_subscribe_me;
  }
}
