/*
 * Describes one Epoxy list row that inflates item_image_payment_type_yummy through data binding
 * and carries no display data of its own. Its four fields hold optional callbacks for bind,
 * unbind, visibility and visibility-state events, and each is fired from the matching lifecycle
 * override. Every callback setter calls onMutation before storing, so the Epoxy base class can
 * refuse changes once the model has been added to a controller. equals and hashCode look only at
 * whether each callback is set, so besides the base class state (id, layout and so on) only those
 * four presence flags make two models differ.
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
public class ImagePaymentTypeYummyBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ImagePaymentTypeYummyBindingModelBuilder {
  /**
   * Callback run after the row is bound; set by onBind and cleared by reset. Only whether it is
   * set, not which listener it is, counts in equals and hashCode.
   */
  private OnModelBoundListener<ImagePaymentTypeYummyBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ImagePaymentTypeYummyBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ImagePaymentTypeYummyBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ImagePaymentTypeYummyBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adds the model to the controller through the base class path that also records its state for
    // the later validateStateHasNotChangedSinceAdded checks.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ImagePaymentTypeYummyBindingModel_)) return false;
    if (!super.equals(o)) return false;
    ImagePaymentTypeYummyBindingModel_ that = (ImagePaymentTypeYummyBindingModel_) o;
    // Each listener is compared only as null versus non-null, so two models holding different
    // listener instances are still equal, and a fresh lambda passed on every model build does not
    // by itself make the row look changed.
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
    // Each presence flag adds 1 or 0 in a chain that multiplies by 31 at each step. With a base
    // hash of 0 and only the bound listener set, the four steps give 1, 31, 961 and 29791.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  /**
   * Sets no variables on the binding, since the model holds no attribute values to pass.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // A predecessor of another type cannot be compared, so a full bind runs instead. With a
    // same-type predecessor there are no attributes to diff, so nothing further happens.
    if (!(previousModel instanceof ImagePaymentTypeYummyBindingModel_)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    ImagePaymentTypeYummyBindingModel_ that = (ImagePaymentTypeYummyBindingModel_) previousModel;
  }

  @Override
  public String toString() {
    // Shows no fields between the braces and appends the base class text.
    return "ImagePaymentTypeYummyBindingModel_{"
        + "}" + super.toString();
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The bound listener runs before the check, so a listener that changes the model is caught by
    // the validation that follows, and the message names the bind call.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder dataBinding, final int position) {
    // Reports an error if the model's state differs from what was recorded when it was added,
    // catching edits made between building the list and binding the row.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ImagePaymentTypeYummyBindingModel_ hide() {
    // Delegates to the base class and returns this typed as the subclass so builder calls keep
    // chaining. The show, layout, spanSizeOverride and id overrides below follow the same pattern.
    super.hide();
    return this;
  }

  @Override
  public ImagePaymentTypeYummyBindingModel_ onBind(
      OnModelBoundListener<ImagePaymentTypeYummyBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Called before the field changes so the base class can reject the change once the model is
    // part of a built list.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ImagePaymentTypeYummyBindingModel_ onUnbind(
      OnModelUnboundListener<ImagePaymentTypeYummyBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ImagePaymentTypeYummyBindingModel_ reset() {
    // Clears the listeners before the base reset so a reused model keeps no callbacks from earlier
    // use.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public ImagePaymentTypeYummyBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ImagePaymentTypeYummyBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ImagePaymentTypeYummyBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Layout resource inflated for this row unless layout() supplied another.
    return R.layout.item_image_payment_type_yummy;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs first, and then the unbound listener receives the same holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingEpoxyModel.DataBindingHolder holder) {
    // The listener sees the visibility figures before the base class handles them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingEpoxyModel.DataBindingHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ImagePaymentTypeYummyBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ImagePaymentTypeYummyBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ImagePaymentTypeYummyBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ImagePaymentTypeYummyBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ImagePaymentTypeYummyBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ImagePaymentTypeYummyBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ImagePaymentTypeYummyBindingModel_ id(@Nullable Number... ids) {
    // Passes all given numbers to the base class, which combines them into a single id.
    super.id(ids);
    return this;
  }

  @Override
  public ImagePaymentTypeYummyBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ImagePaymentTypeYummyBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ImagePaymentTypeYummyBindingModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ImagePaymentTypeYummyBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
