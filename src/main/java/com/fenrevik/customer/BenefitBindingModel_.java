/*
 * Epoxy list model that shows one BenefitModel through the item_benefit data-binding layout, with
 * an optional click listener. Callers set it up with chained setters that return this. Each state
 * setter calls onMutation before storing its value, so a change made after the model joins a
 * controller is flagged. The hash of that state is what validateStateHasNotChangedSinceAdded
 * checks before and after binding. On bind, setDataBindingVariables writes the model and click
 * listener into the layout's binding variables, or only the changed ones when a previous
 * BenefitBindingModel_ is given, while the optional lifecycle and visibility listeners receive
 * this model with its holder.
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
import com.fenrevik.customer.architecture.features.hugoPrime.benefits.data.BenefitModel;

public class BenefitBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, BenefitBindingModelBuilder {
  /**
   * Optional lifecycle callbacks; each stays null until its setter runs, and reset clears all
   * four.
   */
  private OnModelBoundListener<BenefitBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BenefitBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BenefitBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BenefitBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * The data item for the layout's model variable, and the only field that equals compares by
   * value.
   */
  private BenefitModel model;
  /**
   * Holds either a plain listener or a WrappedEpoxyModelClickListener around an
   * OnModelClickListener; only its nullness counts in equals and hashCode.
   */
  private View.OnClickListener onClickListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BenefitBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BenefitBindingModel_ that = (BenefitBindingModel_) o;
    // Listeners are compared only by whether each is set, so replacing one non-null listener with
    // another leaves the two models equal.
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
    // Two null data items count as equal; otherwise BenefitModel.equals decides.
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
    int _result = super.hashCode();
    // Each listener adds 1 or 0, in step with equals; with only onClickListener set, the last step
    // adds 1 and the other listener steps add 0.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (model != null ? model.hashCode() : 0);
    _result = 31 * _result + (onClickListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // 21 and 25 are the data binding variable ids of "model" and "onClickListener"
    if (!binding.setVariable(21, model)) {
      // setVariable returns false when the layout declares no variable with that id, so a layout
      // without the variable fails here on the first bind instead of showing nothing.
      throw new IllegalStateException("The attribute model was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(25, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public String toString() {
    return "BenefitBindingModel_{"
        + "model=" + model
        + ", onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    // The bound listener runs before the state check, so any change it makes to this model is
    // caught by the check that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
      final int position) {
    // Throws when the state no longer matches what it was when the model was added to the
    // controller, for example a setter called after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public BenefitBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BenefitBindingModel_ model(BenefitModel model) {
    // onMutation runs before the assignment so a model already added to a controller is flagged
    // before its state changes.
    onMutation();
    this.model = model;
    return this;
  }

  @Override
  public BenefitBindingModel_ onBind(
      OnModelBoundListener<BenefitBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BenefitBindingModel_ onUnbind(
      OnModelUnboundListener<BenefitBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BenefitBindingModel_ reset() {
    // Every field goes back to null before super.reset clears the base state, so the same instance
    // can be set up again from scratch.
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
  @LayoutRes
  public int getDefaultLayout() {
    // Used unless layout() sets another resource; any layout used must declare the model and
    // onClickListener variables, or setDataBindingVariables throws.
    return R.layout.item_benefit;
  }

  @Override
  public BenefitBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BenefitBindingModel_ onClickListener(
      OnModelClickListener<BenefitBindingModel_, DataBindingHolder> onClickListener) {
    onMutation();
    // Null clears the handler; otherwise the listener is wrapped so its callback receives this
    // model and its holder, not only the clicked view.
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<BenefitBindingModel_, DataBindingHolder>(onClickListener);
    }
    return this;
  }

  @Override
  public BenefitBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BenefitBindingModel_ spanSizeOverride(
      @Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The base unbind runs before the listener, so the listener sees the holder after the model's
    // own unbind work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public BenefitModel model() {
    return model;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingHolder object) {
    // Both visibility callbacks call the listener ahead of the base class.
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
  public BenefitBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // With no previous model of this class there is nothing to compare against, so every variable
    // is written and a missing variable throws as in the one-argument form.
    if (!(previousModel instanceof BenefitBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    BenefitBindingModel_ that = (BenefitBindingModel_) previousModel;
    // Only values that differ from the previous model are rewritten, and here a false return from
    // setVariable is ignored instead of throwing.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      binding.setVariable(21, model);
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      binding.setVariable(25, onClickListener);
    }
  }

  @Override
  public BenefitBindingModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    // Stored as given, without wrapping, and replaces any listener set through the other overload.
    this.onClickListener = onClickListener;
    return this;
  }

  @Override
  public BenefitBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BenefitBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BenefitBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BenefitBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public BenefitBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BenefitBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BenefitBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BenefitBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BenefitBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BenefitBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
