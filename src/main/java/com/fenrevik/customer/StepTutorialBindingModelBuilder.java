/*
 * Declares the chainable setters used to configure a data-binding list model that shows one
 * TutorialStep. StepTutorialBindingModel_ implements it and narrows each return type to itself.
 * Every setter returns a builder, so a caller can set the id, layout, step and listeners in one
 * expression before adding the model to a controller.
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
import com.fenrevik.customer.hugoPayFull.ui.tutorial.model.TutorialStep;

public interface StepTutorialBindingModelBuilder {

  /**
   * The six id overloads all set the identity of the model, which is used to match it against
   * earlier models across rebuilds; pick whichever form of key the caller already has.
   */
  StepTutorialBindingModelBuilder id(long id);

  StepTutorialBindingModelBuilder id(@Nullable Number... ids);

  StepTutorialBindingModelBuilder id(long id1, long id2);

  StepTutorialBindingModelBuilder id(@Nullable CharSequence key);

  StepTutorialBindingModelBuilder id(@Nullable CharSequence key, long id);

  StepTutorialBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  StepTutorialBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The step is the only data value; it feeds the layout's binding variable and decides equality.
   */
  StepTutorialBindingModelBuilder step(TutorialStep step);

  StepTutorialBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The bind, unbind and visibility listeners are typed to the concrete model and
   * DataBindingHolder, so callbacks receive both without casting.
   */
  StepTutorialBindingModelBuilder onBind(OnModelBoundListener<StepTutorialBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  StepTutorialBindingModelBuilder onUnbind(OnModelUnboundListener<StepTutorialBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  StepTutorialBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StepTutorialBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  StepTutorialBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StepTutorialBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

}
