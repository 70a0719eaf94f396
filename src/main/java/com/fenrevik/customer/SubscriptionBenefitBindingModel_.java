/*
 * Describes one row of an Epoxy list that shows an OptionModel through the
 * item_subscription_benefit data-binding layout, with an optional click listener. Callers
 * configure it fluently: each setter calls onMutation before writing its field and returns this,
 * so calls chain until the model is added to a controller. equals and hashCode feed Epoxy's
 * diffing. setDataBindingVariables pushes the model and listener into the binding, either fully or
 * only where they differ from the previous model. The bind, unbind and visibility hooks forward to
 * whichever optional listeners are set.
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
import com.fenrevik.customer.architecture.features.hugoPrime.subscriptionDetail.data.OptionModel;

public class SubscriptionBenefitBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, SubscriptionBenefitBindingModelBuilder {

  /**
   * Optional lifecycle callbacks; each stays null until set, and only whether it is set takes part
   * in equals and hashCode.
   */
  private OnModelBoundListener<SubscriptionBenefitBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SubscriptionBenefitBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SubscriptionBenefitBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SubscriptionBenefitBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * The data shown by the row and the only field compared by value in equals, so changing it alone
   * makes a new instance unequal to the old one.
   */
  private OptionModel model;
  /**
   * Holds either a plain listener or one wrapped from an OnModelClickListener; null means no click
   * handling is bound.
   */
  private View.OnClickListener onClickListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Follows the base registration; the pre-bind and post-bind checks later compare against the
    // model as it was when added here.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SubscriptionBenefitBindingModel_)) return false;
    if (!super.equals(o)) return false;
    SubscriptionBenefitBindingModel_ that = (SubscriptionBenefitBindingModel_) o;
    // Listeners are compared only by whether each is null, not by identity, so swapping one
    // non-null listener for another leaves two models equal and the diff sees no change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe comparison: two null models are equal, while a null against a non-null is not.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, mirroring the null-only checks in equals so equal models get
    // equal hashes; with only a bound listener set, this step gives 31 * base + 1.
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
    // 21 and 25 are the generated data binding ids of "model" and "onClickListener"
    if (!binding.setVariable(21, model)) {
      throw new IllegalStateException("The attribute model was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(25, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public String toString() {
    return "SubscriptionBenefitBindingModel_{"
        + "model=" + model
        + ", onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    // The bound listener runs before the check, so any change it makes to this model is caught as
    // a change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
          final int position) {
    // Fails if a setter was called between adding the model to the controller and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SubscriptionBenefitBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SubscriptionBenefitBindingModel_ model(OptionModel model) {
    onMutation();
    this.model = model;
    return this;
  }

  @Override
  public SubscriptionBenefitBindingModel_ onBind(OnModelBoundListener<SubscriptionBenefitBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SubscriptionBenefitBindingModel_ onUnbind(OnModelUnboundListener<SubscriptionBenefitBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SubscriptionBenefitBindingModel_ reset() {
    // Clears every field of this class first, then lets the base class reset its own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.model = null;
    this.onClickListener = null;
    super.reset();
    return this;
  }

  @LayoutRes
  @Override
  public int getDefaultLayout() {
    // Used unless layout() has set another layout resource.
    return R.layout.item_subscription_benefit;
  }

  @Override
  public SubscriptionBenefitBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SubscriptionBenefitBindingModel_ onClickListener(
      OnModelClickListener<SubscriptionBenefitBindingModel_, DataBindingHolder> onClickListener) {
    onMutation();
    // A null listener clears any earlier click handling; otherwise the listener is wrapped so that
    // on click it receives this model and its holder, not just the view.
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public SubscriptionBenefitBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SubscriptionBenefitBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    super.unbind(object);
    // Runs after the base unbind, so the listener sees the holder once the base class has finished
    // with it.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public OptionModel model() {
    return model;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingHolder object) {
    // The optional listener runs before the base handler here, the reverse of unbind, where the
    // base runs first.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SubscriptionBenefitBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding,
      EpoxyModel<?> previousModel) {
    // Without a previous model of this type there is nothing to compare, so every variable is set
    // and the missing-variable checks apply.
    if (!(previousModel instanceof SubscriptionBenefitBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    SubscriptionBenefitBindingModel_ that = (SubscriptionBenefitBindingModel_) previousModel;
    // Only values that differ from the previous model are pushed, and the results of these
    // setVariable calls are not checked.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      binding.setVariable(21, this.model);
    }
    // As in equals, the listener is re-set only when its nullness changes; a different non-null
    // listener leaves the one already in the binding.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      binding.setVariable(25, onClickListener);
    }
  }

  @Override
  public SubscriptionBenefitBindingModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    // Stored as given, without the wrapping the OnModelClickListener overload applies.
    this.onClickListener = onClickListener;
    return this;
  }

  @Override
  public SubscriptionBenefitBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SubscriptionBenefitBindingModel_, DataBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public SubscriptionBenefitBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SubscriptionBenefitBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  /**
   * The id overloads only delegate to the base class and narrow the return type, so chains keep
   * access to this class's setters.
   */
  @Override
  public SubscriptionBenefitBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SubscriptionBenefitBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SubscriptionBenefitBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SubscriptionBenefitBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SubscriptionBenefitBindingModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SubscriptionBenefitBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
