/*
 * Declares the chainable setters for the onboarding signup list item model: its identity, its
 * layout, its span size and four lifecycle listeners. Each setter returns the builder, so calls
 * can be strung together. OnboardingSignupBindingModel_ implements it and narrows each return type
 * to itself. The listener types are parameterised on that class, so callbacks receive the concrete
 * model along with its data-binding holder.
 */
package com.fenrevik.customer;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to set super / general attributes for EpoxyModel.
 */
public interface OnboardingSignupBindingModelBuilder {

  OnboardingSignupBindingModelBuilder id(long id);

  /**
   * The two longs are combined into one model id, for when a single number is not unique within
   * the list.
   */
  OnboardingSignupBindingModelBuilder id(long id1, long id2);

  OnboardingSignupBindingModelBuilder id(@Nullable CharSequence key);

  OnboardingSignupBindingModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * The first key and any further keys are folded together into one id.
   */
  OnboardingSignupBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  OnboardingSignupBindingModelBuilder id(@Nullable Number... ids);

  OnboardingSignupBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener is called with the model, its holder and the adapter position.
   */
  OnboardingSignupBindingModelBuilder onBind(OnModelBoundListener<OnboardingSignupBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  OnboardingSignupBindingModelBuilder onUnbind(OnModelUnboundListener<OnboardingSignupBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  OnboardingSignupBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OnboardingSignupBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  OnboardingSignupBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<OnboardingSignupBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * @param spanSizeCallback Epoxy callback for the span size of this model
   */
  OnboardingSignupBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
