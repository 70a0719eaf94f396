/*
 * Implements the summary totals row as a data-binding list model that holds no data of its own,
 * only four optional lifecycle listeners. A controller adds it through addTo, which records the
 * model's hashCode. handlePreBind and handlePostBind then check that this value has not changed,
 * and the bound listener runs between the two checks. Every listener setter calls onMutation
 * before storing the listener, and reset clears all four listeners. Unbind, visibility and
 * visibility-state events go to the matching listener when one is set, and equals and hashCode
 * look only at which listeners are present.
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

public class SummaryDetailTotalsBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, SummaryDetailTotalsBindingModelBuilder {
  /**
   * Each listener field stays null until its setter is called, and the matching event skips its
   * callback while the field is null.
   */
  private OnModelBoundListener<SummaryDetailTotalsBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SummaryDetailTotalsBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SummaryDetailTotalsBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SummaryDetailTotalsBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This runs after super.addTo, so the hashCode it records covers the model as added; the
    // validate calls compare against that value.
    addWithDebugValidation(controller);
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding) {
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding,
      EpoxyModel<?> previouslyBoundModel) {
    // A previous model of another type gives nothing to diff against, so the full bind path is
    // taken instead.
    if (!(previouslyBoundModel instanceof SummaryDetailTotalsBindingModel_)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    SummaryDetailTotalsBindingModel_ that = (SummaryDetailTotalsBindingModel_) previouslyBoundModel;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SummaryDetailTotalsBindingModel_)) return false;
    if (!super.equals(o)) return false;
    SummaryDetailTotalsBindingModel_ that = (SummaryDetailTotalsBindingModel_) o;
    // Listeners are compared by presence only. A new lambda for the same callback does not mark
    // the row as changed, but adding or removing one does.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each present listener adds 1 at its position. With base hash h and only the bound listener
    // set, the result is (((h*31+1)*31)*31)*31. This matches equals and is the value the
    // validation checks compare.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces stay empty because the row has no attributes of its own; the base class details
    // follow.
    return "SummaryDetailTotalsBindingModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    // The listener runs before validation, so any change it makes to the model during bind is also
    // caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
      final int position) {
    // Compares the current hashCode with the one recorded in addTo, so changes made between adding
    // and binding are reported.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SummaryDetailTotalsBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SummaryDetailTotalsBindingModel_ onBind(
      OnModelBoundListener<SummaryDetailTotalsBindingModel_, DataBindingHolder> listener) {
    // onMutation runs before the field changes, so the base class can flag a change to a model
    // already added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SummaryDetailTotalsBindingModel_ onUnbind(
      OnModelUnboundListener<SummaryDetailTotalsBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SummaryDetailTotalsBindingModel_ reset() {
    // All four listeners are cleared before super.reset, which returns the row to the state of a
    // new instance.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public SummaryDetailTotalsBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SummaryDetailTotalsBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SummaryDetailTotalsBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The base unbind work finishes before the listener is notified.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @LayoutRes
  @Override
  public int getDefaultLayout() {
    // Used when layout() has not set a resource, so by default the row inflates the summary totals
    // item layout.
    return R.layout.item_summary_detail_totals;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingHolder object) {
    // The listener gets the four visibility measures as passed in, and the base handler still runs
    // afterwards whether or not a listener is set.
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
  public SummaryDetailTotalsBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SummaryDetailTotalsBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SummaryDetailTotalsBindingModel_, DataBindingHolder> listener) {
    // Passing null removes the listener, and equals then sees a change because presence differs.
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SummaryDetailTotalsBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SummaryDetailTotalsBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each id overload delegates to the base model and returns this typed as the subclass, so
   * chained calls can still reach the row's own setters.
   */
  @Override
  public SummaryDetailTotalsBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SummaryDetailTotalsBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SummaryDetailTotalsBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SummaryDetailTotalsBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SummaryDetailTotalsBindingModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SummaryDetailTotalsBindingModel_ id(@Nullable CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }
}
