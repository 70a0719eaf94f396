/*
 * Describes one browse header row for an Epoxy list whose view is inflated with data binding from
 * a fixed default layout. Its setters delegate to the base model and return this class, so chains
 * keep the concrete type. Four optional listeners are stored by the setters and called from the
 * bind, unbind and visibility hooks. Each setter calls onMutation before it writes, and the pre-
 * and post-bind hooks check the model's state, so changes after the model joins a controller can
 * be detected. Equality and hashing count only which listeners are set.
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

public class BrowseHeaderBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, BrowseHeaderBindingModelBuilder {
  /**
   * Each listener field stays null until its setter runs, and reset sets it back to null; the
   * hooks skip a null listener.
   */
  private OnModelBoundListener<BrowseHeaderBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BrowseHeaderBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BrowseHeaderBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BrowseHeaderBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model first; the debug validation then records its state so later
    // changes can be compared against it.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
  }

    @Override
    public BrowseHeaderBindingModel_ id(long id) {
        // Returns this rather than the base type, so a chain can go on to this class's own
        // setters.
        super.id(id);
        return this;
    }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BrowseHeaderBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BrowseHeaderBindingModel_ that = (BrowseHeaderBindingModel_) o;
    // Listeners are compared only by whether they are set, so two models whose bound listeners are
    // different objects are still equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null)
        != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null)
        != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
        != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null)
        != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals by adding 1 for each set listener; with a base hash of 0 and only the bound
    // listener set, the steps give 1, 31, 961, 29791.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // instanceof is false for null and for other model types, so a first bind or a bind after
        // a different item type runs the full variable binding.
        if (!(previousModel instanceof BrowseHeaderBindingModel_)) {
            setDataBindingVariables(binding);
            return;
        }
        BrowseHeaderBindingModel_ that = (BrowseHeaderBindingModel_) previousModel;
    }

  @Override
  public String toString() {
    return "BrowseHeaderBindingModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the check, so a change it makes to the model is reported as a
      // change during bind.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final DataBindingHolder object,
      final int position) {
    // Runs before binding and catches a change made after the model was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public BrowseHeaderBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BrowseHeaderBindingModel_ onBind(
      OnModelBoundListener<BrowseHeaderBindingModel_, DataBindingHolder> listener) {
    // onMutation runs before the field is written, so the library can check this change before it
    // takes effect.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BrowseHeaderBindingModel_ onUnbind(
      OnModelUnboundListener<BrowseHeaderBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BrowseHeaderBindingModel_ reset() {
    // Listeners are cleared before super.reset so the model comes back with no callbacks as well
    // as fresh base state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public BrowseHeaderBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BrowseHeaderBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BrowseHeaderBindingModel_ spanSizeOverride(
      @Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The base unbind runs first, and then the listener receives the same holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingHolder object) {
    // The listener sees the new visibility values before the base model handles them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingHolder object) {
    // The listener is notified first, and the base handling runs after it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BrowseHeaderBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BrowseHeaderBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BrowseHeaderBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BrowseHeaderBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BrowseHeaderBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // This layout is used unless layout(int) has set another one.
    return R.layout.item_browse_header;
  }

    @Override
    public BrowseHeaderBindingModel_ id(@Nullable Number... ids) {
        // Every value in the varargs array goes to the base id.
        super.id(ids);
        return this;
    }

  @Override
  public BrowseHeaderBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

    @Override
    public BrowseHeaderBindingModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

  @Override
  public BrowseHeaderBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BrowseHeaderBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
