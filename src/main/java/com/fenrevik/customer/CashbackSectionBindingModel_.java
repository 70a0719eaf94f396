/*
 * Describes one row in an Epoxy list that shows a CashbackTransactionItem through the
 * item_cashback_section data binding layout, and passes bind, unbind and visibility events on to
 * optional listeners. Every setter calls onMutation before it changes a field, and handlePreBind
 * and handlePostBind check that nothing changed since the model was added to a controller. equals
 * and hashCode compare the item by value but each listener only by whether it is set. Epoxy uses
 * them to decide whether a row changed. The two-argument setDataBindingVariables uses the previous
 * model to push the item again only when it differs.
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
import com.fenrevik.customer.hugoPayFull.ui.cashback.model.CashbackTransactionItem;

/**
 * Generated file. Do not modify!
 */
public class CashbackSectionBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, CashbackSectionBindingModelBuilder {
  /**
   * The four listener fields are optional, and null skips the callback. equals and hashCode only
   * see whether each one is set, so swapping one non-null listener for another does not count as a
   * change.
   */
  private OnModelBoundListener<CashbackSectionBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CashbackSectionBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CashbackSectionBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CashbackSectionBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Pushed into the layout's item variable. Null is allowed, is passed to the binding unchanged,
   * and counts as equal only to another null.
   */
  private CashbackTransactionItem item;

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    // Runs after the base class adds the model, so the debug check sees the state the model has
    // once it is in the controller.
    addWithDebugValidation(epoxyController);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CashbackSectionBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CashbackSectionBindingModel_ that = (CashbackSectionBindingModel_) o;
    // Compares presence only: two models holding different non-null lambdas still pass this check,
    // so a new listener instance alone does not trigger a rebind.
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
    // Null-safe comparison: both null is equal, and exactly one null is unequal.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching the presence-only test in equals. With a base hash h, no
    // listeners and a null item, the result is h multiplied by 31 five times.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    return result;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // 20 is the data binding variable id of "item"
    if (!binding.setVariable(20, item)) {
      // setVariable returns false when the layout declares no variable with this id. The mismatch
      // therefore fails loudly on the first full bind instead of leaving the row blank.
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public String toString() {
    return "CashbackSectionBindingModel_{"
        + "item=" + item
        + "}" + super.toString();
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Used unless layout(int) sets a different resource.
    return R.layout.item_cashback_section;
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the check below, so any change it makes to this model's item or
      // listeners makes the check fail.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // Catches changes made after the model was added but before the view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CashbackSectionBindingModel_ hide() {
    super.hide();
    return this;
  }

  public CashbackTransactionItem item() {
    return item;
  }

  @Override
  public CashbackSectionBindingModel_ item(CashbackTransactionItem item) {
    // Called before the assignment, as in every other setter here, so a change to a model that was
    // already added is caught.
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  public CashbackSectionBindingModel_ onBind(
      OnModelBoundListener<CashbackSectionBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CashbackSectionBindingModel_ onUnbind(
      OnModelUnboundListener<CashbackSectionBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CashbackSectionBindingModel_ reset() {
    // Clears this class's fields before the base reset, so the model can be configured again from
    // an empty state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.item = null;
    super.reset();
    return this;
  }

  @Override
  public CashbackSectionBindingModel_ layout(
      @LayoutRes int arg) {
    super.layout(arg);
    return this;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // If there is no previous model of this type, for example when the view last showed a
    // different model class, a full bind is done. That path can throw on a missing variable.
    if (!(previousModel instanceof CashbackSectionBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    CashbackSectionBindingModel_ that = (CashbackSectionBindingModel_) previousModel;
    // Partial rebind. If the new item equals the previous one, nothing is set and the view keeps
    // its current binding. Unlike the full bind, the result of setVariable is ignored here.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      binding.setVariable(20, this.item);
    }
  }

  @Override
  public CashbackSectionBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CashbackSectionBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The listener is told only after the base class has finished unbinding the holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener sees the event before the base class handles it.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
    // The state listener is likewise called before the base class handler.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CashbackSectionBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CashbackSectionBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CashbackSectionBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CashbackSectionBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CashbackSectionBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The id overloads only delegate to the base class and return this, so chained calls keep the
   * concrete model type.
   */
  @Override
  public CashbackSectionBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CashbackSectionBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CashbackSectionBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CashbackSectionBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CashbackSectionBindingModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CashbackSectionBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
