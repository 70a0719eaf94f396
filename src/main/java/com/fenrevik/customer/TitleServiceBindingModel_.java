/*
 * Describes one Epoxy list row that shows a TitleServiceModel through data binding, inflating
 * R.layout.item_title_service and pushing the model and a click listener into the binding. Each
 * setter calls onMutation before it writes, and handlePreBind and handlePostBind check that the
 * row's state did not change after it was added to a controller or while it was being bound.
 * Equality compares the model by value but compares each listener only by whether it is set, so
 * two rows that hold different listener instances can compare equal. On a rebind, the two-argument
 * setDataBindingVariables pushes only the variables that differ from the previous row of this
 * type.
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
import com.fenrevik.customer.architecture.features.services.data.models.TitleServiceModel;

public class TitleServiceBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, TitleServiceBindingModelBuilder {
  /**
   * Four optional lifecycle callbacks; each runs only when it is non-null, and equals and hashCode
   * see each one only as set or unset.
   */
  private OnModelBoundListener<TitleServiceBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TitleServiceBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TitleServiceBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TitleServiceBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The value shown by the row; its own equals decides whether two rows match and whether a rebind
   * pushes it again.
   */
  private TitleServiceModel model;

  /**
   * Holds either a plain listener or the wrapper built by the OnModelClickListener overload; both
   * setters write here, so the later call wins.
   */
  private View.OnClickListener onClickListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The base add runs first; addWithDebugValidation then registers the row for the change checks
    // made at bind time.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TitleServiceBindingModel_)) return false;
    // Base fields are compared first, so a row with a different id or layout never matches.
    if (!super.equals(o)) return false;
    TitleServiceBindingModel_ that = (TitleServiceBindingModel_) o;
    // A listener counts only as present or absent: two rows with different non-null bound
    // listeners still pass this check.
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
    // Null-safe comparison: two null models match, but a null and a non-null model do not.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    return (onClickListener == null) == (that.onClickListener == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals so equal rows always hash alike: each set listener adds 1 and each unset one
    // adds 0, so with a bound listener a running value r becomes 31*r+1.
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
    // 21 and 25 are the layout's binding variable ids for model and onClickListener
    if (!binding.setVariable(21, model)) {
            throw new IllegalStateException("The attribute model was defined in your data binding "
                + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the "
                + "layout.");
          }
    if (!binding.setVariable(25, onClickListener)) {
            throw new IllegalStateException("The attribute onClickListener was defined in your data binding "
                + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the "
                + "layout.");
          }
  }

  @Override
  public String toString() {
    return "TitleServiceBindingModel_{"
        + "model=" + model
        + ", onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    // The bound callback runs before the change check, so a setter called from inside the callback
    // is caught by the check that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
      final int position) {
    // Runs before any variable is set and fails if a setter ran after the row was added to the
    // controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    return R.layout.item_title_service;
  }

  @Override
  public TitleServiceBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TitleServiceBindingModel_ model(TitleServiceModel model) {
    // onMutation comes before the write so the base class can refuse a change to a row that is
    // already added to a controller.
    onMutation();
    this.model = model;
    return this;
  }

  @Override
  public TitleServiceBindingModel_ onBind(
      OnModelBoundListener<TitleServiceBindingModel_, DataBindingHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public TitleServiceBindingModel_ onUnbind(
      OnModelUnboundListener<TitleServiceBindingModel_, DataBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public TitleServiceBindingModel_ reset() {
    // Clears this class's fields before the base fields, so the row returns to its unset state and
    // can be filled again.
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
  public TitleServiceBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TitleServiceBindingModel_ onClickListener(
      final OnModelClickListener<TitleServiceBindingModel_, DataBindingHolder> onClickListener) {
    onMutation();
    // A null listener clears the field instead of wrapping null; otherwise the wrapper passes the
    // row and its holder to the callback on each click.
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
    this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public TitleServiceBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TitleServiceBindingModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The unbound callback runs only after the base class has finished its own unbinding.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public TitleServiceModel model() {
    return model;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingHolder object) {
    // The row's own callback runs before the base handler; the same order holds for visibility
    // state changes.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TitleServiceBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous row of another type, or none, gets a full bind through the one-argument version,
    // including its missing-variable checks.
    if (!(previousModel instanceof TitleServiceBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    TitleServiceBindingModel_ that = (TitleServiceBindingModel_) previousModel;
    // Only changed values are pushed, so an equal model is left as it is in the binding.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      binding.setVariable(21, model);
    }
    // The listener is pushed again only when it goes from set to unset or back; swapping one
    // non-null listener for another skips the call, matching equals.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      binding.setVariable(25, onClickListener);
    }
  }

  @Override
  public TitleServiceBindingModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    // Stores the plain listener as it is, replacing any wrapped listener set through the other
    // overload.
    this.onClickListener = onClickListener;
    return this;
  }

  @Override
  public TitleServiceBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleServiceBindingModel_, DataBindingHolder> onVisibilityChanged) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public TitleServiceBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleServiceBindingModel_, DataBindingHolder> onVisibilityStateChanged) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public TitleServiceBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TitleServiceBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TitleServiceBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TitleServiceBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TitleServiceBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TitleServiceBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
