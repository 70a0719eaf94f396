/*
 * Describes one list row that binds an EmptyStateModel into the item_empty_state layout through
 * data binding, along with optional lifecycle and visibility listeners. Callers set the model and
 * the other fluent options before adding it to an EpoxyController, and every setter that changes a
 * listener or the model calls onMutation first. A full bind writes model into the layout variable
 * and fails if the layout lacks that variable. A bind against a previous model of this class
 * writes the variable only when the two models differ by equals. equals and hashCode use the
 * model's own equals and hashCode but only the presence of each listener, so diffing treats a
 * replaced listener as no change.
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
import com.fenrevik.customer.architecture.presentation.data.models.EmptyStateModel;

public class EmptyStateBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, EmptyStateBindingModelBuilder {
  private OnModelBoundListener<EmptyStateBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<EmptyStateBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<EmptyStateBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<EmptyStateBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * May be null; a null value is passed to the layout unchanged, and reset puts it back to null.
   */
  private EmptyStateModel model;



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
    if (!(o instanceof EmptyStateBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EmptyStateBindingModel_ that = (EmptyStateBindingModel_) o;
    // Listeners count only by presence, so two rows with the same model and different non-null
    // listeners compare equal.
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
    // Null-safe comparison: two null models are equal, one null and one set are not, and otherwise
    // EmptyStateModel.equals decides.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null model adds 0, so a row with no model and no listeners hashes to 31 raised to the
    // fifth power times the base hash.
    result = 31 * result + (model != null ? model.hashCode() : 0);
    return result;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // 21 is the data binding id of the layout's "model" variable
    if (!binding.setVariable(21, model)) {
      // setVariable returns false when the layout has no variable with that id, so a layout and
      // model that do not match fail at the first full bind rather than rendering silently empty.
      throw new IllegalStateException("The attribute model was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public String toString() {
    return "EmptyStateBindingModel_{"
        + "model=" + model
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final DataBindingHolder dataHolder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the validation, so any change it makes to this model is reported
      // as a change during bind.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder dataHolder,
      final int position) {
    // Catches edits to model or the listeners made after the row was added but before it was
    // bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public EmptyStateBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EmptyStateBindingModel_ model(EmptyStateModel model) {
    // onMutation runs before the assignment so that setting a model after the row was added is
    // detected.
    onMutation();
    this.model = model;
    return this;
  }

  /**
   * Plain read without onMutation, so reading the model never counts as a change.
   */
  public EmptyStateModel model() {
    return model;
  }

  @Override
  public EmptyStateBindingModel_ onBind(OnModelBoundListener<EmptyStateBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EmptyStateBindingModel_ onUnbind(OnModelUnboundListener<EmptyStateBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EmptyStateBindingModel_ reset() {
    // All listeners and the model are cleared before super.reset so that a reused instance carries
    // nothing over.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.model = null;
    super.reset();
    return this;
  }

  @Override
  public EmptyStateBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A null or differently typed previous model fails instanceof and gets a full bind, including
    // its missing-variable check.
    if (!(previousModel instanceof EmptyStateBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    EmptyStateBindingModel_ that = (EmptyStateBindingModel_) previousModel;
    // Example: if the previous row held an equal EmptyStateModel, setVariable is skipped and the
    // view keeps its current values; the return value is not checked here because the full bind
    // already checked it.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      binding.setVariable(21, model);
    }
  }

  @Override
  public EmptyStateBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EmptyStateBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(DataBindingHolder dataHolder) {
    super.unbind(dataHolder);
    // The listener is called after the base unbind has run on the holder.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataHolder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingHolder dataHolder) {
    // The user listener sees the raw percentages and pixel sizes before the base class handles
    // them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataHolder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingHolder dataHolder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataHolder);
  }

  @Override
  public EmptyStateBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EmptyStateBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EmptyStateBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EmptyStateBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EmptyStateBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EmptyStateBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EmptyStateBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EmptyStateBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EmptyStateBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EmptyStateBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EmptyStateBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Used whenever layout() has not replaced it, and it must declare the model variable that
    // setDataBindingVariables writes.
    return R.layout.item_empty_state;
  }
}
