/*
 * Describes one row of an Epoxy list that shows the item_ticket_fun layout through data binding,
 * holding an ExperiencePriceModel and three click listeners as layout variables. Callers chain the
 * setters, each of which calls onMutation before writing, and then add the model to an
 * EpoxyController. When a row is bound, the values are pushed into the ViewDataBinding, either all
 * of them or only those that differ from the previously bound model. The bound, unbound and
 * visibility listeners run around the base class behaviour. equals and hashCode compare the price
 * model by value but the listeners only by whether each is set.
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
import com.fenrevik.customer.architecture.data.models.ExperiencePriceModel;

public class TicketFunBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, TicketFunBindingModelBuilder {
  /**
   * Optional callback invoked from handlePostBind after each bind; null means none is run.
   */
  private OnModelBoundListener<TicketFunBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback invoked from unbind once the base class has unbound the holder.
   */
  private OnModelUnboundListener<TicketFunBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional callback for visibility state changes, run before the base class handler.
   */
  private OnModelVisibilityStateChangedListener<TicketFunBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional callback for visible size changes, run before the base class handler.
   */
  private OnModelVisibilityChangedListener<TicketFunBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Data pushed to the layout; the only field compared by value in equals, hashCode and the
   * diffing bind.
   */
  private ExperiencePriceModel model;

  /**
   * Layout click listener. It can be set directly or as a wrapped model click listener, and it is
   * compared only by whether it is set.
   */
  private View.OnClickListener onClickListener;

  private View.OnClickListener onClickListenerMore;

  private View.OnClickListener onClickListenerMinus;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TicketFunBindingModel_)) return false;
    if (!super.equals(o)) return false;
    TicketFunBindingModel_ that = (TicketFunBindingModel_) o;
    // Listeners count only by being set or unset, so replacing one non-null listener with another
    // leaves two models equal.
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
    // The price model is compared with its own equals; two null models count as equal.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    if ((onClickListenerMore == null) != (that.onClickListenerMore == null)) {
      return false;
    }
    if ((onClickListenerMinus == null) != (that.onClickListenerMinus == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 if set and 0 if not, and the model adds its own hash,
    // each folded in with 31. For example, with base hash h and every field null, the result is h
    // times 31 to the eighth power, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    result = 31 * result + (onClickListenerMore != null ? 1 : 0);
    result = 31 * result + (onClickListenerMinus != null ? 1 : 0);
    return result;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // Full bind: each value goes to a fixed layout variable id, and the diffing overload uses the
    // same id for each field. A false return from setVariable means the layout lacks that variable
    // and is turned into an IllegalStateException, so the layout must declare all four.
    if (!binding.setVariable(21, model)) {
      throw new IllegalStateException("The attribute model was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(25, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(29, onClickListenerMore)) {
      throw new IllegalStateException("The attribute onClickListenerMore was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(28, onClickListenerMinus)) {
      throw new IllegalStateException("The attribute onClickListenerMinus was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public String toString() {
    return "TicketFunBindingModel_{"
        + "model=" + model
        + ", onClickListener=" + onClickListener
        + ", onClickListenerMore=" + onClickListenerMore
        + ", onClickListenerMinus=" + onClickListenerMinus
        + "}"
        + super.toString();
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Layout inflated unless layout() sets another resource.
    return R.layout.item_ticket_fun;
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // Checks before binding that nothing changed on this model since it was added to the
    // controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public TicketFunBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TicketFunBindingModel_ model(ExperiencePriceModel model) {
    // Every setter calls onMutation before writing, letting the base class react to changes made
    // after the model was added.
    onMutation();
    this.model = model;
    return this;
  }

  public ExperiencePriceModel model() {
    return model;
  }

  @Override
  public TicketFunBindingModel_ onBind(
      OnModelBoundListener<TicketFunBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TicketFunBindingModel_ onUnbind(
      OnModelUnboundListener<TicketFunBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TicketFunBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TicketFunBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TicketFunBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TicketFunBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TicketFunBindingModel_ reset() {
    // Clears every field this class owns before the base reset, so a reused instance carries no
    // listener or data from an earlier use.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.model = null;
    this.onClickListener = null;
    this.onClickListenerMore = null;
    this.onClickListenerMinus = null;
    super.reset();
    return this;
  }

  @Override
  public TicketFunBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TicketFunBindingModel_ onClickListener(OnModelClickListener<TicketFunBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener) {
    onMutation();
    // The model-aware listener is wrapped so the layout still receives a plain
    // View.OnClickListener; null clears the field instead of wrapping null.
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public TicketFunBindingModel_ onClickListener(
      View.OnClickListener onClickListener) {
    // Stored as given, replacing any wrapped listener set through the other overload.
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public TicketFunBindingModel_ onClickListenerMinus(OnModelClickListener<TicketFunBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListenerMinus) {
    // Same wrapping as onClickListener: null clears the field, anything else is wrapped for the
    // layout.
    onMutation();
    if (onClickListenerMinus == null) {
      this.onClickListenerMinus = null;
    } else {
      this.onClickListenerMinus = new WrappedEpoxyModelClickListener<>(onClickListenerMinus);
    }
    return this;
  }

  @Override
  public TicketFunBindingModel_ onClickListenerMinus(
      View.OnClickListener onClickListenerMinus) {
    // Stored as given, overwriting any wrapped minus listener.
    onMutation();
    this.onClickListenerMinus = onClickListenerMinus;
    return this;
  }

  public View.OnClickListener onClickListenerMinus() {
    return onClickListenerMinus;
  }

  @Override
  public TicketFunBindingModel_ onClickListenerMore(OnModelClickListener<TicketFunBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListenerMore) {
    // Same wrapping as onClickListener: null clears the field, anything else is wrapped for the
    // layout.
    onMutation();
    if (onClickListenerMore == null) {
      this.onClickListenerMore = null;
    } else {
      this.onClickListenerMore = new WrappedEpoxyModelClickListener<>(onClickListenerMore);
    }
    return this;
  }

  @Override
  public TicketFunBindingModel_ onClickListenerMore(
      View.OnClickListener onClickListenerMore) {
    // Stored as given, overwriting any wrapped more listener.
    onMutation();
    this.onClickListenerMore = onClickListenerMore;
    return this;
  }

  public View.OnClickListener onClickListenerMore() {
    return onClickListenerMore;
  }

  @Override
  public TicketFunBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TicketFunBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TicketFunBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base class unbinds first, so the unbound listener sees the holder only after that work
    // is done.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final DataBindingEpoxyModel.DataBindingHolder object) {
    // The listener runs before the base class handler and gets this model and the holder first,
    // then the same four measurements in their original order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final DataBindingEpoxyModel.DataBindingHolder object) {
    // The listener runs before the base class handler and receives this model, the holder and the
    // new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previouslyBoundModelObj) {
    // Used when a view is rebound. If the previous model is not of this type, the full overload
    // sets every variable. Otherwise only values that differ from the earlier model are pushed.
    if (!(previouslyBoundModelObj instanceof TicketFunBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    TicketFunBindingModel_ that = (TicketFunBindingModel_) previouslyBoundModelObj;
    // For example, if the previous model held null and this one holds a price model, equals fails
    // and the new value is pushed.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      binding.setVariable(21, this.model);
    }
    // A listener is pushed only when exactly one of the two models has it set, which matches
    // equals. The setVariable results are not checked here.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      binding.setVariable(25, onClickListener);
    }
    if ((onClickListenerMore == null) != (that.onClickListenerMore == null)) {
      binding.setVariable(29, onClickListenerMore);
    }
    if ((onClickListenerMinus == null) != (that.onClickListenerMinus == null)) {
      binding.setVariable(28, onClickListenerMinus);
    }
  }

  /**
   * Every id overload passes through to the base class and returns this, so chained calls keep
   * this type.
   */
  @Override
  public TicketFunBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TicketFunBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TicketFunBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TicketFunBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TicketFunBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TicketFunBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
