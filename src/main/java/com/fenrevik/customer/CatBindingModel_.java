/*
 * Describes one list row for an Epoxy controller that shows a CategoryModel through data binding,
 * with an optional click listener and optional bind, unbind and visibility callbacks. Each setter
 * calls onMutation before storing its value and returns the same instance, so calls can be
 * chained. After the model is added to a controller, handlePreBind and handlePostBind check that
 * its state has not changed since. equals and hashCode compare the CategoryModel by value but
 * compare listeners only by whether they are set. On a rebind, setDataBindingVariables pushes only
 * the variables that differ from the previous model of the same class.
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
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CategoryModel;

public class CatBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, CatBindingModelBuilder   {
  /**
   * These four callbacks are optional; null means not set, and only whether each is set takes part
   * in equals and hashCode.
   */
  private OnModelBoundListener<CatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private CategoryModel model;

  /**
   * Holds either a listener passed in directly or a wrapper built around an OnModelClickListener;
   * null clears it.
   */
  private View.OnClickListener onClickListener;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base add so the checks in handlePreBind and handlePostBind have the state at
    // the time of adding to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CatBindingModel_)) return false;
    if (!super.equals(o)) return false;
    CatBindingModel_ that = (CatBindingModel_) o;
    // Listeners count as equal whenever both are set or both are null, so two models with
    // different non-null listeners still compare equal.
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
    // The CategoryModel is compared with its own equals, and two null models are equal.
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
    // Mirrors equals so that equal models hash alike: each listener adds 1 if set and 0 if not,
    // and a null model adds 0.
    int result = super.hashCode();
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
      // setVariable returns false when the layout has no variable with that id, and that is
      // treated as a setup error instead of being ignored.
      throw new IllegalStateException("The attribute model was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(25, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public String toString() {
    return "CatBindingModel_{"
        + "model=" + model
        + ", onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder dataHolder, int position) {
    // The bound listener runs before the check, so a listener that changes this model during bind
    // makes the check fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder dataHolder, final int position) {
    // Catches any change made between adding the model to the controller and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CatBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CatBindingModel_ model(CategoryModel model) {
    // onMutation runs before each setter stores its value, so the base class can react to a change
    // made after the model was added.
    onMutation();
    this.model = model;
    return this;
  }

  @Override
  public CatBindingModel_ onBind(OnModelBoundListener<CatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CatBindingModel_ onUnbind(OnModelUnboundListener<CatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CatBindingModel_ reset() {
    // Clears every field to null and then lets the base class reset its own state, leaving the
    // model as if newly made.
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
  public CatBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CatBindingModel_ onClickListener(
      OnModelClickListener<CatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener) {
    onMutation();
    // A null listener clears the field; otherwise it is wrapped into a View.OnClickListener, the
    // type this field and the binding variable hold, so the callback also receives this model and
    // its holder.
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public CatBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CatBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder dataHolder) {
    super.unbind(dataHolder);
    // The unbind listener runs after the base unbind has finished.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataHolder);
    }
  }

  public CategoryModel model() {
    return model;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final DataBindingEpoxyModel.DataBindingHolder dataHolder) {
    // The listener is told first, then the base class handles the same event.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataHolder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingEpoxyModel.DataBindingHolder dataHolder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataHolder);
  }

  @Override
  public CatBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // When the previous model is of another class no field can be compared, so every variable is
    // set as on a first bind.
    if (!(previousModel instanceof CatBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    CatBindingModel_ that = (CatBindingModel_) previousModel;
    // Only changed variables are pushed: the model when equals says it differs, the click listener
    // only when it changes between null and non-null.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      binding.setVariable(21, model);
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      binding.setVariable(25, onClickListener);
    }
  }

  @Override
  public CatBindingModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    // Stored as given, without wrapping, unlike the OnModelClickListener overload.
    this.onClickListener = onClickListener;
    return this;
  }

  @Override
  public CatBindingModel_ onVisibilityChanged(OnModelVisibilityChangedListener<CatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CatBindingModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }


  /**
   * Each id overload delegates to the base class and returns this, so chained calls keep this
   * class's type.
   */
  @Override
public CatBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
public CatBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
public CatBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
public CatBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
public CatBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
public CatBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
  /**
   * The base class falls back to this layout when layout() has not been called.
   */
  @LayoutRes
  @Override
  public int getDefaultLayout() {
    return R.layout.item_cat;
  }
}
