/*
 * Declares the typed view fields and view model slot for the partner filter screen, plus the
 * static entry points that create or attach a binding for it. Every inflate and bind path ends in
 * the base class, which picks the concrete class for the layout resource. That class also supplies
 * the abstract setViewModel. Two of the fields are bindings of included layouts rather than views.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.partner.sort.FilterPartnerViewModel;

public abstract class ActivityFilterPartnerBinding extends ViewDataBinding {
  @NonNull
  public final ContentFilterPartnerBinding filterLayout;

  @NonNull
  public final ImageButton imageButtonBack;

  @NonNull
  public final ContentSortPartnerBinding optionsLayout;

  @NonNull
  public final TextView textViewFilter;

  @NonNull
  public final TextView textViewScreenTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the last view model passed to setViewModel; getViewModel only reads it and returns null
   * until one is set.
   */
  @Bindable
  protected FilterPartnerViewModel mViewModel;

  public ActivityFilterPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentFilterPartnerBinding filterLayout, ImageButton imageButtonBack,
      ContentSortPartnerBinding optionsLayout, TextView textViewFilter,
      TextView textViewScreenTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterLayout = filterLayout;
    this.imageButtonBack = imageButtonBack;
    this.optionsLayout = optionsLayout;
    this.textViewFilter = textViewFilter;
    this.textViewScreenTitle = textViewScreenTitle;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable FilterPartnerViewModel viewModel);

  @Nullable
  public FilterPartnerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFilterPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Forms without a component forward the app-wide default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFilterPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_filter_partner and returns the binding the base class
    // creates for it; unlike the view-binding classes, attachToRoot goes straight to the inflater.
    return ViewDataBinding.<ActivityFilterPartnerBinding>inflateInternal(inflater, R.layout.activity_filter_partner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFilterPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, like the one-argument inflate, but with a caller-chosen
    // component.
    return ViewDataBinding.<ActivityFilterPartnerBinding>inflateInternal(inflater, R.layout.activity_filter_partner, null, false, component);
  }

  public static ActivityFilterPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilterPartnerBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the view against this layout's resource id and casts the result to this type.
    return (ActivityFilterPartnerBinding)bind(component, view, R.layout.activity_filter_partner);
  }
}
