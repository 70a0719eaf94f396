package com.fenrevik.customer;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenrevik.customer.architecture.features.feed.data.models.CommerceCardDimensions;
import com.fenrevik.customer.architecture.features.feed.data.models.CommerceCardModel;

/**
 * Builder for the multisize commerce card model. Every setter returns the builder type for
 * chaining.
 */
public interface CommerceCardMultisizeBindingModelBuilder {

  CommerceCardMultisizeBindingModelBuilder id(long id);

  CommerceCardMultisizeBindingModelBuilder id(long id1, long id2);

  CommerceCardMultisizeBindingModelBuilder id(@Nullable CharSequence key);

  CommerceCardMultisizeBindingModelBuilder id(@Nullable CharSequence key, long id);

  CommerceCardMultisizeBindingModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  /**
   * Several numbers are folded into one id. Their order matters for keeping the id stable.
   */
  CommerceCardMultisizeBindingModelBuilder id(@Nullable Number... ids);

  /**
   * Set an override for {@link EpoxyModel#getSpanSize(int, int, int)}.
   */
  CommerceCardMultisizeBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  CommerceCardMultisizeBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Set a listener that will be called the model is bound to a view.
   */
  CommerceCardMultisizeBindingModelBuilder onBind(
      OnModelBoundListener<CommerceCardMultisizeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Set a listener that will be called when the model is unbound from a view.
   */
  CommerceCardMultisizeBindingModelBuilder onUnbind(
      OnModelUnboundListener<CommerceCardMultisizeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Set a listener that will be called when the visibility state of the model's view changes.
   */
  CommerceCardMultisizeBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CommerceCardMultisizeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Set a listener that will be called when the visible part of the model's view changes.
   */
  CommerceCardMultisizeBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CommerceCardMultisizeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Card size values used by this model's binding.
   */
  CommerceCardMultisizeBindingModelBuilder dimensions(CommerceCardDimensions dimensions);

  CommerceCardMultisizeBindingModelBuilder model(CommerceCardModel model);

  /**
   * These flags are boxed Boolean, so this signature also accepts null.
   */
  CommerceCardMultisizeBindingModelBuilder isLikeVisible(Boolean isLikeVisible);

  /**
   * The small and medium flags are separate setters. Nothing here stops both from being set to
   * true.
   */
  CommerceCardMultisizeBindingModelBuilder isSmallCardType(Boolean isSmallCardType);

  CommerceCardMultisizeBindingModelBuilder isMediumCardType(Boolean isMediumCardType);

  /**
   * A plain view listener. It receives only the clicked View.
   */
  CommerceCardMultisizeBindingModelBuilder onClickListener(
      View.OnClickListener onClickListener);

  /**
   * This form also receives the model, its holder and the clicked view. The two forms set the same
   * click handler, so the later call wins.
   */
  CommerceCardMultisizeBindingModelBuilder onClickListener(
      OnModelClickListener<CommerceCardMultisizeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

  CommerceCardMultisizeBindingModelBuilder onClickLikeListener(
      View.OnClickListener onClickLikeListener);

  /**
   * Like onClickListener, but for the like action. Only one of the two forms takes effect, and it
   * is the one set last.
   */
  CommerceCardMultisizeBindingModelBuilder onClickLikeListener(
      OnModelClickListener<CommerceCardMultisizeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickLikeListener);
}
