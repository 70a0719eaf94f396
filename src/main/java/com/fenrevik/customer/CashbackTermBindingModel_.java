/*
 * Describes one list item for the Epoxy library that puts a single nullable String, term, into a
 * data-binding layout, by default item_cashback_term. Each setter calls onMutation before writing
 * and returns this, so calls can be chained, and the validate checks around binding can notice a
 * model changed after it was added. equals and hashCode compare term by value but compare the four
 * listeners only by whether they are set. When the previous model is of the same class, binding
 * rewrites term only if it changed. The bind, unbind and visibility hooks pass events on to
 * whichever listeners are set.
 */
package com.fenrevik.customer;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class CashbackTermBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, CashbackTermBindingModelBuilder {
  private OnModelBoundListener<CashbackTermBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CashbackTermBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CashbackTermBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CashbackTermBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private String term;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the model is already in the controller when its debug checks are
    // set up.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof CashbackTermBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CashbackTermBindingModel_ that = (CashbackTermBindingModel_) o;
    // Listeners are compared only by being null or not, so a model given a new but non-null
    // listener on each rebuild still equals the previous one.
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
    // Null-safe comparison: two null terms are equal, and null never equals a non-null term.
    if (term != null ? !term.equals(that.term) : that.term != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 or 0, matching equals; with base hash h, only the bound listener
    // set and term null, the result is ((((h*31+1)*31)*31)*31)*31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (term != null ? term.hashCode() : 0);
    return result;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // 38 is the layout's binding variable id for "term"
    if (!binding.setVariable(38, term)) {
      throw new IllegalStateException("The attribute term was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public String toString() {
    return "CashbackTermBindingModel_{"
        + "term=" + term
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final DataBindingHolder dataBindingHolder,
      int position) {
    // The listener runs before the check, so a listener that changes this model makes the check
    // below report it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder dataBindingHolder,
      final int position) {
    // Catches changes made between adding the model to the controller and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CashbackTermBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CashbackTermBindingModel_ onBind(
      OnModelBoundListener<CashbackTermBindingModel_, DataBindingHolder> listener) {
    // onMutation is called before the write so the base class can check that changing the model is
    // still allowed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CashbackTermBindingModel_ onUnbind(
      OnModelUnboundListener<CashbackTermBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CashbackTermBindingModel_ reset() {
    // Clears this class's state first and then lets the base class reset its own, returning the
    // same instance for reuse.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.term = null;
    super.reset();
    return this;
  }

  @Override
  public CashbackTermBindingModel_ term(String term) {
    onMutation();
    this.term = term;
    return this;
  }

  @Override
  public CashbackTermBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Without a same-class previous model there is nothing to compare, so every variable is set
    // through the full path, which also checks that the variable exists.
    if (!(previousModel instanceof CashbackTermBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    CashbackTermBindingModel_ that = (CashbackTermBindingModel_) previousModel;
    // Only a changed term is written: previous "A" and new "A" skip the call, while previous null
    // and new "B" set it.
    if (term != null ? !term.equals(that.term) : that.term != null) {
      binding.setVariable(38, term);
    }
  }

  @Override
  public CashbackTermBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CashbackTermBindingModel_ spanSizeOverride(
      @Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(DataBindingHolder dataBindingHolder) {
    super.unbind(dataBindingHolder);
    // The base unbind runs before the listener is told.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingHolder dataBindingHolder) {
    // The listener hears the change before the base class handles it; the state-changed hook below
    // follows the same order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final DataBindingHolder dataBindingHolder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public CashbackTermBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Plain getter for the value bound as term; it may be null.
   */
  public String term() {
    return term;
  }

  @Override
  public CashbackTermBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CashbackTermBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CashbackTermBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CashbackTermBindingModel_, DataBindingHolder> listener
      ) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CashbackTermBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CashbackTermBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CashbackTermBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CashbackTermBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CashbackTermBindingModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CashbackTermBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Used as the layout when layout(int) has not been called.
    return R.layout.item_cashback_term;
  }
}
