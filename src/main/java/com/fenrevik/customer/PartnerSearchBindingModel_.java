/*
 * Describes one search-result row for an Epoxy list: it holds a PartnerSearchModel and a click
 * listener, pushes both into the item_partner_search data binding layout, and passes bind, unbind
 * and visibility events to optional listeners. Setters call onMutation and return this so calls
 * chain, and reset clears every field. equals and hashCode compare the PartnerSearchModel by value
 * but each listener only by whether it is set, so Epoxy's diffing treats a rebuilt row with fresh
 * listener instances as unchanged. Binding either sets both variables or, given a previous row of
 * this type, only the ones that changed.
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
import com.fenrevik.customer.architecture.features.masterSearch.search.data.PartnerSearchModel;

public class PartnerSearchBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, PartnerSearchBindingModelBuilder {
  /**
   * Optional callbacks, each null until set through its setter; only whether they are set takes
   * part in equals and hashCode.
   */
  private OnModelBoundListener<PartnerSearchBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PartnerSearchBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PartnerSearchBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PartnerSearchBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The search result shown by this row; null is allowed and is passed to the layout as it is.
   */
  private PartnerSearchModel model;

  /**
   * Holds either a plain listener or a WrappedEpoxyModelClickListener around an
   * OnModelClickListener; both onClickListener setters write this one field, so the later call
   * wins.
   */
  private View.OnClickListener onClickListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base add, so the debug validation records the row's state as it is once
    // added, which the later validateStateHasNotChangedSinceAdded calls compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PartnerSearchBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PartnerSearchBindingModel_ that = (PartnerSearchBindingModel_) o;
    // Listeners count only by presence: a row whose click listener is a new lambda on each build
    // still equals the previous row if the PartnerSearchModel and base fields match.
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
    // Two null models match, while a null and a non-null model do not.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals so that equal rows hash alike: each listener adds 1 if set and 0 if not.
   * Example with a base hash of 0, all four callbacks unset, a null model and a click listener
   * set: the first four steps keep 0, the model step gives 0, and the last gives 31*0+1 = 1.
   */
  @Override
  public int hashCode() {
    int _hashCode = super.hashCode();
    _hashCode = 31 * _hashCode + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _hashCode = 31 * _hashCode + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _hashCode = 31 * _hashCode + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _hashCode = 31 * _hashCode + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _hashCode = 31 * _hashCode + (model != null ? model.hashCode() : 0);
    _hashCode = 31 * _hashCode + (onClickListener != null ? 1 : 0);
    return _hashCode;
  }

  // 21 and 25 are the layout's data binding variable ids for "model" and "onClickListener"
  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no such variable, so a layout lacking
    // model or onClickListener fails at bind time with an IllegalStateException instead of showing
    // an empty row.
    if (!binding.setVariable(21, model)) {
      throw new IllegalStateException("The attribute model was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(25, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public String toString() {
    return "PartnerSearchBindingModel_{"
        + "model=" + model
        + ", onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final DataBindingHolder holder, int position) {
    // The bound listener runs before the check, so a listener that changes this row makes the
    // check report a change during the bind call.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
      final int position) {
    // Runs before binding and fails if the row was changed after it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PartnerSearchBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PartnerSearchBindingModel_ model(PartnerSearchModel model) {
    // Every setter calls onMutation before writing its field, so the base class sees the change
    // before the new value is stored.
    onMutation();
    this.model = model;
    return this;
  }

  @Override
  public PartnerSearchBindingModel_ onBind(
      OnModelBoundListener<PartnerSearchBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PartnerSearchBindingModel_ onUnbind(
      OnModelUnboundListener<PartnerSearchBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PartnerSearchBindingModel_ reset() {
    // This class's fields are cleared before the base class clears its own, so a reused row keeps
    // no search result or listener from earlier use.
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
  public PartnerSearchBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PartnerSearchBindingModel_ onClickListener(
      OnModelClickListener<PartnerSearchBindingModel_, DataBindingHolder> onClickListener_) {
    onMutation();
    // A null listener clears the field instead of being wrapped, so the row counts as having no
    // click listener in equals and in the partial rebind.
    if (onClickListener_ == null) {
      this.onClickListener = null;
    } else {
    this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener_);
    }
    return this;
  }

  @Override
  public PartnerSearchBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PartnerSearchBindingModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The base unbind runs first; the unbound listener then receives the same holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public PartnerSearchModel model() {
    return this.model;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingHolder holder) {
    // The caller's listener is told before the base class handles the event;
    // onVisibilityStateChanged below follows the same order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }


  @Override
  public PartnerSearchBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Without a previous row of this type there is nothing to compare, so every variable is set
    // and checked.
    if (!(previousModel instanceof PartnerSearchBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    PartnerSearchBindingModel_ that = (PartnerSearchBindingModel_) previousModel;
    // Only changed values are pushed to the binding: the model by value, and the click listener
    // only when it goes from unset to set or back, matching how equals compares it.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      binding.setVariable(21, model);
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      binding.setVariable(25, onClickListener);
    }
  }

  @Override
  public PartnerSearchBindingModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  @Override
  public PartnerSearchBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PartnerSearchBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PartnerSearchBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PartnerSearchBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  /**
   * Each id overload only delegates to the base class and returns this so it can be chained with
   * the other setters.
   */
  @Override
  public PartnerSearchBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PartnerSearchBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PartnerSearchBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PartnerSearchBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PartnerSearchBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PartnerSearchBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Used as the layout unless layout() has set another one.
   */
  @Override
  @LayoutRes
  public int getDefaultLayout() {
    return R.layout.item_partner_search;
  }
}
