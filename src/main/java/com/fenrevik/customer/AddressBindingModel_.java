/*
 * Describes one list row for Epoxy's data-binding RecyclerView support: it carries an AddressModel
 * and a click listener, and pushes both into the row's layout as data variables (item_address
 * unless another layout is set). Every state-changing setter calls onMutation first, and
 * handlePreBind and handlePostBind check that the state has not changed since the model was added
 * to a controller. equals and hashCode compare the address by value but each listener only by
 * whether it is set. Those comparisons decide what Epoxy rebinds: the two-argument
 * setDataBindingVariables pushes only the variables that differ from the previously bound model.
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
import com.fenrevik.customer.architecture.presentation.data.models.AddressModel;

public class AddressBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, AddressBindingModelBuilder {
  /**
   * These four optional callbacks are invoked from handlePostBind, unbind, onVisibilityChanged and
   * onVisibilityStateChanged. Each is compared by presence only in equals, hashCode and the
   * partial rebind.
   */
  private OnModelBoundListener<AddressBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AddressBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AddressBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AddressBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The row's data, compared with equals, so a new AddressModel that is equal to the old one
   * triggers no rebind.
   */
  private AddressModel model;
  /**
   * Either set directly or built from an OnModelClickListener by wrapping it, and bound to the
   * layout as a data variable.
   */
  private View.OnClickListener onClickListener;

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
    if (!(o instanceof AddressBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AddressBindingModel_ that = (AddressBindingModel_) o;
    // Listeners count only as set or unset. Two models with different non-null lambdas are equal,
    // so a fresh listener made on every rebuild does not count as a change in the row.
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
    // Each listener adds 1 when set and 0 otherwise, which matches equals' presence-only test.
    // Only model adds a value-based hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + (onClickListener == null ? 0 : 1);
    return result;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding) {
    // setVariable returns false when the layout declares no variable with this id. Failing loudly
    // here beats binding a row that silently shows nothing.
    if(!dataBinding.setVariable(21, model)) {
      throw new IllegalStateException("The attribute model was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!dataBinding.setVariable(25, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public String toString() {
    return "AddressBindingModel_{"
        + "model=" + model
        + ", onClickListener=" + onClickListener
        + "}" + super.toString();
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This check runs after the bound listener, so a listener that mutates the model during the
    // bind is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
      final int position) {
    // Compares the current state with what was recorded when the model was added. Any setter
    // called in between makes this throw.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
   public AddressBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
   public AddressBindingModel_ model(AddressModel model) {
    // onMutation must run before the field changes so the base class can validate or record the
    // mutation. Every setter below follows the same order.
    onMutation();
    this.model = model;
    return this;
  }

  @Override
   public AddressBindingModel_ onBind(
      OnModelBoundListener<AddressBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
   public AddressBindingModel_ onUnbind(
      OnModelUnboundListener<AddressBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
   public AddressBindingModel_ reset() {
    // Clears all six fields directly. super.reset then restores the base model's own state, such
    // as id and layout.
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
  public AddressBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
   public AddressBindingModel_ onClickListener(
          final OnModelClickListener<AddressBindingModel_, DataBindingHolder> listener) {
    onMutation();
    // Passing null removes the click handler. A non-null listener is wrapped so that a plain view
    // click is reported back with this model and its holder.
    if (listener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
   public AddressBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
   public AddressBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The base unbind runs before the user's unbind callback.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public AddressModel model() {
     return model;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth, final DataBindingHolder object) {
    // The user's callback sees the visibility figures before the base class handles them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
   public AddressBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to diff against, so every variable is
    // set through the full, validating path.
    if (!(previousModel instanceof AddressBindingModel_)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    AddressBindingModel_ that = (AddressBindingModel_) previousModel;
    // Only a changed address is pushed. For example, rebinding an equal AddressModel leaves the
    // view untouched.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      dataBinding.setVariable(21, model);
    }
    // Like equals, this reacts only when the listener appears or disappears. If previous had
    // listener A and this one has B, variable 25 is not set again.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      dataBinding.setVariable(25, onClickListener);
    }
  }

  @Override
   public AddressBindingModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  @Override
   public AddressBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AddressBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
   public AddressBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AddressBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Nullable
  public View.OnClickListener onClickListener() {
     return onClickListener;
  }

  @Override
   public AddressBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
   public AddressBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
   public AddressBindingModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
   public AddressBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
   public AddressBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
   public AddressBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Used when layout(int) was never called.
    return com.fenrevik.customer.R.layout.item_address;
  }
}
