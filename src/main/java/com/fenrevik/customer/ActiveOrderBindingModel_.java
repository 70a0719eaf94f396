/*
 * Describes one active-order row in an Epoxy list that inflates R.layout.item_active_order through
 * data binding and passes no binding variables, so its state is the base model's plus four
 * optional lifecycle listeners. Each listener setter calls onMutation before storing its value.
 * The id, layout, show and span overrides forward to EpoxyModel and return this. addTo registers
 * the model and records its hashCode, and the pre-bind and post-bind hooks compare against that
 * recording. equals and hashCode look only at whether each listener is set, so rebuilt rows
 * holding fresh listener instances compare equal.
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

public class ActiveOrderBindingModel_ extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ActiveOrderBindingModelBuilder {
  /**
   * Optional callbacks for bind, unbind and visibility events; each is null until set and is
   * cleared again by reset.
   */
  private OnModelBoundListener<ActiveOrderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ActiveOrderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ActiveOrderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ActiveOrderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // The layout Epoxy inflates unless layout(int) picked another one.
    return R.layout.item_active_order;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added to the controller first; addWithDebugValidation then records the current
    // hashCode so later checks can detect changes made after adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {

  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another class, or null (instanceof is false for null), gives nothing to
    // diff against, so all variables are set through the one-argument overload.
    if (!(previousModel instanceof ActiveOrderBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ActiveOrderBindingModel_ that = (ActiveOrderBindingModel_) previousModel;

  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ActiveOrderBindingModel_)) {
      return false;
    }
    // Base-class state is compared by super.equals first. Listeners are then compared only by
    // presence, so two rows each holding a different non-null bind lambda count as equal and
    // Epoxy's diff sees no change.
    if (!super.equals(o)) {
      return false;
    }
    ActiveOrderBindingModel_ that = (ActiveOrderBindingModel_) o;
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
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals by adding 1 for each set listener, in field order. With base hash h and only
    // the bound listener set, the result is (31h+1)*31^3; with only the visibility listener set it
    // is 31^4*h+1, so which listener is set changes the hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows no fields of its own between the braces, then appends the base model's description.
    return "ActiveOrderBindingModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs first, and only then is the unbound listener, if any, told, with the
    // same holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public ActiveOrderBindingModel_ onBind(OnModelBoundListener<ActiveOrderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel) {
    // onMutation lets Epoxy reject changes to a model already added to a controller, so listeners
    // have to be set before addTo.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ActiveOrderBindingModel_ onUnbind(OnModelUnboundListener<ActiveOrderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ActiveOrderBindingModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ActiveOrderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChanged_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChanged_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final DataBindingEpoxyModel.DataBindingHolder object) {
    // The listener receives the visible percentages and pixel sizes before the base class handles
    // the same event.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ActiveOrderBindingModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ActiveOrderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChanged_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChanged_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingEpoxyModel.DataBindingHolder object) {
    // The listener is told the new visibility state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ActiveOrderBindingModel_ id(long id) {
    // This override and the ones below only forward to EpoxyModel and narrow the return type, so
    // chained calls keep the concrete model type.
    super.id(id);
    return this;
  }

  @Override
  public ActiveOrderBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ActiveOrderBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ActiveOrderBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ActiveOrderBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ActiveOrderBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ActiveOrderBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ActiveOrderBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ActiveOrderBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ActiveOrderBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ActiveOrderBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ActiveOrderBindingModel_ reset() {
    // Listeners are cleared here and the base state by super.reset, returning the model to its
    // unconfigured form.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The bound listener runs with the adapter position before validation, so any change it makes
    // to this model alters hashCode and is reported as a change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object,
      final int position) {
    // Catches changes made after addTo but before the view is bound, by comparing hashCode with
    // the value recorded when the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
}
