/*
 * Holds one explorer row's state for an Epoxy list: a CarouselSliderDarkModel pushed into the
 * layout's data variable, plus optional bind, unbind and visibility listeners. Setters call
 * onMutation before writing, and equals and hashCode compare data by value and listeners only by
 * whether they are set, which decides when Epoxy's diff rebinds the row. addTo registers the model
 * for debug validation, and the bind hooks check it has not changed since. Binding pushes data in
 * full, or only when it differs from a previous model of this class.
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
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CarouselSliderDarkModel;

/**
 * Epoxy data-binding row drawn with item_explorer; its binding variables are data.
 * Each setter returns this so calls can be chained.
 */
public class ExplorerBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ExplorerBindingModelBuilder {
  /**
   * Optional lifecycle listeners; null means none, and only whether each is set takes part in
   * equals and hashCode.
   */
  private OnModelBoundListener<ExplorerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ExplorerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ExplorerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ExplorerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Row content for the layout's data variable; CarouselSliderDarkModel.equals decides when two
   * rows match and when data is pushed again.
   */
  private CarouselSliderDarkModel data;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registering after the add lets debug validation record this model's state for the bind
    // checks.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ExplorerBindingModel_)) {
      return false;
    }
    // super.equals compares the base model state, such as id and layout, before data.
    if (!super.equals(o)) {
      return false;
    }
    ExplorerBindingModel_ that = (ExplorerBindingModel_) o;
    // Listeners count only by whether they are set, not by identity.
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
    // Null-safe: two null values are equal; otherwise CarouselSliderDarkModel.equals decides.
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each part folds in as result = 31 * result + part, with listeners adding 1 if set; with a
    // base hash of 0, no listeners and null data every step gives 0, and int overflow wraps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    return result;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable with that BR id; that becomes an
    // exception instead of an unbound row.
    if (!binding.setVariable(BR.data, data)) {
      throw new IllegalStateException("The attribute data was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public String toString() {
    return "ExplorerBindingModel_{"
        + "data=" + data
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder dataHolder, int position) {
    // The bound listener runs before the check, so a change it makes to this model fails the
    // check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder dataHolder, final int position) {
    // Any setter called after addTo changes the recorded state and makes this check throw before
    // binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ExplorerBindingModel_ hide() {
    // Returns this concrete type so chained calls keep this class's setters.
    super.hide();
    return this;
  }

  @Override
  public ExplorerBindingModel_ data(CarouselSliderDarkModel data) {
    // onMutation comes before the write so Epoxy can reject a change to a model already added to a
    // controller.
    onMutation();
    this.data = data;
    return this;
  }

  public CarouselSliderDarkModel data() {
    return data;
  }

  @Override
  public ExplorerBindingModel_ onBind(
      OnModelBoundListener<ExplorerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ExplorerBindingModel_ onUnbind(
      OnModelUnboundListener<ExplorerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ExplorerBindingModel_ reset() {
    // Clears this class's fields, then lets the base class reset its own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.data = null;
    super.reset();
    return this;
  }

  @Override
  public ExplorerBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A null previous model or one of another class takes the full push, which also verifies the
    // variable exists.
    if (!(previousModel instanceof ExplorerBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ExplorerBindingModel_ that = (ExplorerBindingModel_) previousModel;
    // Only the variables that changed since the previous model are pushed again.
    if (data != null ? !data.equals(that.data) : that.data != null) {
      binding.setVariable(BR.data, data);
    }
  }

  @Override
  public ExplorerBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ExplorerBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ExplorerBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs before the listener.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingEpoxyModel.DataBindingHolder holder) {
    // The listener runs first, then the base class receives the same measurements.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final DataBindingEpoxyModel.DataBindingHolder holder) {
    // The listener gets the visibility state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ExplorerBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ExplorerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Setting a listener after the model is added counts as a change, since hashCode counts
    // whether it is set.
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ExplorerBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ExplorerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ExplorerBindingModel_ id(long id) {
    // Each id overload lets the base class set the identity and returns this; the multi-part forms
    // fold their parts into one id.
    super.id(id);
    return this;
  }

  @Override
  public ExplorerBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ExplorerBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ExplorerBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ExplorerBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... others) {
    super.id(key, others);
    return this;
  }

  @Override
  public ExplorerBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Used unless layout was given another resource.
    return R.layout.item_explorer;
  }
}
