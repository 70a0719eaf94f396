/*
 * Describes one Epoxy list item that shows a CommerceCategoryModel through data binding, with an
 * optional click handler and optional bind, unbind and visibility listeners. Each fluent setter
 * calls onMutation before storing its value, and the controller adds the model through addTo. When
 * the item is bound, setDataBindingVariables writes the model and click handler into the layout's
 * variables. It writes all of them, or, when given a previous model of this class, only the ones
 * that differ. equals and hashCode compare the data by value but each listener only by whether it
 * is set, and Epoxy uses this both for diffing and for its checks that the model did not change
 * after being added.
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
import com.fenrevik.customer.architecture.features.feed.data.models.CommerceCategoryModel;

public class CommerceCategoryDialogBindingModel_ extends DataBindingEpoxyModel
      implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, CommerceCategoryDialogBindingModelBuilder {
  private OnModelBoundListener<CommerceCategoryDialogBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CommerceCategoryDialogBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CommerceCategoryDialogBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CommerceCategoryDialogBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * The item's data, compared by value in equals and written to the binding again only when it
   * differs from the previous model's.
   */
  private CommerceCategoryModel model;
  /**
   * Click handler for the layout. It is set directly, or built by wrapping a model-aware listener,
   * and is null when cleared.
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
    if (!(o instanceof CommerceCategoryDialogBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CommerceCategoryDialogBindingModel_ that = (CommerceCategoryDialogBindingModel_) o;
    // Listeners are compared only by presence, not identity, so a controller that passes a fresh
    // lambda on each build still produces an equal model. Replacing one non-null listener with
    // another is therefore not seen as a change.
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
    // Null-safe value comparison: two null models are equal, but a null and a non-null model are
    // not.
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
    // Mirrors equals: each listener adds 1 or 0 by presence and only the model adds its own hash,
    // so models that are equal also hash alike.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (model != null ? model.hashCode() : 0);
    _result = 31 * _result + (onClickListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // 21 and 25 are the layout's binding variable ids for model and onClickListener
    if (!binding.setVariable(21, model)) {
      // setVariable returns false when the layout has no variable with that id, and this is turned
      // into an exception that names the missing attribute.
      throw new IllegalStateException("The attribute model was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(25, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public String toString() {
    return "CommerceCategoryDialogBindingModel_{"
        + "model=" + model
        + ", onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    // The bound listener runs before the check, so a change made during binding, including one
    // made by the listener, is reported with the message below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
      final int position) {
    // This runs before anything is written to the layout, so a change made between adding and
    // binding is reported first.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CommerceCategoryDialogBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CommerceCategoryDialogBindingModel_ model(CommerceCategoryModel model) {
    // onMutation comes before every field write so Epoxy can reject changes to a model that is
    // already added to a controller.
    onMutation();
    this.model = model;
    return this;
  }

  @Override
  public CommerceCategoryDialogBindingModel_ onBind(
      OnModelBoundListener<CommerceCategoryDialogBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CommerceCategoryDialogBindingModel_ onUnbind(
      OnModelUnboundListener<CommerceCategoryDialogBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CommerceCategoryDialogBindingModel_ reset() {
    // Clears every field this class owns before the base class resets its own state.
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
  public CommerceCategoryDialogBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CommerceCategoryDialogBindingModel_ onClickListener(
      final OnModelClickListener<CommerceCategoryDialogBindingModel_, DataBindingHolder> onClickListener_) {
    onMutation();
    // A null argument clears the handler. Otherwise the listener is wrapped so that a plain View
    // click reaches it together with this model and its holder.
    if (onClickListener_ == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener_);
    }
    return this;
  }

  @Override
  public CommerceCategoryDialogBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CommerceCategoryDialogBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback_) {
    super.spanSizeOverride(spanSizeCallback_);
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The base class unbinds before the unbound listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * @return The current value set by {@link #model(CommerceCategoryModel)}
   */
  public CommerceCategoryModel model() {
    return model;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingHolder object) {
    // The listener is notified before the base class handles the same event.
    // onVisibilityStateChanged follows the same order.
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
  public CommerceCategoryDialogBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // With no previous model of this class there is nothing to compare against, so every variable
    // is set and checked.
    if (!(previousModel instanceof CommerceCategoryDialogBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    CommerceCategoryDialogBindingModel_ that = (CommerceCategoryDialogBindingModel_) previousModel;
    // Only values that differ from the previous model are written again. The click handler is
    // rebound only when exactly one of the two is null, which matches the rule in equals.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      binding.setVariable(21, model);
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      binding.setVariable(25, onClickListener);
    }
  }

  @Override
  public CommerceCategoryDialogBindingModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    // Stores the listener as given and replaces any wrapped listener set through the other
    // overload.
    this.onClickListener = onClickListener;
    return this;
  }

  @Override
  public CommerceCategoryDialogBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CommerceCategoryDialogBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CommerceCategoryDialogBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CommerceCategoryDialogBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * @return The current value set by {@link #onClickListener(View.OnClickListener)}
   */
  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public CommerceCategoryDialogBindingModel_ id(long id) {
    // Each id overload passes its arguments to the base class and returns this so calls can be
    // chained.
    super.id(id);
    return this;
  }

  @Override
  public CommerceCategoryDialogBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CommerceCategoryDialogBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CommerceCategoryDialogBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CommerceCategoryDialogBindingModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CommerceCategoryDialogBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Used when no layout(int) call sets another layout. The layout must declare both variables
    // written in setDataBindingVariables, or binding throws.
    return R.layout.item_commerce_category_dialog;
  }
}
