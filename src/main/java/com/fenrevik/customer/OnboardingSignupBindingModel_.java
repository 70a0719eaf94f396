/*
 * Epoxy list model for the onboarding signup item, which inflates item_onboarding_signup by
 * default and binds no variables of its own. Its only state is four optional listeners, which are
 * set through the chained builder methods and called on bind, unbind and visibility events. Each
 * listener setter calls onMutation before it writes, and equals and hashCode look only at whether
 * each listener is present. Once the model is added through addTo, its state is checked before and
 * after every bind, so it must not change between being added to a controller and being bound.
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
 * The GeneratedModel type argument fixes the holder to DataBindingHolder, which every callback
 * below receives.
 */
public class OnboardingSignupBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, OnboardingSignupBindingModelBuilder {
  /**
   * A null field means no callback; equals and hashCode use only whether it is present, never its
   * identity.
   */
  private OnModelBoundListener<OnboardingSignupBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<OnboardingSignupBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<OnboardingSignupBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<OnboardingSignupBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the base class adds the model, this records the model's state for the later checks in
    // handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OnboardingSignupBindingModel_)) {
      return false;
    }
    // Base attributes such as id, layout and visibility are compared before the listeners.
    if (!super.equals(o)) {
      return false;
    }
    OnboardingSignupBindingModel_ that = (OnboardingSignupBindingModel_) o;
    // Only null-ness is compared, so two models holding different listener instances, with the
    // same listeners set, are equal.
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
    // Each listener contributes 1 or 0, mirroring equals; for example, a base hash of 0 with only
    // the bound listener set goes 1, 31, 961 and ends at 29791.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding) {
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so all variables are set
    // afresh; a previous model of the same type has no fields that could differ, so nothing more
    // happens.
    if(!(previousModel instanceof OnboardingSignupBindingModel_)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    OnboardingSignupBindingModel_ that = (OnboardingSignupBindingModel_) previousModel;
  }

  @Override
  public String toString() {
    // The braces are empty because the model has no attributes of its own; base attributes follow
    // from super.toString.
    return "OnboardingSignupBindingModel_{"
        + "}" + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder dataBinding, final int position) {
    // Fails with this message if the model's state differs from what was recorded when it was
    // added, catching changes made after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder dataBinding, int position) {
    // The listener runs before the check, so any change it makes to the model is caught with the
    // during-bind message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBinding, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public OnboardingSignupBindingModel_ hide() {
    // Like the other show, layout and span overrides, this delegates to the base class and returns
    // this, so builder chains keep the concrete type.
    super.hide();
    return this;
  }

  @Override
  public OnboardingSignupBindingModel_ onBind(
      OnModelBoundListener<OnboardingSignupBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation runs before the field is written, so the guard against changing an already added
    // model fires while the old listener is still in place.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OnboardingSignupBindingModel_ onUnbind(
      OnModelUnboundListener<OnboardingSignupBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OnboardingSignupBindingModel_ reset() {
    // Listeners return to none here, and super.reset then handles the base attributes.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public OnboardingSignupBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @LayoutRes
  @Override
  public int getDefaultLayout() {
    // Used while layout has not been called; a call to layout(int) replaces it.
    return R.layout.item_onboarding_signup;
  }

  @Override
  public OnboardingSignupBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OnboardingSignupBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    // Base unbind runs before the listener, whereas the visibility callbacks below notify the
    // listener first and the base class afterwards.
    super.unbind(dataBinding);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBinding);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBinding, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBinding);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBinding, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBinding);
  }

  @Override
  public OnboardingSignupBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OnboardingSignupBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OnboardingSignupBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Like onBind, this calls onMutation first, because listener presence is part of the hash that
    // the bind checks compare.
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OnboardingSignupBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OnboardingSignupBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OnboardingSignupBindingModel_ id(long id) {
    // Each id overload lets the base class compute the id and only narrows the return type.
    super.id(id);
    return this;
  }

  @Override
  public OnboardingSignupBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OnboardingSignupBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OnboardingSignupBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OnboardingSignupBindingModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OnboardingSignupBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
