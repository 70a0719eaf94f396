/*
 * Declares the data-binding holder for R.layout.content_filter_partner: nine final view fields for
 * three filter rows, each with an image, a label and a check box, plus a nullable
 * FilterPartnerViewModel slot. The class is abstract, so the static bind and inflate overloads get
 * a concrete instance through ViewDataBinding.bind or inflateInternal, and a subclass supplies
 * setViewModel. Overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated component-taking forms, which do the work.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.partner.sort.FilterPartnerViewModel;

public abstract class ContentFilterPartnerBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxOnDemandFilter;

  @NonNull
  public final CheckBox checkBoxScheduleFilter;

  @NonNull
  public final CheckBox checkBoxTakeoutFilter;

  @NonNull
  public final ImageView imgOnDemandFilter;

  @NonNull
  public final ImageView imgScheduleFilter;

  @NonNull
  public final ImageView imgTakeoutFilter;

  @NonNull
  public final TextView textViewOnDemand;

  @NonNull
  public final TextView textViewScheduleOrder;

  @NonNull
  public final TextView textViewTakeout;

  /**
   * Stays null until setViewModel runs. It is protected so the subclass writes it, and
   * getViewModel reads it back.
   */
  @Bindable
  protected FilterPartnerViewModel mViewModel;

  /**
   * The subclass passes the views in this parameter order and supplies _localFieldCount, which is
   * forwarded to ViewDataBinding with the component and root.
   */
  public ContentFilterPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxOnDemandFilter, CheckBox checkBoxScheduleFilter,
      CheckBox checkBoxTakeoutFilter, ImageView imgOnDemandFilter, ImageView imgScheduleFilter,
      ImageView imgTakeoutFilter, TextView textViewOnDemand, TextView textViewScheduleOrder,
      TextView textViewTakeout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxOnDemandFilter = checkBoxOnDemandFilter;
    this.checkBoxScheduleFilter = checkBoxScheduleFilter;
    this.checkBoxTakeoutFilter = checkBoxTakeoutFilter;
    this.imgOnDemandFilter = imgOnDemandFilter;
    this.imgScheduleFilter = imgScheduleFilter;
    this.imgTakeoutFilter = imgTakeoutFilter;
    this.textViewOnDemand = textViewOnDemand;
    this.textViewScheduleOrder = textViewScheduleOrder;
    this.textViewTakeout = textViewTakeout;
  }

  /**
   * The subclass decides whether storing the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable FilterPartnerViewModel viewModel);

  @Nullable
  public FilterPartnerViewModel getViewModel() {
    return mViewModel;
  }

  public static ContentFilterPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentFilterPartnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects ViewDataBinding.bind to produce the binding class registered for
    // R.layout.content_filter_partner.
    return (ContentFilterPartnerBinding)ViewDataBinding.bind(component, view, R.layout.content_filter_partner);
  }

  @NonNull
  public static ContentFilterPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentFilterPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentFilterPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with a null root and attachToRoot false, so it comes back detached and
    // without container LayoutParams.
    return (ContentFilterPartnerBinding)inflateInternal(inflater, R.layout.content_filter_partner, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ContentFilterPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ContentFilterPartnerBinding)inflateInternal(inflater, R.layout.content_filter_partner, root, attachToRoot, component);
  }
}
