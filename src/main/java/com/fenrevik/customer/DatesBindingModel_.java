/*
 * Binds one AvailableModel into the item_dates data-binding layout as an item in an Epoxy list,
 * and forwards bind, unbind and visibility events to optional listeners. Every setter calls
 * onMutation before writing its field and returns this, so the model is configured by chaining and
 * then added through addTo. equals and hashCode feed Epoxy's diffing and its debug checks: the
 * AvailableModel is compared by equals, while the four listeners count only as present or absent.
 * When rebinding a view that last showed another DatesBindingModel_, the binding variable is
 * rewritten only if the AvailableModel differs.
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
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.AvailableModel;

public class DatesBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, DatesBindingModelBuilder {
  /**
   * Each listener field starts null and stays null unless its setter is called. Every callback
   * site checks for null first, so an unset listener is skipped.
   */
  private OnModelBoundListener<DatesBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DatesBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DatesBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DatesBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * May be null: equals, hashCode and the partial rebind all handle null, and null is written to
   * the binding as is.
   */
  private AvailableModel model;

  @Override
  public @LayoutRes
  int getDefaultLayout() {
    // Used when layout() was not called with another resource.
    return R.layout.item_dates;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // This must come after super.addTo so the debug validation records the model's state at the
    // moment it is added. Later hash changes are then reported by
    // validateStateHasNotChangedSinceAdded.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DatesBindingModel_)) return false;
    if (!super.equals(o)) return false;
    DatesBindingModel_ that = (DatesBindingModel_) o;
    // Listeners are compared only by whether they are null. Replacing one lambda with another does
    // not make two models unequal and does not by itself cause a rebind.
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
    // Two null models count as equal, but a null and a non-null model do not.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener adds a 0 or 1 flag, matching equals. For example, the bound-listener flag ends
    // up weighted by 31^4 = 923521 after the four later multiplications, and int overflow simply
    // wraps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    return result;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // 21 is the generated binding id of the layout's "model" variable
    if (!binding.setVariable(21, model)) {
      // setVariable returns false when the layout has no variable with this id, so this fails fast
      // instead of letting the item show no data.
      throw new IllegalStateException("The attribute model was defined in your data binding model "
          + "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not "
          + "found in the layout.");
    }
  }

  @Override
  public String toString() {
    // super.toString() is appended after the closing brace, so the base fields follow this model's
    // part.
    return "DatesBindingModel_{"
        + "model=" + model
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the check below, so any change it makes to the model's hashed
      // state is reported as a change during bind.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
      final int position) {
    // Compares the current hashCode with the one recorded in addTo. Any setter called between
    // adding and binding trips this under debug validation.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DatesBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DatesBindingModel_ model(AvailableModel model) {
    // onMutation must run before the write so Epoxy can reject changes to a model already added to
    // a controller.
    onMutation();
    this.model = model;
    return this;
  }

  @Override
  public DatesBindingModel_ onBind(
      OnModelBoundListener<DatesBindingModel_, DataBindingHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public DatesBindingModel_ onUnbind(
      OnModelUnboundListener<DatesBindingModel_, DataBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public DatesBindingModel_ reset() {
    // Clears this model's own fields first, then super.reset() restores the base model's state, so
    // the same instance can be configured again.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.model = null;
    super.reset();
    return this;
  }

  @Override
  public DatesBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Without a previous DatesBindingModel_ there is nothing to compare against, so every variable
    // is written.
    if (!(previousModel instanceof DatesBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    DatesBindingModel_ that = (DatesBindingModel_) previousModel;
    // Skips setVariable when the AvailableModel is equal and leaves the binding's earlier value in
    // place. For example, two models wrapping equal AvailableModel values cause no write.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      binding.setVariable(21, model);
    }
  }

  @Override
  public DatesBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DatesBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The listener is called only after the base unbind has run.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public AvailableModel model() {
    return model;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener sees the event before the base implementation handles it; the state callback
      // below uses the same order.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DatesBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DatesBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DatesBindingModel_, DataBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public DatesBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DatesBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  /**
   * Base setter overrides like this one only narrow the return type to DatesBindingModel_, so
   * chains keep the concrete type. They do not call onMutation themselves.
   */
  @Override
  public DatesBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DatesBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DatesBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DatesBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DatesBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DatesBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
