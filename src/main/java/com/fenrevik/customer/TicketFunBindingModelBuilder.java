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
import com.fenrevik.customer.architecture.data.models.ExperiencePriceModel;

/**
 * A builder interface to generate {@link TicketFunBindingModel_} models
 */
public interface TicketFunBindingModelBuilder {
  TicketFunBindingModelBuilder id(long id);

  TicketFunBindingModelBuilder id(long id1, long id2);

  TicketFunBindingModelBuilder id(@Nullable CharSequence key);

  TicketFunBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  TicketFunBindingModelBuilder id(@Nullable CharSequence key, long id);

  TicketFunBindingModelBuilder id(@Nullable Number... idPart1);

  TicketFunBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback changedAction);

  TicketFunBindingModelBuilder layout(@LayoutRes int layoutRes);

  TicketFunBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TicketFunBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TicketFunBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TicketFunBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TicketFunBindingModelBuilder onBind(OnModelBoundListener<TicketFunBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TicketFunBindingModelBuilder onUnbind(OnModelUnboundListener<TicketFunBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TicketFunBindingModelBuilder model(ExperiencePriceModel model);

  /**
   * Wraps the Epoxy click listener so that it receives this model, its holder, the clicked view
   * and the position; null clears it.
   */
  TicketFunBindingModelBuilder onClickListener(OnModelClickListener<TicketFunBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

  TicketFunBindingModelBuilder onClickListener(View.OnClickListener onClickListener);

  /**
   * Wraps the Epoxy click listener so that it receives this model, its holder, the clicked view
   * and the position; null clears it.
   */
  TicketFunBindingModelBuilder onClickListenerMore(OnModelClickListener<TicketFunBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListenerMore);

  TicketFunBindingModelBuilder onClickListenerMore(View.OnClickListener onClickListenerMore);

  /**
   * Wraps the Epoxy click listener so that it receives this model, its holder, the clicked view
   * and the position; null clears it.
   */
  TicketFunBindingModelBuilder onClickListenerMinus(OnModelClickListener<TicketFunBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListenerMinus);

  TicketFunBindingModelBuilder onClickListenerMinus(View.OnClickListener onClickListenerMinus);
}
