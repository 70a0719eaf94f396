/*
 * Declares the data-binding type for content_sort_partner: public fields for its radio group, four
 * radio buttons and four text views, plus a FilterPartnerViewModel variable. The class is
 * abstract. Its static inflate and bind methods go through ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind, which create the concrete subclass mapped to that layout id. setViewModel
 * is left to that subclass to implement. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the overloads that take one are marked deprecated.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.partner.sort.FilterPartnerViewModel;

public abstract class ContentSortPartnerBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButtonDistance;

  @NonNull
  public final RadioButton radioButtonPrice;

  @NonNull
  public final RadioButton radioButtonRating;

  @NonNull
  public final RadioButton radioButtonTime;

  @NonNull
  public final RadioGroup radioGroupOptions;

  @NonNull
  public final TextView textViewDelivery;

  @NonNull
  public final TextView textViewDistance;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewRating;

  @Bindable
  protected FilterPartnerViewModel mViewModel;

  public ContentSortPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButtonDistance, RadioButton radioButtonPrice, RadioButton radioButtonRating,
      RadioButton radioButtonTime, RadioGroup radioGroupOptions, TextView textViewDelivery,
      TextView textViewDistance, TextView textViewPrice, TextView textViewRating) {
    // _localFieldCount is the number of observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButtonDistance = radioButtonDistance;
    this.radioButtonPrice = radioButtonPrice;
    this.radioButtonRating = radioButtonRating;
    this.radioButtonTime = radioButtonTime;
    this.radioGroupOptions = radioGroupOptions;
    this.textViewDelivery = textViewDelivery;
    this.textViewDistance = textViewDistance;
    this.textViewPrice = textViewPrice;
    this.textViewRating = textViewRating;
  }

  public abstract void setViewModel(@Nullable FilterPartnerViewModel viewModel);

  @Nullable
  public FilterPartnerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentSortPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentSortPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the new views unattached; the layout id tells the base class
    // which concrete binding to build.
    return ViewDataBinding.<ContentSortPartnerBinding>inflateInternal(inflater, R.layout.content_sort_partner, null, false, component);
  }

  @NonNull
  public static ContentSortPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentSortPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated views are added to root before
    // the binding is returned.
    return ViewDataBinding.<ContentSortPartnerBinding>inflateInternal(inflater, R.layout.content_sort_partner, root, attachToRoot, component);
  }

  public static ContentSortPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentSortPartnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this abstract type relies on R.layout.content_sort_partner being mapped to a
    // subclass of it.
    return (ContentSortPartnerBinding)bind(component, view, R.layout.content_sort_partner);
  }
}
