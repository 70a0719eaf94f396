/*
 * Describes one list item for the Epoxy data-binding adapter that inflates
 * item_commerce_card_small_skeleton and binds no data variables. Its only state is four optional
 * lifecycle listeners, each set through a chaining setter. Each setter calls onMutation before it
 * stores the listener. After addTo registers the model, handlePreBind and handlePostBind check
 * that the model was not changed since it was added. equals and hashCode compare only whether each
 * listener is present, so the controller's diffing sees two models with different non-null
 * listeners as the same.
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

public class CommerceCardSmallSkeletonBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, CommerceCardSmallSkeletonBindingModelBuilder {
  /**
   * Called from handlePostBind after each bind; equals and hashCode look only at whether it is
   * null.
   */
  private OnModelBoundListener<CommerceCardSmallSkeletonBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CommerceCardSmallSkeletonBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CommerceCardSmallSkeletonBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CommerceCardSmallSkeletonBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Used when no other layout is set through layout(int).
    return R.layout.item_commerce_card_small_skeleton;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model to the controller first; addWithDebugValidation then records its
    // state so the pre-bind and post-bind checks can detect later changes.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @SuppressWarnings({ "unchecked", "EqualsReplaceableByObjectsCall" })
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CommerceCardSmallSkeletonBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CommerceCardSmallSkeletonBindingModel_ that = (CommerceCardSmallSkeletonBindingModel_) o;
    // Listener identity is ignored: two models that each hold a different non-null bound listener
    // still match here, while one with a listener and one without do not, so swapping one callback
    // for another does not trigger a rebind.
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
    // Each listener adds 0 or 1 at its own power of 31; with parent hash h and only the bound
    // listener set, the result is h*31^4 + 29791 (31^3), matching the presence-only rule in
    // equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type gets a full bind; for this type there are no variables to
    // compare, so nothing is rebound.
    if (!(previousModel instanceof CommerceCardSmallSkeletonBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    CommerceCardSmallSkeletonBindingModel_ that = (CommerceCardSmallSkeletonBindingModel_) previousModel;
  }

  /**
   * The layout takes no variables from this model, so nothing is set on the binding.
   */
  @SuppressWarnings({ "WeakerAccess", "unchecked" })
  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
  }

  @Override
  public String toString() {
    // No fields are listed between the braces; the parent's description follows.
    return "CommerceCardSmallSkeletonBindingModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder,
      int position) {
    // Read into a local once, so the null check and the call use the same reference.
    OnModelBoundListener<CommerceCardSmallSkeletonBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelBound(this, dataBindingHolder, position);
    }

    // Runs after the listener, so a listener that changes this model during bind fails this check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
    // Fails if any setter ran after addTo recorded the model's state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CommerceCardSmallSkeletonBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CommerceCardSmallSkeletonBindingModel_ onBind(
      OnModelBoundListener<CommerceCardSmallSkeletonBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation runs before the field changes, so a change to a model that is already added is
    // reported before it takes effect.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CommerceCardSmallSkeletonBindingModel_ onUnbind(
      OnModelUnboundListener<CommerceCardSmallSkeletonBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CommerceCardSmallSkeletonBindingModel_ reset() {
    // Clears all four listeners before the parent resets its own fields, leaving the model as if
    // new.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public CommerceCardSmallSkeletonBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CommerceCardSmallSkeletonBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CommerceCardSmallSkeletonBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    // The parent unbinds first, and the listener is called afterwards with the same holder.
    super.unbind(dataBindingHolder);
    OnModelUnboundListener<CommerceCardSmallSkeletonBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    // The listener sees the change before the parent's handling runs.
    OnModelVisibilityChangedListener<CommerceCardSmallSkeletonBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }

    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    // As with the visibility-change callback, the listener is called before the parent.
    OnModelVisibilityStateChangedListener<CommerceCardSmallSkeletonBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }

    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public CommerceCardSmallSkeletonBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CommerceCardSmallSkeletonBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CommerceCardSmallSkeletonBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Goes through onMutation like the other listener setters, so the added-state checks cover it.
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CommerceCardSmallSkeletonBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CommerceCardSmallSkeletonBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CommerceCardSmallSkeletonBindingModel_ id(long id) {
    // Each id overload hands the key to the parent and returns this class's type, so chained calls
    // keep the concrete builder methods.
    super.id(id);
    return this;
  }

  @Override
  public CommerceCardSmallSkeletonBindingModel_ id(@Nullable Number... ids) {
    // A null or empty array is passed on unchanged; how it maps to an id is decided by the parent.
    super.id(ids);
    return this;
  }

  @Override
  public CommerceCardSmallSkeletonBindingModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CommerceCardSmallSkeletonBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CommerceCardSmallSkeletonBindingModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys) {
    // Any number of extra keys are forwarded as given, together with the first key.
    super.id(key1, keys);
    return this;
  }

  @Override
  public CommerceCardSmallSkeletonBindingModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }
}
