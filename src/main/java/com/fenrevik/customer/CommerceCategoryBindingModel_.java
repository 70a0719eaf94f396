/*
 * Epoxy list item that binds a CommerceCategoryModel and a click listener into a data-binding
 * layout and forwards its bind, unbind and visibility events to optional listeners. Each setter
 * calls onMutation before writing a field and returns this so calls can be chained. handlePreBind
 * and handlePostBind check that the state has not changed since the model was added to a
 * controller. equals and hashCode compare the category model by value but the listeners only by
 * whether they are set. Those comparisons drive partial rebinds against the previously bound
 * model.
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
import com.fenrevik.customer.architecture.features.feed.data.models.CommerceCategoryModel;

/**
 * Generated file. Do not modify! */
public class CommerceCategoryBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, CommerceCategoryBindingModelBuilder {
  /**
   * Optional callback run from handlePostBind; only whether it is null counts in equals and
   * hashCode.
   */
  private OnModelBoundListener<CommerceCategoryBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Optional callback run from unbind after the superclass unbind; compared only by presence.
   */
  private OnModelUnboundListener<CommerceCategoryBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Optional callback run from onVisibilityStateChanged before the superclass handler; compared
   * only by presence.
   */
  private OnModelVisibilityStateChangedListener<CommerceCategoryBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  /**
   * Optional callback run from onVisibilityChanged before the superclass handler; compared only by
   * presence.
   */
  private OnModelVisibilityChangedListener<CommerceCategoryBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Data item pushed into the layout; compared with equals both in equality checks and when
   * deciding a partial rebind.
   */
  private CommerceCategoryModel model;

  /**
   * Listener handed to the layout, either set directly or wrapped from a model-aware listener;
   * compared only by presence.
   */
  private View.OnClickListener onClickListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CommerceCategoryBindingModel_)) {
      return false;
    }
    // Superclass state must match before this class's own fields are checked.
    if (!super.equals(o)) {
      return false;
    }
    CommerceCategoryBindingModel_ that = (CommerceCategoryBindingModel_) o;
    // Listeners are compared by presence, not identity. Two models whose bound listeners are
    // different non-null lambdas still count as equal, so a new lambda alone does not make the
    // diff rebind the item.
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
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set and 0 if not. Models that differ only in which
    // non-null listener they hold therefore hash the same, which keeps hashCode consistent with
    // equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + (onClickListener == null ? 0 : 1);
    return result;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable with that id. Throwing here
    // makes a layout that lacks the variable fail on its first bind instead of showing an empty
    // item.
    if (!binding.setVariable(21, model)) {
      throw new IllegalStateException("The attribute model was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(25, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public String toString() {
    return "CommerceCategoryBindingModel_{"
        + "model=" + model
        + ", onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final DataBindingHolder holder, int position) {
    // The bound listener runs before the check, so any change it makes to the model is reported by
    // the following validation.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder dataBindingHolder,
      final int position) {
    // Runs before binding, so a change made between addTo and bind is caught before any view shows
    // stale data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CommerceCategoryBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CommerceCategoryBindingModel_ model(CommerceCategoryModel model) {
    // onMutation runs before the field is written, so the base class sees the change while the old
    // value is still in place.
    onMutation();
    this.model = model;
    return this;
  }

  @Override
  public CommerceCategoryBindingModel_ onBind(OnModelBoundListener<CommerceCategoryBindingModel_, DataBindingHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public CommerceCategoryBindingModel_ onUnbind(OnModelUnboundListener<CommerceCategoryBindingModel_, DataBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public CommerceCategoryBindingModel_ reset() {
    // Clears every field of this class before the superclass resets its own state, leaving the
    // instance as if newly created.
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
    // Layout used when layout(int) has not been called.
    return R.layout.item_commerce_category;
  }

  @Override
  public CommerceCategoryBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CommerceCategoryBindingModel_ onClickListener(
      OnModelClickListener<CommerceCategoryBindingModel_, DataBindingHolder> onClickListener) {
    onMutation();
    // Passing null clears the listener. Any other value is wrapped so that the plain
    // View.OnClickListener the layout expects calls back with this model and its holder.
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public CommerceCategoryBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CommerceCategoryBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(DataBindingHolder dataBindingHolder) {
    // The superclass unbind finishes before the listener is told the model is unbound.
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  /**
   * Returns the category item currently held; it may be null after reset or if never set.
   */
  public CommerceCategoryModel model() {
    return model;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingHolder holder) {
    // Listener runs before the superclass handler, with the same measurements in the same order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingHolder holder) {
    // Listener runs before the superclass records the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public CommerceCategoryBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding,
      EpoxyModel<?> previouslyBoundModel) {
    // With no previous model of this class, such as a first bind or a view reused from another
    // item type, every variable is set.
    if (!(previouslyBoundModel instanceof CommerceCategoryBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    CommerceCategoryBindingModel_ that = (CommerceCategoryBindingModel_) previouslyBoundModel;
    // Only changed variables are pushed. For example, an equal category model with a newly added
    // click listener updates only the listener variable.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      binding.setVariable(21, this.model);
    }
    // The listener is re-set only when it goes from null to set or from set to null; two non-null
    // listeners count as unchanged here.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      binding.setVariable(25, onClickListener);
    }
  }

  @Override
  public CommerceCategoryBindingModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    // Stored as given, with no wrapping, unlike the model-aware overload.
    this.onClickListener = onClickListener;
    return this;
  }

  @Override
  public CommerceCategoryBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CommerceCategoryBindingModel_, DataBindingHolder> onVisibilityChanged) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public CommerceCategoryBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CommerceCategoryBindingModel_, DataBindingHolder> onVisibilityStateChanged) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  /**
   * Returns the listener as stored, which is the wrapper when the model-aware overload was used.
   */
  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  /**
   * Each id overload delegates to the superclass and returns this class, so chaining keeps the
   * concrete type.
   */
  @Override
  public CommerceCategoryBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CommerceCategoryBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CommerceCategoryBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CommerceCategoryBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CommerceCategoryBindingModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CommerceCategoryBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
