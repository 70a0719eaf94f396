/*
 * Implements the separator row as an Epoxy data-binding model that inflates
 * R.layout.item_separator_range and sets no binding variables. Its only state of its own is four
 * optional listeners. Each listener setter calls onMutation before storing the listener. equals
 * and hashCode look only at whether each listener is present, so replacing one non-null listener
 * with another does not count as a change. Epoxy drives the lifecycle: addTo registers the model,
 * the pre-bind and post-bind hooks check that it was not mutated, and the unbind and visibility
 * callbacks forward to whichever listeners are set.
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

@SuppressWarnings("unchecked")
public class SeparatorRangeBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, SeparatorRangeBindingModelBuilder {
  /**
   * The four listener fields stay null until their builder method is called, and each listener is
   * invoked only when it is non-null.
   */
  private OnModelBoundListener<SeparatorRangeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SeparatorRangeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SeparatorRangeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SeparatorRangeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first, and addWithDebugValidation is then given the same controller, so
    // validateStateHasNotChangedSinceAdded has state to check at bind time.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Models are equal when the base fields match and each listener is either set on both models or
   * null on both. Which listener instance is set is never compared. Example: if this model has a
   * bound listener and the other has none, the first presence check differs and the method returns
   * false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SeparatorRangeBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SeparatorRangeBindingModel_ that = (SeparatorRangeBindingModel_) o;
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

  /**
   * Mixes the base hash with one 0 or 1 per listener, in the same order that equals checks them,
   * so equal models get equal hashes. Example: with only the bound listener set and a base hash h,
   * the result is ((((h*31+1)*31)*31)*31).
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  /**
   * The separator layout has no variables to fill, so a full bind does nothing.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
  }

  /**
   * For a partial rebind, a previous separator model leaves nothing to compare, so the method just
   * returns. Any other previous model falls back to the full bind above, which is also empty.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof SeparatorRangeBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    SeparatorRangeBindingModel_ that = (SeparatorRangeBindingModel_) previousModel;
  }

  /**
   * The braces enclose no fields of this class; the base description is appended after them.
   */
  @Override
  public String toString() {
    return "SeparatorRangeBindingModel_{"
        + "}"
        + super.toString();
  }

  /**
   * Base unbinding runs before the unbound listener is notified.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Runs before binding and throws, quoting the adapter position, if the model's state differs
   * from what was recorded when it was added to the controller.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the second state check, so a listener that changes the model is
   * caught with the "during the bind call" message.
   */
  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Used whenever layout() has not set another resource.
   */
  @Override
  @LayoutRes
  public int getDefaultLayout() {
    return R.layout.item_separator_range;
  }

  /**
   * Like the other three listener setters, it calls onMutation before storing the value, so Epoxy
   * can flag changes to a model that has already been added. Passing null removes the listener.
   */
  @Override
  public SeparatorRangeBindingModel_ onBind(
      OnModelBoundListener<SeparatorRangeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SeparatorRangeBindingModel_ onUnbind(
      OnModelUnboundListener<SeparatorRangeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SeparatorRangeBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SeparatorRangeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SeparatorRangeBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SeparatorRangeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener hears the new visibility state before the base implementation handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  /**
   * Same order as above: first the listener, with the visible percentages and pixel sizes, then
   * the base.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  /**
   * The id, layout and span-size overrides only delegate to the base class. They return this typed
   * as SeparatorRangeBindingModel_, so a chain keeps the concrete type.
   */
  @Override
  public SeparatorRangeBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SeparatorRangeBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SeparatorRangeBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SeparatorRangeBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SeparatorRangeBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SeparatorRangeBindingModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SeparatorRangeBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SeparatorRangeBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Clears the four listeners held here before the base reset clears the inherited state.
   */
  @Override
  public SeparatorRangeBindingModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  /**
   * The visibility toggles delegate to the base class; show(false) has the same effect as hide().
   */
  @Override
  public SeparatorRangeBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SeparatorRangeBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SeparatorRangeBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }
}
