/*
 * Binds one ReviewModel into an Epoxy list row through data binding, using the item_ticket_review
 * layout by default. Each chainable setter calls onMutation before it stores a value, and each one
 * returns the same instance. When the model is added to a controller, its state is recorded. Bind
 * is then checked before and after the bound listener runs, so a change made once the model is in
 * a list is flagged. Equality and hashing look at whether each listener is present and at the
 * ReviewModel itself, which drives Epoxy's diffing and the partial rebind that compares against
 * the previous model.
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
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.ReviewModel;

/**
 * Implementing the builder interface lets controller code configure this model through chained
 * calls that all return this concrete type.
 */
public class TicketReviewBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, TicketReviewBindingModelBuilder {
  /**
   * A null listener means no callback is made. In equals and hashCode only its presence counts,
   * never which instance it is.
   */
  private OnModelBoundListener<TicketReviewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TicketReviewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TicketReviewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TicketReviewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * This is the only data variable pushed into the layout. It may be null, and reset sets it back
   * to null.
   */
  private ReviewModel model;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The debug-validation add records the model's state. The later
    // validateStateHasNotChangedSinceAdded calls compare against that record.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TicketReviewBindingModel_)) {
      return false;
    }
    // The base class compares its own properties first, so two rows with different ids are unequal
    // whatever their review data.
    if (!super.equals(o)) {
      return false;
    }
    TicketReviewBindingModel_ that = (TicketReviewBindingModel_) o;
    // Only null against non-null is compared. For example, two models that each hold a different
    // non-null bound listener still count as equal here.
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
    // This is a null-safe comparison: two null models are equal, and a null against a non-null
    // model is unequal.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 when present and 0 when absent. This matches the presence-only rule in
    // equals, so equal models always hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    return result;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // 21 is the generated binding id of the layout's "model" variable
    if (!binding.setVariable(21, model)) {
      throw new IllegalStateException("The attribute model was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public String toString() {
    return "TicketReviewBindingModel_{"
        + "model=" + model
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder dataHolder, int position) {
    // The listener runs before the check below. If the listener itself changes the model, the
    // check reports it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder dataHolder, final int position) {
    // This runs before any variables are set, so a change made between add and bind is caught
    // before stale data reaches the view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public TicketReviewBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TicketReviewBindingModel_ model(ReviewModel model) {
    // onMutation runs before the field is written, so a change made after the model was added to a
    // controller is reported and not applied silently.
    onMutation();
    this.model = model;
    return this;
  }

  @Override
  public TicketReviewBindingModel_ onBind(
      OnModelBoundListener<TicketReviewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TicketReviewBindingModel_ onUnbind(
      OnModelUnboundListener<TicketReviewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TicketReviewBindingModel_ reset() {
    // The generated fields are cleared first, and then super.reset restores the base properties
    // such as id and layout.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.model = null;
    super.reset();
    return this;
  }

  @Override
  public TicketReviewBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type gives no field to diff against, so every variable is set as
    // in a fresh bind.
    if (!(previousModel instanceof TicketReviewBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    TicketReviewBindingModel_ that = (TicketReviewBindingModel_) previousModel;
    // The variable is only rebound when the review data differs. For example, if the previous
    // model holds an equal ReviewModel, setVariable is skipped and the row keeps its bound values.
    // Unlike the full bind, a false result here is not checked.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      binding.setVariable(21, model);
    }
  }

  @Override
  public TicketReviewBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TicketReviewBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs before the unbound listener, so the listener sees the holder after the
    // base cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  public ReviewModel model() {
    return model;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingEpoxyModel.DataBindingHolder holder) {
    // The listener is told first, and then the base model's own visibility handling runs with the
    // same values.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final DataBindingEpoxyModel.DataBindingHolder holder) {
    // This follows the same order as the visibility-change callback: the listener first, then the
    // base handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public TicketReviewBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TicketReviewBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TicketReviewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TicketReviewBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TicketReviewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TicketReviewBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TicketReviewBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TicketReviewBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TicketReviewBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TicketReviewBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... others) {
    super.id(key, others);
    return this;
  }

  @Override
  public TicketReviewBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // This layout is used unless layout() sets another one.
    return R.layout.item_ticket_review;
  }
}
