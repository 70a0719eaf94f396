/*
 * Describes one list row bound through Android data binding to the item_title_cat layout, carrying
 * a TitleFunModel and a click listener as layout variables. Callers set it up through chained
 * setters, each of which calls onMutation before storing its value and returns the same instance.
 * Epoxy then calls addTo, handlePreBind, setDataBindingVariables, handlePostBind and later unbind,
 * and the optional bound, unbound and visibility listeners fire at those points. equals and
 * hashCode compare data by value but listeners only by whether they are set. The two-argument
 * setDataBindingVariables uses the same comparison to skip rebinding unchanged variables.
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
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.TitleFunModel;

public class TitleCatBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, TitleCatBindingModelBuilder {
  /**
   * Optional callbacks fired from handlePostBind, unbind, onVisibilityStateChanged and
   * onVisibilityChanged respectively; each stays null until its setter is called, and a null value
   * skips that callback.
   */
  private OnModelBoundListener<TitleCatBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TitleCatBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TitleCatBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TitleCatBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Row content handed to the layout's data variable; it may be null, in which case null is bound.
   */
  private TitleFunModel data;

  /**
   * Click handler handed to the layout, set either directly or as a wrapper around a model-aware
   * listener, and cleared by reset.
   */
  private View.OnClickListener onClickListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class registers the model with the controller first; addWithDebugValidation
    // follows, so the later validateStateHasNotChangedSinceAdded checks compare against the state
    // the model had when it was added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    // The bound listener runs before the validation, so a listener that changes this model during
    // bind is reported with the bind-call message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
      final int position) {
    // Fails if any setter changed the model after addTo but before this bind began.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public TitleCatBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TitleCatBindingModel_ onBind(
      OnModelBoundListener<TitleCatBindingModel_, DataBindingHolder> listener) {
    // As in every setter here, onMutation runs before the field is assigned, so Epoxy can react to
    // a change on a model it already holds.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TitleCatBindingModel_ onUnbind(
      OnModelUnboundListener<TitleCatBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TitleCatBindingModel_ reset() {
    // Clears every field this class adds, then lets the base class reset its own state.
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
  public TitleCatBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TitleCatBindingModel_ onClickListener(
      OnModelClickListener<TitleCatBindingModel_, DataBindingHolder> onClickListener) {
    onMutation();
    // A null model-aware listener clears the click handler; otherwise it is wrapped into a plain
    // View.OnClickListener, so the layout variable gets one type either way. Setting this replaces
    // any listener given through the View.OnClickListener overload, and the reverse also holds.
    if (onClickListener == null)  {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public TitleCatBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TitleCatBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The base unbind runs before the unbound listener is told, the opposite order to post-bind,
    // where the listener comes first.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Returns the stored row content, or null if data was never set or reset cleared it.
   */
  public TitleFunModel data() {
    return data;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingHolder object) {
    // The user listener is notified first, then the base implementation.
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
  public TitleCatBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @LayoutRes
  @Override
  public int getDefaultLayout() {
    // Used as the layout whenever layout(int) has not supplied another resource.
    return R.layout.item_title_cat;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the inflated layout declares no variable with that id, and
    // that case becomes an exception instead of a silently empty row. data is set before
    // onClickListener.
    if(!binding.setVariable(9, data)) {
      throw new IllegalStateException("The attribute data was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(25, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public String toString() {
    return "TitleCatBindingModel_{"
        + "data=" + data
        + ", onClickListener=" + onClickListener
        + "}" + super.toString();
  }

  @Override
  public TitleCatBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TitleCatBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TitleCatBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TitleCatBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TitleCatBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TitleCatBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TitleCatBindingModel_ data(TitleFunModel data) {
    onMutation();
    this.data = data;
    return this;
  }

  /**
   * Rebinding to a view: only the variables that changed since the previous model are set again.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to compare against, so every variable
    // is set from scratch.
    if (!(previousModel instanceof TitleCatBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    TitleCatBindingModel_ that = (TitleCatBindingModel_) previousModel;
    // data is compared with equals, and two nulls count as equal. For example, previous data null
    // and new data non-null rebinds it, while two equal instances skip the call.
    if (this.data == null ? that.data != null : !this.data.equals(that.data)) {
      binding.setVariable(9, data);
    }
    // The listener is rebound only when it goes from set to unset or back, matching the
    // presence-only comparison in equals; a different listener with the same nullness is not
    // pushed to the layout here.
    if ((this.onClickListener == null) != (that.onClickListener == null)) {
      binding.setVariable(25, onClickListener);
    }
  }

  @Override
  public TitleCatBindingModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  @Override
  public TitleCatBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleCatBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TitleCatBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleCatBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Any object of another type is unequal, and the base class's comparison must also pass.
    if (!(o instanceof TitleCatBindingModel_)) return false;
    if (!super.equals(o)) return false;

    TitleCatBindingModel_ that = (TitleCatBindingModel_) o;
    // Listeners are compared only by presence, so two models whose listeners are different objects
    // but both set count as equal.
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
    int result = super.hashCode();
    // Mirrors equals: each listener adds only 1 or 0, and data adds its own hash. For example,
    // with super.hashCode() of 0, no listeners, null data and a click listener set, each step
    // multiplies 0 by 31 and the last adds 1, giving 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }
}
