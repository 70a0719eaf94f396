/*
 * Declares the binding type for the commerce category item layout: three view references fixed at
 * construction, plus a model and a click listener whose setters are abstract and left to the
 * subclass. The inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.item_commerce_category. bind wraps a view already inflated from that layout. The
 * overloads without a component fall back to DataBindingUtil's default component. The getters
 * return whatever a setter last stored, which is null before any setter runs.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.feed.data.models.CommerceCategoryModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemCommerceCategoryBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleImageViewLogo;

  @NonNull
  public final ImageView circleImageViewSeeMore;

  @NonNull
  public final TextView textViewName;

  /**
   * Written by the subclass setModel, which also marks it dirty and notifies property observers,
   * and read when bindings execute.
   */
  @Bindable
  protected CommerceCategoryModel mModel;

  /**
   * Stored by the subclass setOnClickListener and applied to the item's root view on the next
   * binding pass.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  public ItemCommerceCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleImageViewLogo, ImageView circleImageViewSeeMore, TextView textViewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImageViewLogo = circleImageViewLogo;
    this.circleImageViewSeeMore = circleImageViewSeeMore;
    this.textViewName = textViewName;
  }

  public abstract void setModel(@Nullable CommerceCategoryModel model);

  @Nullable
  public CommerceCategoryModel getModel() {
    return mModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemCommerceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommerceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommerceCategoryBinding>inflateInternal(inflater, R.layout.item_commerce_category, null, false, component);
  }

  @NonNull
  public static ItemCommerceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the inflated root take layout parameters from it; attachToRoot decides
    // whether it is also added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommerceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommerceCategoryBinding>inflateInternal(inflater, R.layout.item_commerce_category, root, attachToRoot, component);
  }

  public static ItemCommerceCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommerceCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_commerce_category, because the result is cast to this binding
    // type.
    return (ItemCommerceCategoryBinding)bind(component, view, R.layout.item_commerce_category);
  }
}
