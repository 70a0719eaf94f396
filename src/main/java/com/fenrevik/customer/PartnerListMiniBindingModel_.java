/*
 * Models one data-bound list item whose default layout is item_partner_list_mini. Apart from the
 * base model's state, it holds only four optional listeners: bind, unbind, visibility and
 * visibility-state. Each listener setter calls onMutation() before storing its listener. Every
 * fluent override delegates to the base class and returns this, so chains keep the concrete type.
 * After addTo registers the model through addWithDebugValidation, handlePreBind and handlePostBind
 * call validateStateHasNotChangedSinceAdded. That check catches changes made between adding and
 * binding, or during binding. Equality and hashing look only at whether each listener is set.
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

public class PartnerListMiniBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, PartnerListMiniBindingModelBuilder {
  /**
   * Called from handlePostBind once the view is bound. Null means no callback, and reset() sets it
   * back to null.
   */
  private OnModelBoundListener<PartnerListMiniBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind after the base class has unbound the holder.
   */
  private OnModelUnboundListener<PartnerListMiniBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Called from onVisibilityStateChanged before the base class handles the new state.
   */
  private OnModelVisibilityStateChangedListener<PartnerListMiniBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Called from onVisibilityChanged with the visible percentages and sizes, before the base class
   * handles them.
   */
  private OnModelVisibilityChangedListener<PartnerListMiniBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This runs after super.addTo, so the model is already added. It registers the model for the
    // state checks that handlePreBind and handlePostBind run later.
    addWithDebugValidation(controller);
  }

  /**
   * The model supplies no binding variables, so a full bind sets nothing on the binding.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type offers nothing to compare against, so this falls back to
    // the one-argument overload.
    if (!(previousModel instanceof PartnerListMiniBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    PartnerListMiniBindingModel_ that = (PartnerListMiniBindingModel_) previousModel;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PartnerListMiniBindingModel_)) {
      return false;
    }
    // Base-class state must match before the listener checks below matter.
    if (!super.equals(o)) {
      return false;
    }
    PartnerListMiniBindingModel_ that = (PartnerListMiniBindingModel_) o;
    // Only nullness is compared. Two models with different non-null bound listeners are equal, so
    // swapping one listener for another is not a change. Adding or removing one is a change.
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
    // Each set listener adds 1, weighted by its position. With s = super.hashCode(), the result is
    // 923521·s + 29791·b + 961·u + 31·vs + v. Setting only a bound listener gives 923521·s +
    // 29791, and int overflow wraps.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The class has no fields of its own to print, so the braces stay empty and the base class's
    // text follows.
    return "PartnerListMiniBindingModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
                            final int position) {
    // Runs before binding and checks that the model was not changed after addTo. The message names
    // that phase.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    // The listener runs before the post-bind check, so any change it makes to the model falls
    // under the "during the bind call" check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PartnerListMiniBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PartnerListMiniBindingModel_ onBind(
      OnModelBoundListener<PartnerListMiniBindingModel_, DataBindingHolder> listener) {
    // onMutation() runs before the field changes, in the same order every listener setter here
    // uses.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PartnerListMiniBindingModel_ onUnbind(
      OnModelUnboundListener<PartnerListMiniBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PartnerListMiniBindingModel_ reset() {
    // Clearing the listeners before super.reset() leaves the model as if no listener setter had
    // been called.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public PartnerListMiniBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PartnerListMiniBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PartnerListMiniBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The base unbind runs first, so the listener sees a holder that is already unbound. On bind,
    // the order is reversed: the listener is called after binding.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingHolder object) {
    // With no listener set, the change passes straight to the base class.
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
  public PartnerListMiniBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PartnerListMiniBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PartnerListMiniBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PartnerListMiniBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PartnerListMiniBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PartnerListMiniBindingModel_ id(long id) {
    // Each id overload only narrows the return type: the base class sets the id, and this returns
    // the model so chains stay typed as PartnerListMiniBindingModel_.
    super.id(id);
    return this;
  }

  @Override
  public PartnerListMiniBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PartnerListMiniBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PartnerListMiniBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PartnerListMiniBindingModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PartnerListMiniBindingModel_ id(@Nullable CharSequence key, long id1) {
    super.id(key, id1);
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // This is the layout used unless layout(int) sets another.
    return R.layout.item_partner_list_mini;
  }
}
