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
 * Builder for the medium skeleton card model. Every setter returns the builder type, so calls can
 * be chained in one expression.
 */
public interface CommerceCardMediumSkeletonBindingModelBuilder {

  /**
   * Models in one controller need distinct ids. The overloads below are different ways of forming
   * that single id.
   */
  CommerceCardMediumSkeletonBindingModelBuilder id(long id);

  CommerceCardMediumSkeletonBindingModelBuilder id(long id1, long id2);

  CommerceCardMediumSkeletonBindingModelBuilder id(@Nullable CharSequence key);

  CommerceCardMediumSkeletonBindingModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Several keys are folded into one id. Keep the same keys in the same order so the same item
   * keeps the same id.
   */
  CommerceCardMediumSkeletonBindingModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  CommerceCardMediumSkeletonBindingModelBuilder id(@Nullable Number... ids);

  /**
   * Set an override for {@link EpoxyModel#getSpanSize(int, int, int)}.
   */
  CommerceCardMediumSkeletonBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Replaces the default layout. Any layout given here is bound through data binding like the
   * default one.
   */
  CommerceCardMediumSkeletonBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Set a listener that will be called the model is bound to a view.
   */
  CommerceCardMediumSkeletonBindingModelBuilder onBind(
      OnModelBoundListener<CommerceCardMediumSkeletonBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Set a listener that will be called when the model is unbound from a view.
   */
  CommerceCardMediumSkeletonBindingModelBuilder onUnbind(
      OnModelUnboundListener<CommerceCardMediumSkeletonBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Set a listener that will be called when the visibility state of the model's view changes.
   */
  CommerceCardMediumSkeletonBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CommerceCardMediumSkeletonBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Set a listener that will be called when the visible part of the model's view changes.
   */
  CommerceCardMediumSkeletonBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CommerceCardMediumSkeletonBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
}
