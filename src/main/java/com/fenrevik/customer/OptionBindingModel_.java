/*
 * Describes one row of an Epoxy RecyclerView list, drawn from the item_option layout through data
 * binding. A controller fills it through the fluent setters, and each setter for this class's own
 * fields calls onMutation before storing its value. addTo then registers the model with the
 * controller under Epoxy's debug validation. At bind time the model and click listener are pushed
 * into the layout's binding variables, either all at once or only where they differ from the
 * previous model. The optional bound, unbound and visibility listeners are relayed alongside the
 * base class's own handling.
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
import com.fenrevik.customer.architecture.features.order.data.models.OptionModel;

/**
 * Epoxy data binding model for the item_option layout.
 */
public class OptionBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, OptionBindingModelBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind and the two visibility setters. equals and
   * hashCode only check whether each one is present, not which instance it is.
   */
  private OnModelBoundListener<OptionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<OptionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<OptionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<OptionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * The item data and click handler written into the layout. model takes part in equality by
   * value, while onClickListener counts only by presence, like the listeners above.
   */
  private OptionModel model;
  private View.OnClickListener onClickListener;

  public OptionBindingModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Hands the model to Epoxy's debug validation after the base add. The
    // validateStateHasNotChangedSinceAdded calls in the bind hooks check against this step.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OptionBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OptionBindingModel_ that = (OptionBindingModel_) o;
    // Listeners match by presence only, so two models that differ just in which non-null lambda
    // they hold compare equal, and diffing will not treat that alone as a change.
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
    // Null-safe value check: two null models match, a null and a non-null model do not, and
    // otherwise OptionModel.equals decides.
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
    // Mirrors equals so equal models hash alike: each listener adds 1 if set and 0 if not. For
    // example, with a null model and only onClickListener set, the last two steps give r*31 + 0,
    // then that result times 31 + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  // 21 and 25 are the data binding variable ids of model and onClickListener
  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no such variable. Throwing here makes a
    // mismatch between this model and item_option fail on the first full bind instead of leaving
    // the row silently empty.
    if (!binding.setVariable(21, model)) {
      throw new IllegalStateException("The attribute model was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(25, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public String toString() {
    return "OptionBindingModel_{"
        + "model=" + model
        + ", onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Used when a view is rebound. If the previous model is not an OptionBindingModel_, every
    // variable is written; otherwise only the ones that changed are written.
    if (!(previousModel instanceof OptionBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    OptionBindingModel_ that = (OptionBindingModel_) previousModel;
    if (model != null ? !model.equals(that.model) : that.model != null) {
      binding.setVariable(21, model);
    }
    // The listener is rewritten only when it switches between null and non-null, matching equals.
    // Replacing one non-null listener with another is therefore not pushed to the binding on this
    // path.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      binding.setVariable(25, onClickListener);
    }
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    // The listener runs before the check, so a bound listener that mutates the model is reported
    // as a change made during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
      final int position) {
    // Fails if any setter ran after addTo and before this bind, because the data Epoxy diffed
    // would no longer match what is shown.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The base unbind runs first, then the unbound listener is told, with the same holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Used when no layout(...) value has been set on the model.
    return R.layout.item_option;
  }

  @Override
  public OptionBindingModel_ onBind(
      OnModelBoundListener<OptionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Calls onMutation before storing, as the other setters for this class's own fields do, so a
    // change made after the model was added can be caught.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OptionBindingModel_ onUnbind(
      OnModelUnboundListener<OptionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OptionBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OptionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OptionBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OptionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener receives the raw visibility values before the base class handles them; the
      // state variant below follows the same order.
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

  public OptionModel model() {
    return model;
  }

  @Override
  public OptionBindingModel_ model(OptionModel model) {
    onMutation();
    this.model = model;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public OptionBindingModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  @Override
  public OptionBindingModel_ onClickListener(
      final OnModelClickListener<OptionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener) {
    // Wraps the model-aware callback in a plain View.OnClickListener so it fits the same binding
    // variable. A null argument clears the field rather than being wrapped.
    onMutation();
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public OptionBindingModel_ id(long id) {
    // This id overload and the layout, span size and visibility calls below only delegate to the
    // base class and return this model for chaining.
    super.id(id);
    return this;
  }

  @Override
  public OptionBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OptionBindingModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public OptionBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OptionBindingModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public OptionBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OptionBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OptionBindingModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public OptionBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OptionBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OptionBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public OptionBindingModel_ reset() {
    // Clears this class's fields before the base reset, so a reused instance carries no old data
    // or listeners into its next use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    model = null;
    onClickListener = null;
    super.reset();
    return this;
  }
}
