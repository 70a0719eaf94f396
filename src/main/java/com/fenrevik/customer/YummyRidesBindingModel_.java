/*
 * Describes one list row for an Epoxy controller that shows a ServiceModel and a click listener
 * through a data-binding layout, by default R.layout.item_yummy_rides. Callers chain the setters,
 * each of which calls onMutation before storing its value, and then add the model to a controller
 * with addTo. On binding, setDataBindingVariables pushes model and onClickListener into the
 * layout's binding. It pushes both values, or, when given a previously bound model of the same
 * class, only the values that differ. The bound, unbound and visibility hooks forward to optional
 * listeners held in fields, and equals and hashCode decide whether Epoxy sees a row as changed.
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
import com.fenrevik.customer.architecture.features.services.data.models.ServiceModel;

public class YummyRidesBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, YummyRidesBindingModelBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind and the two visibility setters; each stays
   * null until set and is cleared by reset.
   */
  private OnModelBoundListener<YummyRidesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<YummyRidesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<YummyRidesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<YummyRidesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Row content passed to the layout binding; it is compared by value in equals, hashCode and the
   * partial rebind.
   */
  private ServiceModel model;
  /**
   * Holds either a plain listener or a WrappedEpoxyModelClickListener made from an
   * OnModelClickListener; only whether it is null counts in equals, hashCode and the partial
   * rebind.
   */
  private View.OnClickListener onClickListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation records the model's state at the moment it is added, so handlePreBind
    // and handlePostBind can detect later changes.
    addWithDebugValidation(controller);
  }

  /**
   * Listeners are compared only by whether they are null, so replacing one non-null listener with
   * another leaves two models equal; the ServiceModel is the only field compared with equals, and
   * base class state is checked first through super.equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof YummyRidesBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    YummyRidesBindingModel_ that = (YummyRidesBindingModel_) o;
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

  /**
   * Mirrors equals: each listener adds 1 or 0, so listener identity never affects the hash; for
   * example, a model whose last step sees a set onClickListener ends with 31 times the running
   * result plus 1, while a null ServiceModel adds 0.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Full bind: setVariable returns false when the layout declares no variable for that id, and
   * this becomes an IllegalStateException naming the attribute, so the layout must declare both
   * model and onClickListener.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(21, model)) {
      throw new IllegalStateException("The attribute model was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(25, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public String toString() {
    return "YummyRidesBindingModel_{"
        + "model=" + model
        + ", onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }

  /**
   * Calls the bound listener first and then checks the state recorded at addTo, so a listener that
   * mutates the model makes the check throw.
   */
  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Runs before binding and throws if any setter changed the model after addTo.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public YummyRidesBindingModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Like every setter here, calls onMutation before assigning, which lets Epoxy reject changes to
   * a model already added to a controller, and returns this for chaining.
   */
  @Override
  public YummyRidesBindingModel_ model(ServiceModel model) {
    onMutation();
    this.model = model;
    return this;
  }

  @Override
  public YummyRidesBindingModel_ onBind(OnModelBoundListener<YummyRidesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public YummyRidesBindingModel_ onUnbind(OnModelUnboundListener<YummyRidesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Clears this class's fields and then lets super.reset clear the base class state, so the model
   * returns to its unset form.
   */
  @Override
  public YummyRidesBindingModel_ reset() {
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
  public YummyRidesBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * A null argument clears the listener; any other is wrapped so that it can be stored as a
   * View.OnClickListener, replacing whatever the other overload set.
   */
  @Override
  public YummyRidesBindingModel_ onClickListener(
      OnModelClickListener<YummyRidesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener) {
    onMutation();
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public YummyRidesBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public YummyRidesBindingModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  /**
   * The superclass unbind runs before the unbound listener is notified.
   */
  @Override
  public void unbind(DataBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public ServiceModel model() {
    return model;
  }

  /**
   * The listener hears of the change before the superclass handler runs; onVisibilityStateChanged
   * keeps the same order.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth, DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public YummyRidesBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Partial rebind: when there is no previous model of this class, it falls back to the full bind.
   * Otherwise model is set again only when it differs by equals from the previous one, and
   * onClickListener only when exactly one side is null, so swapping one non-null listener for
   * another does not rebind it. Unlike the full bind, this path ignores the result of setVariable.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof YummyRidesBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    YummyRidesBindingModel_ that = (YummyRidesBindingModel_) previousModel;
    if (model != null ? !model.equals(that.model) : that.model != null) {
      binding.setVariable(21, model);
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      binding.setVariable(25, onClickListener);
    }
  }

  @Override
  public YummyRidesBindingModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  @Override
  public YummyRidesBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<YummyRidesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChanged) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public YummyRidesBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<YummyRidesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChanged) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  /**
   * The id overloads only delegate to the superclass and return this, so calls can be chained.
   */
  @Override
  public YummyRidesBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public YummyRidesBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public YummyRidesBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public YummyRidesBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public YummyRidesBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... others) {
    super.id(key, others);
    return this;
  }

  @Override
  public YummyRidesBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Layout Epoxy uses when layout() has not set another.
   */
  @Override
  @LayoutRes
  public int getDefaultLayout() {
    return R.layout.item_yummy_rides;
  }
}
