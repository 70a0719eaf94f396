/*
 * Declares fluent setters for OptionsPayZelleBindingModel_, covering ids, layout, span size
 * override, and the bound, unbound and visibility callbacks. Each method returns the builder
 * itself so calls can be chained in one expression. The callback types are tied to
 * OptionsPayZelleBindingModel_ and Epoxy's DataBindingHolder.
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
 * A Builder interface to ease constructing {@link OptionsPayZelleBindingModel_} in a fluent manner.
 */
public interface OptionsPayZelleBindingModelBuilder {

  /**
   * The id overloads offer different ways to give the row its identifier: numbers, character
   * sequences, or mixes of the two, with nullable and varargs forms.
   */
  OptionsPayZelleBindingModelBuilder id(long p0);

  OptionsPayZelleBindingModelBuilder id(long p0, long p1);

  OptionsPayZelleBindingModelBuilder id(@Nullable CharSequence p0);

  OptionsPayZelleBindingModelBuilder id(@Nullable CharSequence p0, long p1);

  OptionsPayZelleBindingModelBuilder id(@Nullable CharSequence p0, @Nullable CharSequence... p1);

  OptionsPayZelleBindingModelBuilder id(@Nullable Number... p0);

  OptionsPayZelleBindingModelBuilder layout(@LayoutRes int p0);

  OptionsPayZelleBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback p0);

  /**
   * The four listener setters take callbacks typed to OptionsPayZelleBindingModel_, so a callback
   * written for another model type does not compile here.
   */
  OptionsPayZelleBindingModelBuilder onBind(OnModelBoundListener<OptionsPayZelleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> p0);

  OptionsPayZelleBindingModelBuilder onUnbind(OnModelUnboundListener<OptionsPayZelleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> p0);

  OptionsPayZelleBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<OptionsPayZelleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> p0);

  OptionsPayZelleBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OptionsPayZelleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> p0);
}
