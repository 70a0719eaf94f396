/*
 * Describes one Epoxy list item that inflates R.layout.item_creators and pushes a CreatorModel and
 * a click listener into that item's data binding. Each setter calls onMutation before it stores a
 * value and then returns this, so calls chain and late changes can be caught by the base class's
 * state checks. equals and hashCode drive Epoxy's diffing: data is compared by value, while
 * listeners count only by whether they are set. On rebind, the two-argument
 * setDataBindingVariables pushes only the variables that differ from the previous model, and the
 * lifecycle and visibility callbacks are forwarded to optional listeners.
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
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CreatorModel;

public class CreatorsBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, CreatorsBindingModelBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged; each is null until set, and reset() clears all four.
   */
  private OnModelBoundListener<CreatorsBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CreatorsBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CreatorsBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CreatorsBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Item content; null is allowed and is handed to the binding as is.
   */
  private CreatorModel data;

  /**
   * Holds either a plain View listener or a WrappedEpoxyModelClickListener built from a
   * model-aware listener; whichever onClickListener overload was called last wins.
   */
  private View.OnClickListener onClickListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the model has been added, so the debug validation sees it inside the controller.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CreatorsBindingModel_)) return false;
    if (!super.equals(o)) return false;
    CreatorsBindingModel_ that = (CreatorsBindingModel_) o;
    // Listeners count only by presence, so swapping one non-null listener for another leaves the
    // models equal, and Epoxy will not rebind for that change alone.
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
    // data is the only field compared by value, through CreatorModel.equals.
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0, so two models that differ only in whether
    // onClickListener is set differ by exactly 1 in the last step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (onClickListener == null ? 0 : 1);
    return result;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable under the given id; that
    // failure is raised as an IllegalStateException instead of being skipped.
    if (!binding.setVariable(9, data)) {
      throw new IllegalStateException("The attribute data was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(25, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public String toString() {
    return "CreatorsBindingModel_{"
        + "data=" + data
        + ", onClickListener=" + onClickListener
        + "}" + super.toString();
  }

  @Override
  public CreatorsBindingModel_ data(CreatorModel data) {
    // Called before the write so that a change made after the model was added to a controller can
    // be detected.
    onMutation();
    this.data = data;
    return this;
  }

  @Override
  public void handlePostBind(final DataBindingHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // Runs after the bound listener, so a listener that mutates the model is caught here and the
    // position is reported with it.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final DataBindingHolder holder,
      final int position) {
    // Catches a change made between addTo and the start of binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CreatorsBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CreatorsBindingModel_ onBind(
      OnModelBoundListener<CreatorsBindingModel_, DataBindingHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public CreatorsBindingModel_ onUnbind(
      OnModelUnboundListener<CreatorsBindingModel_, DataBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public CreatorsBindingModel_ reset() {
    // Clears every field this class owns before the base class resets its own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.data = null;
    this.onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public CreatorsBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CreatorsBindingModel_ onClickListener(
      final OnModelClickListener<CreatorsBindingModel_, DataBindingHolder> onClickListener_) {
    onMutation();
    // A null model listener clears the click listener; otherwise the listener is wrapped so that a
    // View click reaches it together with the model and holder.
    if (onClickListener_ == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener_);
    }
    return this;
  }

  @Override
  public CreatorsBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CreatorsBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The base unbind runs before the listener, the reverse of the visibility methods below, which
    // call their listener first.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  public CreatorModel data() {
    return data;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingHolder holder) {
    // The listener is notified before the base class handles the same event.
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
  public CreatorsBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to compare against, so every variable
    // is set.
    if (!(previousModel instanceof CreatorsBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    CreatorsBindingModel_ that = (CreatorsBindingModel_) previousModel;
    // Uses the same tests as equals: data is set again only when it differs by value, and the
    // click listener only when it changed between null and non-null, so a different non-null
    // listener is not pushed; setVariable results are not checked here.
    if (data != null ? !data.equals(that.data) : that.data != null) {
      binding.setVariable(9, data);
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      binding.setVariable(25, onClickListener);
    }
  }

  @Override
  public CreatorsBindingModel_ onClickListener(View.OnClickListener onClick) {
    onMutation();
    // Replaces any wrapped model listener that the other overload may have stored.
    this.onClickListener = onClick;
    return this;
  }

  @Override
  public CreatorsBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CreatorsBindingModel_, DataBindingHolder> onVisibilityChanged) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public CreatorsBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CreatorsBindingModel_, DataBindingHolder> onVisibilityStateChanged) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public CreatorsBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CreatorsBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CreatorsBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CreatorsBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CreatorsBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CreatorsBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Layout used when layout(int) has not been called.
    return R.layout.item_creators;
  }
}
