/*
 * Radio-row list item for Epoxy's data-binding model: it inflates a fixed layout and keeps four
 * optional listeners that fire on bind, unbind and visibility events. Each listener setter calls
 * onMutation before storing the listener, and addTo records the model's state after adding it.
 * handlePreBind and handlePostBind then re-check that state, so any change made after adding is
 * reported. equals and hashCode see only whether each listener is set, not which one, so a fresh
 * callback object alone does not make Epoxy treat the row as changed. No binding variables are
 * written.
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

public class ProductOptionCustomRadioRowBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ProductOptionCustomRadioRowBindingModelBuilder {
  /**
   * Called from handlePostBind after every bind; null means no callback, and only its presence
   * takes part in equals and hashCode.
   */
  private OnModelBoundListener<ProductOptionCustomRadioRowBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ProductOptionCustomRadioRowBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ProductOptionCustomRadioRowBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ProductOptionCustomRadioRowBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base add must happen first; addWithDebugValidation then records the state that the
    // pre-bind and post-bind checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ProductOptionCustomRadioRowBindingModel_)) {
      return false;
    }
    // Superclass state such as id and layout is compared first; only then are the listeners
    // compared, and only by whether each is null.
    if (!super.equals(o)) {
      return false;
    }
    ProductOptionCustomRadioRowBindingModel_ that = (ProductOptionCustomRadioRowBindingModel_) o;
    // Two rows whose bound listeners are different non-null objects still count as equal here, so
    // replacing a callback does not by itself trigger a rebind.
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
    // Each listener adds 1 or 0 to keep the hash consistent with equals; with all four set and a
    // base hash h, the result is h*923521 + 30784, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // When the previous model is of another type, or is null, a full variable set is done; for a
    // matching previous model nothing is written.
    if (!(previousModel instanceof ProductOptionCustomRadioRowBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ProductOptionCustomRadioRowBindingModel_ that = (ProductOptionCustomRadioRowBindingModel_) previousModel;
  }

  @Override
  public String toString() {
    // Has no fields of its own to list, so only the base model's text follows the braces.
    return "ProductOptionCustomRadioRowBindingModel_{"
        + "}" + super.toString();
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the check below, so a listener that changes the model during bind
      // is caught right away.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object,
      final int position) {
    // Runs before binding and catches changes made after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ProductOptionCustomRadioRowBindingModel_ hide() {
    // hide, show, layout and spanSizeOverride only delegate and return this, so chains keep the
    // concrete type.
    super.hide();
    return this;
  }

  @Override
  public ProductOptionCustomRadioRowBindingModel_ onBind(
      OnModelBoundListener<ProductOptionCustomRadioRowBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Lets the base class reject this change if the model has already been added to a controller,
    // before the listener field is written.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductOptionCustomRadioRowBindingModel_ onUnbind(
      OnModelUnboundListener<ProductOptionCustomRadioRowBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductOptionCustomRadioRowBindingModel_ reset() {
    // All listeners are cleared before the base reset, so a reused model keeps no callbacks from
    // its earlier use.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @LayoutRes
  @Override
  public int getDefaultLayout() {
    // Used unless layout() supplied a different resource.
    return R.layout.item_product_option_custom_radio_row;
  }

  @Override
  public ProductOptionCustomRadioRowBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProductOptionCustomRadioRowBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProductOptionCustomRadioRowBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs first, then the listener, which still receives the same holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingEpoxyModel.DataBindingHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener sees the event before the base model handles it; the same order applies to
      // visibility-state changes below.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final DataBindingEpoxyModel.DataBindingHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ProductOptionCustomRadioRowBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProductOptionCustomRadioRowBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductOptionCustomRadioRowBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductOptionCustomRadioRowBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductOptionCustomRadioRowBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductOptionCustomRadioRowBindingModel_ id(long id) {
    // Each id overload delegates to the base id logic and only narrows the return type for
    // chaining.
    super.id(id);
    return this;
  }

  @Override
  public ProductOptionCustomRadioRowBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProductOptionCustomRadioRowBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProductOptionCustomRadioRowBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductOptionCustomRadioRowBindingModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ProductOptionCustomRadioRowBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
