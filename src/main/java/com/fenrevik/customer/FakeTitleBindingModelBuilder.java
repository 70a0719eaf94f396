/*
 * Declares the chained setters a caller uses to configure a FakeTitleBindingModel_ before adding
 * it to an Epoxy controller. Every method returns the builder, so calls can be strung together,
 * and the listener setters are typed to that model class and Epoxy's data binding holder.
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

public interface FakeTitleBindingModelBuilder {

  /**
   * The id overloads all set the model's stable identity and differ only in the input: one or two
   * longs, a key, a key with a long, several keys, or several numbers.
   */
  FakeTitleBindingModelBuilder id(long id);

  FakeTitleBindingModelBuilder id(long id1, long id2);

  FakeTitleBindingModelBuilder id(@Nullable CharSequence key);

  FakeTitleBindingModelBuilder id(@Nullable CharSequence key, long id);

  FakeTitleBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  FakeTitleBindingModelBuilder id(@Nullable Number... ids);

  FakeTitleBindingModelBuilder layout(@LayoutRes int layoutRes);

  FakeTitleBindingModelBuilder onBind(OnModelBoundListener<FakeTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  FakeTitleBindingModelBuilder onUnbind(OnModelUnboundListener<FakeTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  FakeTitleBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FakeTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  FakeTitleBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FakeTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  FakeTitleBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
