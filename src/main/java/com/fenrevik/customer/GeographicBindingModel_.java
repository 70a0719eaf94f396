/*
 * Holds the data for one item_geographic list row (a GeographicModel, a visibility flag and a
 * click listener) and writes it into the row's data binding when the controller binds it. Each
 * field setter calls onMutation before changing anything, so a change made after the model is
 * added can be caught by the checks in handlePreBind and handlePostBind. equals and hashCode
 * compare data fields by value but listeners only by presence. The diffing overload of
 * setDataBindingVariables uses the same rule to skip unchanged variables. Optional bound, unbound
 * and visibility listeners are kept here and called from the matching lifecycle hooks.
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
import com.fenrevik.customer.architecture.features.services.data.models.GeographicModel;

public class GeographicBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, GeographicBindingModelBuilder {
  /**
   * Optional callback run after each bind; null means none. Like the other listeners, only whether
   * it is set counts in equals and hashCode.
   */
  private OnModelBoundListener<GeographicBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<GeographicBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<GeographicBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<GeographicBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private GeographicModel model;

  /**
   * Boxed, so null is a value of its own; it is handed to the layout as is, null included.
   */
  private Boolean isVisibleFlag;

  private View.OnClickListener onClickListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, once the controller holds the model, so the model's state at adding
    // is recorded for the later change checks.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GeographicBindingModel_)) {
      return false;
    }
    // Base-class state such as id and layout must match before this class's own fields are
    // compared.
    if (!super.equals(o)) {
      return false;
    }
    GeographicBindingModel_ that = (GeographicBindingModel_) o;
    // Listeners are compared only by null versus non-null, not by identity, so swapping one
    // listener for another does not make two models unequal.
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
    // Uses GeographicModel.equals, so a new but equal instance counts as unchanged.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    if (isVisibleFlag != null ? !isVisibleFlag.equals(that.isVisibleFlag) : that.isVisibleFlag != null) {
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
    // Each listener adds 1 or 0 to keep hashCode consistent with equals; for example, with only
    // the bound listener set, this step gives 31 * base + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + (isVisibleFlag != null ? isVisibleFlag.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the bound layout declares no variable with that id, and that
    // mismatch fails the bind with an exception rather than leaving the row partly bound.
    if(!binding.setVariable(21,model)) {
      throw new IllegalStateException("The attribute model was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(19,isVisibleFlag)) {
      throw new IllegalStateException("The attribute isVisibleFlag was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(25,onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public String toString() {
    return "GeographicBindingModel_{"
        + "model=" + model
        + ", isVisibleFlag=" + isVisibleFlag
        + ", onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    // The bound listener runs before the check, so a change it makes to this model is reported
    // with the bind-call message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
      final int position) {
    // Runs before any variable is written, so a change made between adding and binding is reported
    // with its own message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public GeographicBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public GeographicBindingModel_ isVisibleFlag(Boolean isVisibleFlag) {
    // onMutation runs before the assignment, so its check sees the model before the field changes.
    onMutation();
    this.isVisibleFlag = isVisibleFlag;
    return this;
  }

  @Override
  public GeographicBindingModel_ model(GeographicModel model) {
    onMutation();
    this.model = model;
    return this;
  }

  @Override
  public GeographicBindingModel_ onBind(
      OnModelBoundListener<GeographicBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GeographicBindingModel_ onUnbind(
      OnModelUnboundListener<GeographicBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GeographicBindingModel_ reset() {
    // Clears every field of this class, listeners included, before super.reset clears the base
    // state; unlike the setters, it does not call onMutation.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.model = null;
    this.isVisibleFlag = null;
    this.onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public GeographicBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public GeographicBindingModel_ onClickListener(
      OnModelClickListener<GeographicBindingModel_, DataBindingHolder> onClickListener) {
    onMutation();
    // Null clears the field. Otherwise the model-aware listener is wrapped into a
    // View.OnClickListener, the type the layout's onClickListener variable takes.
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public GeographicBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GeographicBindingModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The unbound listener runs only after super.unbind has finished.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public Boolean isVisibleFlag() {
    return isVisibleFlag;
  }

  public GeographicModel model() {
    return model;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingHolder object) {
    // The listener gets the same values first, then the base class handles them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public GeographicBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GeographicBindingModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  @Override
  public GeographicBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GeographicBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GeographicBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GeographicBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // With no previous model of this class there is nothing to compare, so every variable is set
    // and checked as on a first bind.
    if (!(previousModel instanceof GeographicBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    GeographicBindingModel_ that = (GeographicBindingModel_) previousModel;
    // Only values that differ from the previous model are written, and the setVariable result is
    // not checked here; the ids must stay the same as in the single-argument overload.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      binding.setVariable(21,model);
    }
    if (isVisibleFlag != null ? !isVisibleFlag.equals(that.isVisibleFlag) : that.isVisibleFlag != null) {
      binding.setVariable(19,isVisibleFlag);
    }
    // Matching equals, the listener is written only when it goes from null to non-null or back.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      binding.setVariable(25,onClickListener);
    }
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  /**
   * Each id overload passes its keys to the base class and returns this type, so a call chain can
   * go on with this class's setters.
   */
  @Override
  public GeographicBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GeographicBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GeographicBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GeographicBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GeographicBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public GeographicBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Used unless layout(int) sets another layout; whichever layout is used must declare all three
    // variables, or the first bind throws.
    return R.layout.item_geographic;
  }
}
