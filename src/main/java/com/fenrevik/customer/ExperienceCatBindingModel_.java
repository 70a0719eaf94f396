/*
 * Describes one RecyclerView row to the Epoxy library: it holds an ExperienceModel and a click
 * listener and pushes both into the item_experience_cat data-binding layout. Every setter calls
 * onMutation before changing a field, so the Epoxy base class can reject edits once the model has
 * been added to a controller. equals and hashCode compare data by value but the listeners only by
 * whether they are set. Epoxy uses these for diffing, and the partial rebind compares against the
 * previously bound model the same way. Bind, unbind and visibility events are forwarded to
 * optional listeners when they are set.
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
import com.fenrevik.customer.architecture.data.models.ExperienceModel;

public class ExperienceCatBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ExperienceCatBindingModelBuilder {
  /**
   * Each of these four lifecycle listeners is optional; a null field means the matching event is
   * not forwarded.
   */
  private OnModelBoundListener<ExperienceCatBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ExperienceCatBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ExperienceCatBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ExperienceCatBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * May be null; it is compared with ExperienceModel.equals, so its equals decides whether a row
   * is rebound.
   */
  private ExperienceModel data;
  private View.OnClickListener onClickListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo and records the model's state, so the later
    // validateStateHasNotChangedSinceAdded calls can detect changes made after adding.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ExperienceCatBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ExperienceCatBindingModel_ that = (ExperienceCatBindingModel_) o;
    // Listeners count as equal whenever both are set or both are null, so a new listener instance
    // on each rebuild does not make Epoxy see a changed row.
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
    // Null data matches only null data; otherwise ExperienceModel.equals decides.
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
    // Mirrors equals: each listener adds 1 or 0 instead of its own hash. With all fields null and
    // a super hash h, the result is h multiplied by 31 six times.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable with that id, so a mismatched
    // layout fails here instead of binding nothing silently.
    if (!binding.setVariable(9, data)) {
      throw new IllegalStateException("The attribute data was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // Same check for the click listener, which goes into variable id 25.
    if (!binding.setVariable(25, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public String toString() {
    return "ExperienceCatBindingModel_{" +
        "data=" + data +
        ", onClickListener=" + onClickListener +
        "}" + super.toString();
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The base unbind runs first; the listener is told only after that.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public ExperienceCatBindingModel_ data(
      ExperienceModel data) {
    // Must come before the assignment so the base class can check the change before the field is
    // overwritten.
    onMutation();
    this.data = data;
    return this;
  }

  @Override
  public ExperienceCatBindingModel_ onClickListener(
      OnModelClickListener<ExperienceCatBindingModel_, DataBindingHolder> onClickListener) {
    onMutation();
    // Null clears the listener. Otherwise the model-level listener is wrapped in a new
    // View.OnClickListener on each call, which equals still treats as unchanged as long as one was
    // set before.
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public ExperienceCatBindingModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public ExperienceModel data() {
    return data;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public void handlePostBind(final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    // The bound listener runs before the check, so any change it makes to this model is caught by
    // the validation below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, final int position) {
    // Catches edits made between addTo and the start of binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * These overrides only narrow the return type so chained calls keep this class's setters.
   */
  @Override
  public ExperienceCatBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ExperienceCatBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ExperienceCatBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ExperienceCatBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ExperienceCatBindingModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ExperienceCatBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ExperienceCatBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ExperienceCatBindingModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ExperienceCatBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ExperienceCatBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ExperienceCatBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ExperienceCatBindingModel_ onBind(
      OnModelBoundListener<ExperienceCatBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ExperienceCatBindingModel_ onUnbind(
      OnModelUnboundListener<ExperienceCatBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ExperienceCatBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ExperienceCatBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ExperienceCatBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ExperienceCatBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingHolder holder) {
    // The listener is told first, then the base class handles the event.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ExperienceCatBindingModel_ reset() {
    // Clears every field declared here before the base reset, leaving the model as if newly built.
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
  @LayoutRes
  public int getDefaultLayout() {
    // Used whenever no layout was set through layout(int).
    return R.layout.item_experience_cat;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding,
      EpoxyModel previouslyBoundModel) {
    // A previous model of another type shares no state to compare, so every variable is set.
    if (!(previouslyBoundModel instanceof ExperienceCatBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ExperienceCatBindingModel_ that = (ExperienceCatBindingModel_) previouslyBoundModel;
    // Mirrors equals: data is set again only when it differs by value, and the listener only when
    // one side is null and the other is not.
    if (data != null ? !data.equals(that.data) : that.data != null) {
      binding.setVariable(9, this.data);
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      binding.setVariable(25, onClickListener);
    }
  }
}
