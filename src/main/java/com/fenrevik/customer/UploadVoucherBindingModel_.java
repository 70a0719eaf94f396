/*
 * Describes one Epoxy list row that shows a VoucherModel through the item_upload_voucher
 * data-binding layout, with an optional click handler. Chained setters store values, and each one
 * first calls onMutation so the base class can guard against edits after the row is added. At bind
 * time, setDataBindingVariables pushes the model and the click listener into two layout variable
 * slots. When a previous model of the same type is known, the diffing overload re-pushes only what
 * changed. The equals and hashCode methods treat listeners only as present or absent, so
 * rebuilding a lambda every pass does not count as a change.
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
import com.fenrevik.customer.architecture.features.order.data.models.VoucherModel;

public class UploadVoucherBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, UploadVoucherBindingModelBuilder {
  /**
   * Voucher data written to layout slot 21. It is the only field that equals and hashCode compare
   * by value.
   */
  private VoucherModel model;

  /**
   * Compared only as null or non-null, so replacing one non-null listener with another does not
   * make two models unequal.
   */
  private View.OnClickListener onClickListener;

  /**
   * Each lifecycle listener below is optional. Only its presence takes part in equality, and it is
   * invoked from the matching callback.
   */
  private OnModelBoundListener<UploadVoucherBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<UploadVoucherBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<UploadVoucherBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<UploadVoucherBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the debug check records the state the row had when it was added.
    // The bind-time validation later compares against that state.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UploadVoucherBindingModel_)) return false;
    // Compares base state such as id, layout and shown flag before this class's own fields.
    if (!super.equals(o)) return false;
    UploadVoucherBindingModel_ that = (UploadVoucherBindingModel_) o;
    // Two models differ if one has a bound listener and the other does not. Two different non-null
    // listeners still count as equal.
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
    // Mirrors equals: a listener adds 1 when present and 0 when absent, so any models that equals
    // calls equal hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no such variable. The message text ties
    // slot 21 to model and slot 25 to onClickListener.
    if (!binding.setVariable(21, model)) {
      throw new IllegalStateException("The attribute model was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(25, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public String toString() {
    return "UploadVoucherBindingModel_{"
        + "model=" + model
        + ", onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final DataBindingHolder bindingHolder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, bindingHolder, position);
    }
    // Runs after the bound listener so that a listener changing the model during bind is caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder bindingHolder,
      final int position) {
    // Checks that no setter ran between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public UploadVoucherBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public UploadVoucherBindingModel_ model(VoucherModel model) {
    // onMutation comes before the write so that a forbidden change is rejected before any field is
    // altered.
    onMutation();
    this.model = model;
    return this;
  }

  @Override
  public UploadVoucherBindingModel_ onBind(
      OnModelBoundListener<UploadVoucherBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public UploadVoucherBindingModel_ onUnbind(
      OnModelUnboundListener<UploadVoucherBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public UploadVoucherBindingModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.model = null;
    this.onClickListener = null;
    // Own fields are cleared first, then the base state, so a reset row keeps no listener or
    // voucher.
    super.reset();
    return this;
  }

  @Override
  public UploadVoucherBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public UploadVoucherBindingModel_ onClickListener(
      final OnModelClickListener<UploadVoucherBindingModel_, DataBindingHolder> onClickListener) {
    onMutation();
    // Null stays null, so the row reads as having no click handler. A non-null handler is wrapped
    // into a View.OnClickListener that hands the model and holder to the callback.
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public UploadVoucherBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public UploadVoucherBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(DataBindingHolder bindingHolder) {
    // Base unbind runs first, and only then is the unbound listener told.
    super.unbind(bindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, bindingHolder);
    }
  }

  @LayoutRes
  @Override
  public int getDefaultLayout() {
    return R.layout.item_upload_voucher;
  }

  public VoucherModel model() {
    return model;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A null or differently typed previous model fails instanceof, so every variable is written in
    // full.
    if (!(previousModel instanceof UploadVoucherBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    UploadVoucherBindingModel_ that = (UploadVoucherBindingModel_) previousModel;
    // Only a changed voucher is rewritten. For example, if the old and new models hold equal
    // vouchers, slot 21 is left untouched. Unlike the full bind, these setVariable results are not
    // checked.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      binding.setVariable(21, this.model);
    }
    // The listener is pushed only when it appears or disappears. A new non-null listener replacing
    // an old non-null one is not written here.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      binding.setVariable(25, onClickListener);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingHolder bindingHolder) {
    // The user listener sees the visibility numbers before the base class handles them. The state
    // callback below follows the same order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, bindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, bindingHolder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingHolder bindingHolder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, bindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, bindingHolder);
  }

  @Override
  public UploadVoucherBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UploadVoucherBindingModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    // A plain View listener is stored as given, with no wrapping.
    this.onClickListener = onClickListener;
    return this;
  }

  @Override
  public UploadVoucherBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<UploadVoucherBindingModel_, DataBindingHolder> onVisibilityChanged) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public UploadVoucherBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UploadVoucherBindingModel_, DataBindingHolder> onVisibilityStateChanged) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public UploadVoucherBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UploadVoucherBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UploadVoucherBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UploadVoucherBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UploadVoucherBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public UploadVoucherBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

}
