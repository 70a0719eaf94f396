/*
 * Represents one list item that shows a PolicyModel and an optional click listener through data
 * binding, inflating R.layout.item_info unless another layout is set. Each fluent setter calls
 * onMutation before storing its value, so changes made after the model is added to a controller
 * are caught by validateStateHasNotChangedSinceAdded in handlePreBind and handlePostBind. On bind,
 * setDataBindingVariables pushes model and onClickListener into the layout's binding; when the
 * previous model is also an InfoBindingModel_, only changed values are pushed. equals and hashCode
 * compare the PolicyModel by value but every listener only by whether it is set.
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
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.PolicyModel;

/**
 * Model for which data bindings are generated.
 */
public class InfoBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, InfoBindingModelBuilder {
  /**
   * Each listener field is set only by its fluent setter, cleared by reset, and stays null when
   * unused; bind, unbind and visibility callbacks check for null before calling it.
   */
  private OnModelBoundListener<InfoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<InfoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<InfoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<InfoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Sent to the layout as data variable 21 and compared with equals both for model equality and
   * for partial rebinding.
   */
  private PolicyModel model;
  /**
   * Holds either the listener passed directly or a WrappedEpoxyModelClickListener built from the
   * OnModelClickListener overload; sent to the layout as data variable 25.
   */
  private View.OnClickListener onClickListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The base addTo runs first, then addWithDebugValidation runs its add-time checks against the
    // same controller.
    addWithDebugValidation(controller);
  }


  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof InfoBindingModel_)) return false;
    // Base-class state is compared before any field here, so a mismatch there ends the check
    // early.
    if (!super.equals(o)) return false;
    InfoBindingModel_ that = (InfoBindingModel_) o;
    // Listeners count only by presence: two models holding different non-null listeners, such as a
    // lambda recreated on each build, are still equal.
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
    // Null-aware value comparison: both null counts as equal, exactly one null as different.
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
    // Mirrors equals so equal models hash equally; each listener adds 1 when set and 0 when null,
    // and a null model adds 0.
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
    // 21 and 25 are the layout's data binding variable ids for model and onClickListener
    if (!binding.setVariable(21, model)) {
      // setVariable returns false when the layout declares no matching variable, so a layout
      // missing it fails at the first bind.
      throw new IllegalStateException("The attribute model was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(25, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public String toString() {
    // Prints this class's two fields, then appends the base class's own text.
    return "InfoBindingModel_{" +
        "model=" + model +
        ", onClickListener=" + onClickListener +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the check below, so a listener that calls a setter here,
      // and thus onMutation, is reported as changing the model during bind.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object,
      final int position) {
    // Catches a setter called after addTo but before the view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public InfoBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public InfoBindingModel_ model(PolicyModel model) {
    // onMutation precedes the assignment in every setter so that a change to an already added
    // model is detected.
    onMutation();
    this.model = model;
    return this;
  }

  public PolicyModel model() {
    return model;
  }

  @Override
  public InfoBindingModel_ onBind(OnModelBoundListener<InfoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public InfoBindingModel_ onUnbind(OnModelUnboundListener<InfoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public InfoBindingModel_ reset() {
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
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base unbind runs before the unbound listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public InfoBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public InfoBindingModel_ onClickListener(OnModelClickListener<InfoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener) {
    onMutation();
    // Null clears the listener; otherwise the OnModelClickListener is wrapped so the layout
    // receives a View.OnClickListener.
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    // The user's listener is told before the base class handles the visibility change.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    // As with onVisibilityChanged, the listener runs before the base handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public InfoBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InfoBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InfoBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // With no previous model of this class to compare against, every variable is bound and the
    // missing-variable checks apply.
    if (!(previousModel instanceof InfoBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    InfoBindingModel_ that = (InfoBindingModel_) previousModel;
    // Rebinds only what differs: if the previous PolicyModel is equal and the listener went from
    // null to set, only variable 25 is set; setVariable's result is not checked here.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      binding.setVariable(21, model);
    }
    // Only a change in presence rebinds; when both are non-null the view keeps the listener bound
    // earlier.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      binding.setVariable(25, onClickListener);
    }
  }

  @Override
  public InfoBindingModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    // Stored as given, without wrapping, so the layout receives this exact listener.
    this.onClickListener = onClickListener;
    return this;
  }

  @Override
  public InfoBindingModel_ onVisibilityChanged(OnModelVisibilityChangedListener<InfoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public InfoBindingModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InfoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  /**
   * Returns the stored listener, which is the wrapper when the OnModelClickListener overload was
   * used.
   */
  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public InfoBindingModel_ id(long id) {
    // Each id overload delegates to the base class and returns this class's type so calls can be
    // chained with its setters.
    super.id(id);
    return this;
  }

  @Override
  public InfoBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InfoBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InfoBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InfoBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public InfoBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Used when layout(int) has not been called.
    return R.layout.item_info;
  }
}
