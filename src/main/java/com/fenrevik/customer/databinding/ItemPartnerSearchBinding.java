/*
 * Declares the data-binding contract for a partner search result: a circular logo, a categories
 * TextView and a name TextView, plus two bindable variables, a PartnerSearchModel and a click
 * listener. The setters are abstract, so a concrete subclass stores each value and schedules a
 * rebind. The getters here just return the stored fields. Every inflate and bind overload leads to
 * ViewDataBinding with R.layout.item_partner_search, and the non-deprecated ones supply
 * DataBindingUtil's default component.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.masterSearch.search.data.PartnerSearchModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemPartnerSearchBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleViewLogo;

  @NonNull
  public final TextView textViewCategories;

  @NonNull
  public final TextView textViewName;

  /**
   * Holds the last model given to setModel; it is null until set and is read by the subclass when
   * it rebinds.
   */
  @Bindable
  protected PartnerSearchModel mModel;

  /**
   * Holds the last listener given to setOnClickListener; it is null until set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  public ItemPartnerSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleViewLogo, TextView textViewCategories, TextView textViewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleViewLogo = circleViewLogo;
    this.textViewCategories = textViewCategories;
    this.textViewName = textViewName;
  }

  public abstract void setModel(@Nullable PartnerSearchModel model);

  @Nullable
  public PartnerSearchModel getModel() {
    return mModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemPartnerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPartnerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is resolved through the given component. When attachToRoot is false, root is used
    // only for layout params.
    return ViewDataBinding.<ItemPartnerSearchBinding>inflateInternal(inflater, R.layout.item_partner_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartnerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPartnerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root receives no layout params from a container until it is
    // added to one.
    return ViewDataBinding.<ItemPartnerSearchBinding>inflateInternal(inflater, R.layout.item_partner_search, null, false, component);
  }

  public static ItemPartnerSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPartnerSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from R.layout.item_partner_search. The cast assumes the
    // binding that ViewDataBinding maps to that layout is this class.
    return (ItemPartnerSearchBinding)bind(component, view, R.layout.item_partner_search);
  }
}
