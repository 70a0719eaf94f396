/*
 * Declares the chainable setters that build one send row for an Epoxy list. SendBindingModel_
 * implements each setter and returns itself, so calls can be strung together. Together they set
 * what the row shows, how it reacts to clicks, how it is identified, and which callbacks hear its
 * lifecycle and visibility.
 */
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
import com.fenrevik.customer.architecture.data.models.MyTransfer;

/**
 * A strict builder interface for {@link com.fenrevik.customer.SendBindingModel_}.
 */
public interface SendBindingModelBuilder {

  SendBindingModelBuilder layout(@LayoutRes int layoutRes);

  SendBindingModelBuilder model(MyTransfer model);

  SendBindingModelBuilder onClickListener(View.OnClickListener onClickListener);

  /**
   * The model, holder and click listener all arrive together in this variant. SendBindingModel_
   * wraps it into a plain View.OnClickListener, so each of the two click setters replaces whatever
   * the other one set.
   */
  SendBindingModelBuilder onClickListener(OnModelClickListener<SendBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

  /**
   * Every id overload sets the one item id. They differ only in the key parts they accept: one
   * long, two longs, a string key alone or with a long or extra keys, or a list of numbers.
   */
  SendBindingModelBuilder id(long id);

  SendBindingModelBuilder id(long id1, long id2);

  SendBindingModelBuilder id(@Nullable CharSequence key);

  SendBindingModelBuilder id(@Nullable CharSequence key, long id);

  SendBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  SendBindingModelBuilder id(@Nullable Number... ids);

  SendBindingModelBuilder onBind(
      OnModelBoundListener<SendBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SendBindingModelBuilder onUnbind(
      OnModelUnboundListener<SendBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SendBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SendBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SendBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SendBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SendBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
