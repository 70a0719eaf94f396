/*
 * Describes one skeleton card row for an Epoxy list, drawn from the
 * item_commerce_card_medium_skeleton layout with no data-binding variables to set. Its only state
 * is four optional listeners, each stored by a setter that calls onMutation first and each invoked
 * from the matching bind, unbind or visibility callback. Equality and hashing look only at whether
 * each listener is present, so Epoxy's diffing sees two such models as equal whenever the same
 * listeners are set or unset. Every setter returns this so calls can be chained through the
 * builder interface.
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

/**
 * Implements the builder interface so its setters return this concrete type, and implements
 * GeneratedModel so Epoxy routes the pre-bind and post-bind hooks below to it.
 */
public class CommerceCardMediumSkeletonBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, CommerceCardMediumSkeletonBindingModelBuilder {
  /**
   * Each listener is null until its setter runs and is set back to null by reset; a null listener
   * is skipped in its callback.
   */
  private OnModelBoundListener<CommerceCardMediumSkeletonBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CommerceCardMediumSkeletonBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CommerceCardMediumSkeletonBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CommerceCardMediumSkeletonBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the model is already in the controller when debug validation
    // records its state, which the validateStateHasNotChangedSinceAdded calls below compare
    // against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CommerceCardMediumSkeletonBindingModel_)) return false;
    if (!super.equals(o)) return false;
    CommerceCardMediumSkeletonBindingModel_ that = (CommerceCardMediumSkeletonBindingModel_) o;
    // Only nullness is compared, not listener identity. For example, two models whose onBind
    // listeners are different non-null objects are still equal, so replacing one listener with
    // another does not by itself make the diff rebind the row.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Matches equals by adding 1 or 0 per listener. With only the bound listener set, the four
    // steps give ((((h*31+1)*31+0)*31+0)*31+0), where h is the base hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so all variables are set.
    // For a previous model of this type nothing is done, since this model binds no variables.
    if (!(previousModel instanceof CommerceCardMediumSkeletonBindingModel_)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    CommerceCardMediumSkeletonBindingModel_ that = (CommerceCardMediumSkeletonBindingModel_) previousModel;
  }

  @Override
  public String toString() {
    return "CommerceCardMediumSkeletonBindingModel_{}" + super.toString();
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The bound listener runs before the check, so a listener that changes the model during bind
    // is reported with the message below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object,
      final int position) {
    // Fails if the model was changed after addTo and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CommerceCardMediumSkeletonBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CommerceCardMediumSkeletonBindingModel_ onBind(
      OnModelBoundListener<CommerceCardMediumSkeletonBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation runs before the field is written, so the base class sees the change while the
    // model still holds its old state; the same order is kept in every listener setter.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CommerceCardMediumSkeletonBindingModel_ onUnbind(
      OnModelUnboundListener<CommerceCardMediumSkeletonBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CommerceCardMediumSkeletonBindingModel_ reset() {
    // Listeners are cleared before super.reset, so the model returns to its unset state and equals
    // and hashCode then treat all four listeners as absent.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public CommerceCardMediumSkeletonBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CommerceCardMediumSkeletonBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CommerceCardMediumSkeletonBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @LayoutRes
  @Override
  public int getDefaultLayout() {
    // Used as the layout unless layout(int) sets another one.
    return R.layout.item_commerce_card_medium_skeleton;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base unbind runs before the unbound listener is notified.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingEpoxyModel.DataBindingHolder object) {
    // The listener is notified before the base class handles the same visibility values.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingEpoxyModel.DataBindingHolder object) {
    // The listener is notified first with the raw visibility state, then the base class handles
    // it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CommerceCardMediumSkeletonBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CommerceCardMediumSkeletonBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CommerceCardMediumSkeletonBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CommerceCardMediumSkeletonBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CommerceCardMediumSkeletonBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Left empty because the skeleton layout has no variables to bind.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding) {
  }

  @Override
  public CommerceCardMediumSkeletonBindingModel_ id(long id) {
    // Each id overload hands its arguments to the base id method and returns this typed as this
    // class, so chaining keeps access to the listener setters.
    super.id(id);
    return this;
  }

  @Override
  public CommerceCardMediumSkeletonBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CommerceCardMediumSkeletonBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CommerceCardMediumSkeletonBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CommerceCardMediumSkeletonBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CommerceCardMediumSkeletonBindingModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }
}
