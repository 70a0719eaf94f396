/*
 * Epoxy data-binding model for one selectable product-detail row, inflated from
 * item_product_detail_selectable. It carries no data of its own: its only state is four optional
 * lifecycle listeners, stored by the chainable setters and invoked from the bind, unbind and
 * visibility callbacks. Each setter calls onMutation before storing, and handlePreBind and
 * handlePostBind check the state recorded in addTo, so changes made after the model is added are
 * reported. Equality and hashing look only at whether each listener is set.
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

public class ProductDetailSelectableBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ProductDetailSelectableBindingModelBuilder {
  /**
   * Set by onBind and called from handlePostBind. Null means no callback, and the three fields
   * below follow the same rule.
   */
  private OnModelBoundListener<ProductDetailSelectableBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ProductDetailSelectableBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ProductDetailSelectableBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ProductDetailSelectableBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base call adds the model to the controller, and addWithDebugValidation then records its
    // state so later mutations can be detected.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ProductDetailSelectableBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ProductDetailSelectableBindingModel_ that = (ProductDetailSelectableBindingModel_) o;
    // Listeners are compared only by presence. Two models whose bound listeners are different
    // lambdas are still equal, so Epoxy's diff does not rebind the row for that alone, while
    // adding or removing a listener does count as a change.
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
    // Each listener adds 1 or 0 in the usual multiply-by-31 chain, matching equals. With only the
    // bound listener set and a base hash h, the result is 923521*h + 29791 (31^4*h + 31^3), which
    // wraps on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  /**
   * The row has no data-binding variables, so a full bind writes nothing into the binding.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another class cannot be diffed field by field, so this falls back to the
    // full bind. For the same class there are no fields to compare.
    if (!(previousModel instanceof ProductDetailSelectableBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ProductDetailSelectableBindingModel_ that = (ProductDetailSelectableBindingModel_) previousModel;
  }

  @Override
  public String toString() {
    // The braces are empty because the model holds no attributes of its own, and the base
    // description follows.
    return "ProductDetailSelectableBindingModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    // The listener runs before the check, so a listener that mutates the model during binding is
    // caught by the validation right after.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
      final int position) {
    // Catches edits made after addTo but before this bind by comparing against the state recorded
    // when the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * hide, show, layout, spanSizeOverride and the id overloads only pass the call to the base class
   * and return this. This narrows the return type so a chain keeps access to this model's own
   * setters.
   */
  @Override
  public ProductDetailSelectableBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ProductDetailSelectableBindingModel_ onBind(
      OnModelBoundListener<ProductDetailSelectableBindingModel_, DataBindingHolder> listener) {
    // onMutation comes before the assignment, so a change to a model that has already been added
    // to a controller is reported before the field is touched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductDetailSelectableBindingModel_ onUnbind(
      OnModelUnboundListener<ProductDetailSelectableBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductDetailSelectableBindingModel_ reset() {
    // Clears all four listeners, then lets the base class reset its own fields such as id and
    // layout, so the model can be filled in again for another row.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public ProductDetailSelectableBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProductDetailSelectableBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProductDetailSelectableBindingModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * This layout is used unless layout() was called with another resource.
   */
  @Override
  @LayoutRes
  public int getDefaultLayout() {
    return R.layout.item_product_detail_selectable;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The base unbind runs first, and the unbound listener then receives the same holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingHolder object) {
    // The listener sees the raw percentages and pixel sizes before the base class handles the
    // event. Both visibility callbacks use this order.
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
  public ProductDetailSelectableBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProductDetailSelectableBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductDetailSelectableBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductDetailSelectableBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductDetailSelectableBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductDetailSelectableBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProductDetailSelectableBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProductDetailSelectableBindingModel_ id(long id0, long id1) {
    super.id(id0, id1);
    return this;
  }

  @Override
  public ProductDetailSelectableBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductDetailSelectableBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProductDetailSelectableBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }
}
