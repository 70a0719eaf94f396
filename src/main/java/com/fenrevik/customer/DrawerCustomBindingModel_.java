/*
 * Describes one list row that inflates the item_drawer_custom layout through data binding,
 * carrying no bound variables of its own and only optional lifecycle and visibility listeners.
 * Callers chain the fluent setters (ids, layout, listeners, show or hide) before the model is
 * added to an EpoxyController, and each listener setter calls onMutation first so changes made too
 * late can be flagged. During binding, handlePreBind checks that the state is unchanged, then
 * handlePostBind runs the bound listener and checks again. Listeners therefore must not alter the
 * model, and because equals and hashCode look only at whether each listener is present, swapping
 * one listener for another is not seen as a change when diffing.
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

/**
 * Each listener field stays null until its setter is called, and a null field means the matching
 * callback is skipped.
 */
public class DrawerCustomBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, DrawerCustomBindingModelBuilder {
  private OnModelBoundListener<DrawerCustomBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DrawerCustomBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DrawerCustomBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DrawerCustomBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Called after super.addTo so the state recorded at add time is what the later
    // validateStateHasNotChangedSinceAdded calls compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DrawerCustomBindingModel_)) {
      return false;
    }
    // Base model state is compared first, so this class only has to add its own fields.
    if (!super.equals(o)) {
      return false;
    }
    DrawerCustomBindingModel_ that = (DrawerCustomBindingModel_) o;
    // Only nullness is compared: two models whose onBind listeners are different non-null objects
    // are still equal, so a new lambda on each rebuild does not force a rebind.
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
    int result = super.hashCode();
    // Each present listener adds 1 before the next multiply; with base hash h and only the bound
    // listener set, the result is 31h+1, then 961h+31, 29791h+961, and finally 923521h+29791.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  /**
   * The layout gets no variables from this model, so a full bind writes nothing.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A null or differently typed previous model fails instanceof and takes the full-bind path; a
    // previous model of this class needs no update because there are no variables to diff.
    if (!(previousModel instanceof DrawerCustomBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    DrawerCustomBindingModel_ that = (DrawerCustomBindingModel_) previousModel;
  }

  @Override
  public String toString() {
    return "DrawerCustomBindingModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final DataBindingHolder dataHolder, int position) {
    // The listener runs before the check, so a listener that mutates this model is caught by the
    // validation that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder dataHolder,
      final int position) {
    // Catches any change made between adding the model to the controller and the start of binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DrawerCustomBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DrawerCustomBindingModel_ onBind(OnModelBoundListener<DrawerCustomBindingModel_, DataBindingHolder> listener) {
    // onMutation must run before the field changes so that edits after the model was added are
    // detected.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DrawerCustomBindingModel_ onUnbind(OnModelUnboundListener<DrawerCustomBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DrawerCustomBindingModel_ reset() {
    // Listeners are cleared before super.reset so that a reused model starts with no callbacks.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public DrawerCustomBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DrawerCustomBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DrawerCustomBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(DataBindingHolder dataHolder) {
    // Base unbind work finishes before the listener sees the holder.
    super.unbind(dataHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataHolder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingHolder dataHolder) {
    // The user listener is called before the base handling, with the same arguments reordered to
    // put this model and the holder first.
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
  public DrawerCustomBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DrawerCustomBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DrawerCustomBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DrawerCustomBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DrawerCustomBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DrawerCustomBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DrawerCustomBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DrawerCustomBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DrawerCustomBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DrawerCustomBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DrawerCustomBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Used whenever layout() was not called with a different resource.
    return R.layout.item_drawer_custom;
  }
}
