/*
 * Describes one commerce-card row for an Epoxy controller and pushes its values into a
 * data-binding layout: the card data, its dimensions, three Boolean flags and two click listeners.
 * Every fluent setter calls onMutation before storing its value. handlePreBind and handlePostBind
 * then call validateStateHasNotChangedSinceAdded to catch changes made after the row was added to
 * a controller. equals and hashCode compare data fields by value but listeners only by whether
 * they are set. The two-argument setDataBindingVariables uses that same comparison to rebind only
 * the variables that differ from the previous model. reset returns every field to null before the
 * superclass reset runs.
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
import com.fenrevik.customer.architecture.features.feed.data.models.CommerceCardDimensions;
import com.fenrevik.customer.architecture.features.feed.data.models.CommerceCardModel;

/**
 * Implementing the builder interface lets a controller chain setters on this type, and each one
 * returns this concrete class.
 */
public class CommerceCardMultisizeBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, CommerceCardMultisizeBindingModelBuilder {
  /**
   * Runs in handlePostBind after each bind; equals and hashCode only check whether it is set, not
   * which instance it is.
   */
  private OnModelBoundListener<CommerceCardMultisizeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CommerceCardMultisizeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CommerceCardMultisizeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CommerceCardMultisizeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Compared with its own equals in both equals and the diffing bind, so its equality decides
   * whether the layout variable is rebound.
   */
  private CommerceCardModel model;

  private CommerceCardDimensions dimensions;

  /**
   * Boxed Boolean, so null is a third state distinct from false and is passed to the binding as
   * null.
   */
  private Boolean isSmallCardType;

  private Boolean isMediumCardType;

  private Boolean isLikeVisible;

  /**
   * Holds either a listener set directly or a WrappedEpoxyModelClickListener; since only null-ness
   * is compared, replacing one non-null listener with another does not make two models unequal.
   */
  private View.OnClickListener onClickListener;

  private View.OnClickListener onClickLikeListener;

  /**
   * The superclass adds the model first, and addWithDebugValidation then sets the reference point
   * that later mutation checks compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Checks identity, type and superclass state before the fields. For example, two models with
   * equal data and different non-null onClickListener instances are equal, while one with a
   * listener and one without are not.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CommerceCardMultisizeBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CommerceCardMultisizeBindingModel_ that = (CommerceCardMultisizeBindingModel_) o;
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
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    if (dimensions != null ? !dimensions.equals(that.dimensions) : that.dimensions != null) {
      return false;
    }
    if (isSmallCardType != null ? !isSmallCardType.equals(that.isSmallCardType) : that.isSmallCardType != null) {
      return false;
    }
    if (isMediumCardType != null ? !isMediumCardType.equals(that.isMediumCardType) : that.isMediumCardType != null) {
      return false;
    }
    if (isLikeVisible != null ? !isLikeVisible.equals(that.isLikeVisible) : that.isLikeVisible != null) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    if ((onClickLikeListener == null) != (that.onClickLikeListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each listener adds only 1 or 0, so swapping one non-null listener for another
   * leaves the hash unchanged.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + (dimensions != null ? dimensions.hashCode() : 0);
    result = 31 * result + (isSmallCardType != null ? isSmallCardType.hashCode() : 0);
    result = 31 * result + (isMediumCardType != null ? isMediumCardType.hashCode() : 0);
    result = 31 * result + (isLikeVisible != null ? isLikeVisible.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    result = 31 * result + (onClickLikeListener != null ? 1 : 0);
    return result;
  }

  /**
   * setVariable returns false when the layout has no variable for that id, and each miss throws
   * IllegalStateException naming the attribute. Because the checks run in order, the first missing
   * variable stops the later ones from being set.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(21, model)) {
      throw new IllegalStateException("The attribute model was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(11, dimensions)) {
      throw new IllegalStateException("The attribute dimensions was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(18, isSmallCardType)) {
      throw new IllegalStateException("The attribute isSmallCardType was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(17, isMediumCardType)) {
      throw new IllegalStateException("The attribute isMediumCardType was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(16, isLikeVisible)) {
      throw new IllegalStateException("The attribute isLikeVisible was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(25, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(24, onClickLikeListener)) {
      throw new IllegalStateException("The attribute onClickLikeListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Listeners print through their own toString, and the superclass text follows the closing brace.
   */
  @Override
  public String toString() {
    return "CommerceCardMultisizeBindingModel_{"
        + "model=" + model
        + ", dimensions=" + dimensions
        + ", isSmallCardType=" + isSmallCardType
        + ", isMediumCardType=" + isMediumCardType
        + ", isLikeVisible=" + isLikeVisible
        + ", onClickListener=" + onClickListener
        + ", onClickLikeListener=" + onClickLikeListener
        + "}"
        + super.toString();
  }

  /**
   * onMutation runs before the assignment so the superclass can check the model is still allowed
   * to change.
   */
  @Override
  public CommerceCardMultisizeBindingModel_ dimensions(CommerceCardDimensions dimensions) {
    onMutation();
    this.dimensions = dimensions;
    return this;
  }

  /**
   * The bound listener runs before validation, so a listener that changes this model fails with
   * the "changed during the bind call" message.
   */
  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Catches setter calls made between addTo and binding, before any view work happens.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Overridden only to return the concrete type so hide can sit inside a setter chain.
   */
  @Override
  public CommerceCardMultisizeBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CommerceCardMultisizeBindingModel_ isLikeVisible(Boolean isLikeVisible) {
    onMutation();
    this.isLikeVisible = isLikeVisible;
    return this;
  }

  @Override
  public CommerceCardMultisizeBindingModel_ isMediumCardType(Boolean isMediumCardType) {
    onMutation();
    this.isMediumCardType = isMediumCardType;
    return this;
  }

  @Override
  public CommerceCardMultisizeBindingModel_ isSmallCardType(Boolean isSmallCardType) {
    onMutation();
    this.isSmallCardType = isSmallCardType;
    return this;
  }

  @Override
  public CommerceCardMultisizeBindingModel_ model(CommerceCardModel model) {
    onMutation();
    this.model = model;
    return this;
  }

  @Override
  public CommerceCardMultisizeBindingModel_ onBind(OnModelBoundListener<CommerceCardMultisizeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CommerceCardMultisizeBindingModel_ onUnbind(OnModelUnboundListener<CommerceCardMultisizeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Clears subclass fields first and then calls super.reset, leaving the model as if newly built.
   */
  @Override
  public CommerceCardMultisizeBindingModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    model = null;
    dimensions = null;
    isSmallCardType = null;
    isMediumCardType = null;
    isLikeVisible = null;
    onClickListener = null;
    onClickLikeListener = null;
    super.reset();
    return this;
  }

  @Override
  public CommerceCardMultisizeBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * A null argument clears the listener. Otherwise it is wrapped so that the View.OnClickListener
   * handed to the layout can call back with this model and its holder.
   */
  @Override
  public CommerceCardMultisizeBindingModel_ onClickLikeListener(
      final OnModelClickListener<CommerceCardMultisizeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickLikeListener) {
    onMutation();
    if (onClickLikeListener == null) {
      this.onClickLikeListener = null;
    } else {
      this.onClickLikeListener = new WrappedEpoxyModelClickListener<>(onClickLikeListener);
    }
    return this;
  }

  @Override
  public CommerceCardMultisizeBindingModel_ onClickListener(
      final OnModelClickListener<CommerceCardMultisizeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener) {
    onMutation();
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public CommerceCardMultisizeBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CommerceCardMultisizeBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * The superclass unbind runs before the unbound listener, so the listener sees the holder
   * already unbound.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public CommerceCardDimensions dimensions() {
    return dimensions;
  }

  public Boolean isLikeVisible() {
    return isLikeVisible;
  }

  public Boolean isMediumCardType() {
    return isMediumCardType;
  }

  public Boolean isSmallCardType() {
    return isSmallCardType;
  }

  public CommerceCardModel model() {
    return model;
  }

  /**
   * The listener is notified before the superclass handles the same visibility numbers.
   */
  @Override
  public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth,
      final int visibleHeight, final int visibleWidth, final DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * As with onVisibilityChanged, the listener runs before the superclass sees the state.
   */
  @Override
  public void onVisibilityStateChanged(final int visibilityState,
      final DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CommerceCardMultisizeBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Stores the plain View listener as given, replacing any wrapped listener set earlier.
   */
  @Override
  public CommerceCardMultisizeBindingModel_ onClickLikeListener(
      View.OnClickListener onClickLikeListener) {
    onMutation();
    this.onClickLikeListener = onClickLikeListener;
    return this;
  }

  @Override
  public CommerceCardMultisizeBindingModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  @Override
  public CommerceCardMultisizeBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CommerceCardMultisizeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CommerceCardMultisizeBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CommerceCardMultisizeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public View.OnClickListener onClickLikeListener() {
    return onClickLikeListener;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  /**
   * Each id overload delegates to the superclass and returns this, so ids can be chained with the
   * typed setters.
   */
  @Override
  public CommerceCardMultisizeBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CommerceCardMultisizeBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CommerceCardMultisizeBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  /**
   * When the previous model is another type, every variable is set through the strict
   * single-argument version. Otherwise only changed fields are pushed, and setVariable's result is
   * not checked here. For example, if isLikeVisible goes from true to false and nothing else
   * changes, only binding id 16 is set.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof CommerceCardMultisizeBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    CommerceCardMultisizeBindingModel_ that = (CommerceCardMultisizeBindingModel_) previousModel;
    if (model != null ? !model.equals(that.model) : that.model != null) {
      binding.setVariable(21, this.model);
    }
    if (dimensions != null ? !dimensions.equals(that.dimensions) : that.dimensions != null) {
      binding.setVariable(11, this.dimensions);
    }
    if (isSmallCardType != null ? !isSmallCardType.equals(that.isSmallCardType) : that.isSmallCardType != null) {
      binding.setVariable(18, this.isSmallCardType);
    }
    if (isMediumCardType != null ? !isMediumCardType.equals(that.isMediumCardType) : that.isMediumCardType != null) {
      binding.setVariable(17, this.isMediumCardType);
    }
    if (isLikeVisible != null ? !isLikeVisible.equals(that.isLikeVisible) : that.isLikeVisible != null) {
      binding.setVariable(16, this.isLikeVisible);
    }
    // Rebinds only when a listener appears or disappears, matching the presence-only rule in
    // equals.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      binding.setVariable(25, this.onClickListener);
    }
    if ((onClickLikeListener == null) != (that.onClickLikeListener == null)) {
      binding.setVariable(24, this.onClickLikeListener);
    }
  }

  @Override
  public CommerceCardMultisizeBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CommerceCardMultisizeBindingModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CommerceCardMultisizeBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Used as the layout unless layout(int) has set another one.
   */
  @Override
  @LayoutRes
  public int getDefaultLayout() {
    return R.layout.item_commerce_card_multisize;
  }
}
