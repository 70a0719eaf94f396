/*
 * Describes one list row that holds an ApplyCouponFunModel and two click listeners, pushes them
 * into the data binding variables of the item_apply_coupon_fun layout, and passes bind, unbind and
 * visibility events to optional listeners. Each setter calls onMutation before storing its value
 * and returns this, so calls can be chained through ApplyCouponFunBindingModelBuilder. equals and
 * hashCode drive change detection: the model is compared by value, but listeners only by whether
 * they are set. The two-argument setDataBindingVariables uses the same rule to re-set only the
 * variables that differ from the previously bound model.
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
import com.fenrevik.customer.architecture.features.hugoFun.checkout.data.ApplyCouponFunModel;

public class ApplyCouponFunBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ApplyCouponFunBindingModelBuilder {
  /**
   * Optional callbacks; a null field means the matching event is passed to no listener.
   */
  private OnModelBoundListener<ApplyCouponFunBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ApplyCouponFunBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ApplyCouponFunBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ApplyCouponFunBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The data pushed into the layout; it is the only field that equals and hashCode compare by
   * value.
   */
  private ApplyCouponFunModel model;

  /**
   * Listeners for the two clickable targets in the layout; they are set either directly or by
   * wrapping a model click callback.
   */
  private View.OnClickListener onClickListenerGift;

  private View.OnClickListener onClickListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adds with debug validation, which the pre- and post-bind checks below rely on to detect
    // changes made after the model was added.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ApplyCouponFunBindingModel_)) {
      return false;
    }
    // Base class state is compared first, and any mismatch there ends the check.
    if (!super.equals(o)) {
      return false;
    }
    ApplyCouponFunBindingModel_ that = (ApplyCouponFunBindingModel_) o;
    // Listeners count only by presence, so two models that hold different non-null listeners are
    // still equal; swapping one click lambda for another does not mark the row as changed.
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
    if ((onClickListenerGift == null) != (that.onClickListenerGift == null)) {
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
    // Mirrors equals, so a listener adds 1 if set and 0 if not, and equal models always get equal
    // hashes.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + (onClickListenerGift != null ? 1 : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // Each setVariable call pairs a fixed binding id with one field, and a false return means the
    // layout declares no such variable, so binding fails loudly instead of leaving the row half
    // filled.
    if (!binding.setVariable(21, model)) {
      throw new IllegalStateException("The attribute model was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(27, onClickListenerGift)) {
      throw new IllegalStateException("The attribute onClickListenerGift was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(25, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public String toString() {
    return "ApplyCouponFunBindingModel_{"
        + "model=" + model
        + ", onClickListenerGift=" + onClickListenerGift
        + ", onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This check runs after the bound listener, so a listener that mutates the model during
    // binding is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
      final int position) {
    // Catches setter calls made after the model was handed to the controller but before it reached
    // a view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ApplyCouponFunBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ApplyCouponFunBindingModel_ model(ApplyCouponFunModel model) {
    onMutation();
    this.model = model;
    return this;
  }

  @Override
  public ApplyCouponFunBindingModel_ onBind(
      OnModelBoundListener<ApplyCouponFunBindingModel_, DataBindingHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public ApplyCouponFunBindingModel_ onUnbind(
      OnModelUnboundListener<ApplyCouponFunBindingModel_, DataBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public ApplyCouponFunBindingModel_ reset() {
    // Clears every field this class adds before the base class resets its own state, so a reset
    // model binds null variables.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.model = null;
    onClickListenerGift = null;
    onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public ApplyCouponFunBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ApplyCouponFunBindingModel_ onClickListener(
      OnModelClickListener<ApplyCouponFunBindingModel_, DataBindingHolder> onClickListener) {
    onMutation();
    // A null callback clears the listener; otherwise it is wrapped in a View.OnClickListener that
    // hands this model and its holder to the callback.
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public ApplyCouponFunBindingModel_ onClickListenerGift(
      OnModelClickListener<ApplyCouponFunBindingModel_, DataBindingHolder> onClickListenerGift) {
    onMutation();
    // Same wrapping rule as onClickListener, applied to the gift target.
    if (onClickListenerGift == null) {
      this.onClickListenerGift = null;
    } else {
      this.onClickListenerGift = new WrappedEpoxyModelClickListener<>(onClickListenerGift);
    }
    return this;
  }

  @Override
  public ApplyCouponFunBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ApplyCouponFunBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The base unbind runs before the unbound listener is notified.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public ApplyCouponFunModel model() {
    return model;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener is notified before the base class handles the event.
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
  public ApplyCouponFunBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ApplyCouponFunBindingModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  @Override
  public ApplyCouponFunBindingModel_ onClickListenerGift(View.OnClickListener onClickListenerGift) {
    onMutation();
    this.onClickListenerGift = onClickListenerGift;
    return this;
  }

  @Override
  public ApplyCouponFunBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ApplyCouponFunBindingModel_, DataBindingHolder> onVisibilityChanged) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public ApplyCouponFunBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ApplyCouponFunBindingModel_, DataBindingHolder> onVisibilityStateChanged) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding,
      EpoxyModel previouslyBoundModel) {
    // With no previous model of this type there is nothing to diff against, so every variable is
    // set and checked.
    if (!(previouslyBoundModel instanceof ApplyCouponFunBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ApplyCouponFunBindingModel_ that = (ApplyCouponFunBindingModel_) previouslyBoundModel;
    // Only variables that differ are re-set. A listener replaced by another non-null listener
    // counts as unchanged, so the view keeps the old one until it turns null or non-null, for
    // example when going from set to null.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      binding.setVariable(21, model);
    }
    if ((onClickListenerGift == null) != (that.onClickListenerGift == null)) {
      binding.setVariable(27, onClickListenerGift);
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      binding.setVariable(25, onClickListener);
    }
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  public View.OnClickListener onClickListenerGift() {
    return onClickListenerGift;
  }

  @Override
  public ApplyCouponFunBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ApplyCouponFunBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ApplyCouponFunBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ApplyCouponFunBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ApplyCouponFunBindingModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public ApplyCouponFunBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // The layout used when layout() is never called; its binding must declare all three variables,
    // or binding throws.
    return R.layout.item_apply_coupon_fun;
  }
}
