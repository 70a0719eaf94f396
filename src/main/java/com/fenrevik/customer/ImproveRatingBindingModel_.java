/*
 * Backs one Epoxy list row that inflates item_improve_rating through data binding and exposes the
 * ImproveRatingBindingModelBuilder setters. Beyond the base class id and layout, its only state is
 * four optional lifecycle callbacks, and each one is invoked from the matching bind, unbind or
 * visibility override. Storing a callback goes through onMutation first. The pre-bind and
 * post-bind hooks check that the state still matches what was recorded when addTo ran, so edits
 * made after the model was added are reported.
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
 * Generated file. Do not modify! 
 */
public class ImproveRatingBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ImproveRatingBindingModelBuilder {
  /**
   * Callback invoked after binding; set by onBind and cleared by reset. Only its presence takes
   * part in equality.
   */
  private OnModelBoundListener<ImproveRatingBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ImproveRatingBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ImproveRatingBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ImproveRatingBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adds the model through the base class path that records its state for the validation done in
    // the bind hooks.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ImproveRatingBindingModel_)) return false;
    if (!super.equals(o)) return false;
    ImproveRatingBindingModel_ that = (ImproveRatingBindingModel_) o;
    // Listener identity is ignored and only whether each one is set is compared. A model rebuilt
    // with a new lambda therefore still equals the old one and does not trigger a rebind on that
    // account.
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
    // Each of the four listener flags folds in as 1 or 0 after multiplying by 31. A base hash of 0
    // with only the unbound listener set gives 0, then 1, then 31, then 961.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  /**
   * Nothing is written to the binding because the model carries no attribute values.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // Without a same-type predecessor there is nothing to diff against, so the full bind path is
    // taken. A same-type predecessor leaves nothing to update because there are no attributes.
    if (!(previousModel instanceof ImproveRatingBindingModel_)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    ImproveRatingBindingModel_ that = (ImproveRatingBindingModel_) previousModel;
  }

  @Override
  public String toString() {
    // Empty braces because there are no attributes of its own, followed by the base class text.
    return "ImproveRatingBindingModel_{"
        + "}" + super.toString();
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Runs the bound listener first so that any change it makes to the model is detected by the
    // check below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder dataBinding, final int position) {
    // Detects changes made between adding the model to the controller and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ImproveRatingBindingModel_ hide() {
    // Returns this as the concrete type so chained builder calls keep their type. The other
    // forwarding overrides do the same.
    super.hide();
    return this;
  }

  @Override
  public ImproveRatingBindingModel_ onBind(
      OnModelBoundListener<ImproveRatingBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Lets the base class reject the change if the model has already been added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ImproveRatingBindingModel_ onUnbind(
      OnModelUnboundListener<ImproveRatingBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ImproveRatingBindingModel_ reset() {
    // Drops all four callbacks before the base reset, so a reset model fires none of them.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public ImproveRatingBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ImproveRatingBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ImproveRatingBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Default layout for the row, used unless layout() gave another.
    return R.layout.item_improve_rating;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // Base cleanup happens before the unbound listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingEpoxyModel.DataBindingHolder holder) {
    // Notifies the listener first and then lets the base class handle the same values.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingEpoxyModel.DataBindingHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener gets the state code before the base class processes it.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ImproveRatingBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ImproveRatingBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ImproveRatingBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ImproveRatingBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ImproveRatingBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ImproveRatingBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ImproveRatingBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ImproveRatingBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ImproveRatingBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ImproveRatingBindingModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    // Hands the first key and any extra keys to the base class to form one id.
    super.id(key1, key2);
    return this;
  }

  @Override
  public ImproveRatingBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
