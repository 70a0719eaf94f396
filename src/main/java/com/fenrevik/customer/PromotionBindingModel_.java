/*
 * Epoxy data-binding model that shows one PromotionModel in the item_promotion layout together
 * with a click handler. Callers configure it through chained setters, and each setter calls
 * onMutation before it writes a field. When the item is bound, setDataBindingVariables pushes the
 * promotion and the click listener into the layout's binding. The two-argument form compares
 * against the previously bound model and sets only what differs. equals and hashCode compare the
 * promotion by value but every listener only by whether it is set, so diffing rebinds when the
 * data changes and not when callbacks do. The bind, unbind and visibility hooks forward to
 * optional listeners.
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
import com.fenrevik.customer.architecture.features.feed.data.models.PromotionModel;

/**
 * @see PromotionBindingModelBuilder
 */
public class PromotionBindingModel_ extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, PromotionBindingModelBuilder {
  /**
   * Called from handlePostBind once the layout is bound. Only whether it is null counts in equals
   * and hashCode.
   */
  private OnModelBoundListener<PromotionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Called from unbind after the base class has unbound the holder.
   */
  private OnModelUnboundListener<PromotionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Called from onVisibilityStateChanged before the base class handles the event.
   */
  private OnModelVisibilityStateChangedListener<PromotionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  /**
   * Called from onVisibilityChanged with the visible percentages and pixel sizes, before the base
   * class handles the event.
   */
  private OnModelVisibilityChangedListener<PromotionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * The promotion the layout shows, and the only field compared by value in equals and hashCode.
   * It may be null, and null is then still pushed to the binding.
   */
  private PromotionModel model;
  /**
   * Holds either a plain View listener or an OnModelClickListener wrapped in
   * WrappedEpoxyModelClickListener. It is bound to the layout as a variable.
   */
  private View.OnClickListener onClickListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base class adds the model, so Epoxy's debug checks can later tell whether the
    // model changed after being added.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PromotionBindingModel_)) {
      return false;
    }
    // The Epoxy base state, such as id and layout, must match before this class's own fields are
    // checked.
    if (!super.equals(o)) {
      return false;
    }
    PromotionBindingModel_ that = (PromotionBindingModel_) o;
    // Listeners are compared only by presence. Two models holding different non-null bound
    // listeners are still equal, so swapping one callback for another alone does not make Epoxy
    // see a change.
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
    // Null-safe value comparison: both null counts as equal, and exactly one null counts as
    // different.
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
    // Must stay consistent with equals, so each listener adds 1 when set and 0 when not, and only
    // the model adds its real hash. For example, with nothing set the result is super.hashCode()
    // multiplied by 31 six times.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (model != null ? model.hashCode() : 0);
    _result = 31 * _result + (onClickListener != null ? 1 : 0);
    return _result;
  }

  // 21 and 25 are the binding variable ids of "model" and "onClickListener".
  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable with that id. Failing loudly
    // here stops the item from being drawn silently without its data.
    if (!binding.setVariable(21, model)) {
      throw new IllegalStateException("The attribute model was "
          + "defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) "
              + "but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(25, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was "
          + "defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) "
              + "but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public String toString() {
    return "PromotionBindingModel_{"
        + "model=" + model
        + ", onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The listener runs before the check, so a bound listener that changes this model makes the
    // validation fail with the bind-call message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // Detects changes made between adding the model to a controller and binding it, before any
    // binding work starts.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PromotionBindingModel_ hide() {
    // This override and the similar ones below only narrow the return type so that chained calls
    // keep this class's setters.
    super.hide();
    return this;
  }

  @Override
  public PromotionBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PromotionBindingModel_ model(PromotionModel model) {
    // onMutation runs before the field is written so the Epoxy base class can check whether the
    // model may still change. Every setter below follows the same order.
    onMutation();
    this.model = model;
    return this;
  }

  @Override
  public PromotionBindingModel_ onBind(OnModelBoundListener<PromotionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PromotionBindingModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  @Override
  public PromotionBindingModel_ onClickListener(
      final OnModelClickListener<PromotionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener) {
    onMutation();
    // A null listener clears the field. A non-null one is adapted into a View.OnClickListener so
    // it can share the field and the layout variable with the other overload.
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public PromotionBindingModel_ onUnbind(OnModelUnboundListener<PromotionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PromotionBindingModel_ onVisibilityChanged(OnModelVisibilityChangedListener<PromotionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PromotionBindingModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PromotionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PromotionBindingModel_ reset() {
    // Clears every field of this class before the base reset, and returns this so the model can be
    // configured again.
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
  public PromotionBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PromotionBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PromotionBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base unbind runs before the unbound listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public PromotionModel model() {
    return model;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingEpoxyModel.DataBindingHolder object) {
    // The listener sees the visibility event before the base class handles it.
    // onVisibilityStateChanged below keeps the same order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Updates only the binding variables that differ from the previous model, or all of them
   * when the previous model is of another type.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // With no earlier model of this type there is nothing to compare against, so all variables are
    // set through the checking one-argument form, which can throw.
    if (!(previousModel instanceof PromotionBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    PromotionBindingModel_ that = (PromotionBindingModel_) previousModel;
    // Unlike the one-argument form, the return values of setVariable are not checked here. For
    // example, if the previous model held a promotion equal to the new one, no call is made, and
    // the layout keeps the object it already has.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      binding.setVariable(21, model);
    }
    // Only a switch between null and non-null rebinds the listener. Replacing one non-null
    // listener with another leaves the earlier one bound, matching how equals treats listeners.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      binding.setVariable(25, onClickListener);
    }
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Used when layout() has not been called to pick another layout.
    return R.layout.item_promotion;
  }

  @Override
  public PromotionBindingModel_ id(long id) {
    // Each id overload passes its arguments to the Epoxy base id method and returns this for
    // chaining.
    super.id(id);
    return this;
  }

  @Override
  public PromotionBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PromotionBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PromotionBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PromotionBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PromotionBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
