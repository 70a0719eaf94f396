/*
 * Binds a TutorialStep into the item_step_tutorial layout through data binding and takes part in
 * list diffing through equals and hashCode. The step and four optional listeners are its own
 * state; each setter calls onMutation before writing a field, and handlePreBind and handlePostBind
 * check that the state has not changed since the model was added to a controller. Diffing compares
 * step by value but listeners only by whether they are set. When rebinding over a model of the
 * same class, only a changed step is pushed to the binding again.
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
import com.fenrevik.customer.hugoPayFull.ui.tutorial.model.TutorialStep;

public class StepTutorialBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, StepTutorialBindingModelBuilder {
  /**
   * The listener fields count only for presence in equals and hashCode, so swapping one non-null
   * listener for another does not make two models differ.
   */
  private OnModelBoundListener<StepTutorialBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<StepTutorialBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<StepTutorialBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<StepTutorialBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Null is allowed; reset sets it back to null, and both equality and binding treat null as a
   * valid value.
   */
  private TutorialStep step;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This step runs after the base add so that the model is recorded for the later pre-bind and
    // post-bind state checks.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof StepTutorialBindingModel_)) return false;
    // Base state such as id and layout must match before the fields of this class are compared.
    if (!super.equals(o)) return false;
    StepTutorialBindingModel_ that = (StepTutorialBindingModel_) o;
    // Only null versus non-null is compared; for example, two models that both have some bound
    // listener are equal here even if the listeners differ.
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
    // The step is compared with its own equals, and two null steps count as equal.
    if (step != null ? !step.equals(that.step) : that.step != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Presence adds 1 or 0, which keeps the hash in line with equals. With only onBind set and a
    // null step, the result is ((((base*31+1)*31+0)*31+0)*31+0)*31+0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (step != null ? step.hashCode() : 0);
    return result;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // 37 is the data binding id of the "step" variable
    if (!binding.setVariable(37, step)) {
      // setVariable returns false when the layout declares no such variable, and this fails fast
      // rather than showing an empty item.
      throw new IllegalStateException("The attribute step was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public String toString() {
    return "StepTutorialBindingModel_{"
        + "step=" + step
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final DataBindingHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the check, so a listener that changes the model during bind is
      // caught by the validation below.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingHolder dataHolder, final int position) {
    // This catches a change made after addTo and before the view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public StepTutorialBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public StepTutorialBindingModel_ onBind(
      OnModelBoundListener<StepTutorialBindingModel_, DataBindingHolder> listener) {
    // onMutation runs before the write, so a model that is already added can be flagged before its
    // state shifts.
    onMutation();
    onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StepTutorialBindingModel_ onUnbind(
      OnModelUnboundListener<StepTutorialBindingModel_, DataBindingHolder> listener) {
    onMutation();
    onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StepTutorialBindingModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    step = null;
    // The fields of this class are cleared before the base reset; the model returns to its
    // unconfigured state and stays chainable.
    super.reset();
    return this;
  }

  @Override
  public StepTutorialBindingModel_ step(TutorialStep step) {
    onMutation();
    this.step = step;
    return this;
  }

  @Override
  public StepTutorialBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previouslyBoundModel) {
    // A previous model of another class gives no safe basis for a diff, so every variable is bound
    // in full.
    if (!(previouslyBoundModel instanceof StepTutorialBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    StepTutorialBindingModel_ that = (StepTutorialBindingModel_) previouslyBoundModel;
    // Only a changed step is rebound; when the old and new steps are equal, the binding is left
    // alone, which avoids redundant work.
    if (step != null ? !step.equals(that.step) : that.step != null) {
      binding.setVariable(37, step);
    }
  }

  @Override
  public StepTutorialBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StepTutorialBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The base unbind runs first, so the listener sees the holder after the library's own cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingHolder holder) {
    // The user listener is notified before the base class handles the visibility change.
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
  public StepTutorialBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }


  /**
   * This plain read does not call onMutation and is safe after the model is added.
   */
  public TutorialStep step() {
    return step;
  }

  @Override
  public StepTutorialBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StepTutorialBindingModel_, DataBindingHolder> listener) {
    onMutation();
    onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StepTutorialBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StepTutorialBindingModel_, DataBindingHolder> listener) {
    onMutation();
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StepTutorialBindingModel_ id(long id) {
    // The id overloads delegate to the base and return this, so a chain keeps the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public StepTutorialBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StepTutorialBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StepTutorialBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StepTutorialBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StepTutorialBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // This layout is used unless layout() sets another one.
    return R.layout.item_step_tutorial;
  }
}
