/*
 * Declares the binding contract for the section-title layout: five views exposed as public final
 * fields and four bindable variables, namely a grid-layout flag, a TitleModel and two click
 * listeners. The constructor receives views already located by the concrete subclass and stores
 * them once. The abstract setters let that subclass track which variable changed and schedule a
 * rebind, and the static methods inflate R.layout.item_title or bind an existing view, using the
 * default binding component unless one is given.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.presentation.data.models.TitleModel;

public abstract class ItemTitleBinding extends ViewDataBinding {
  /**
   * Views reachable from outside the binding; each is assigned once in the constructor, and the
   * subclass writes visibility, listeners and text to them.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutOption;

  @NonNull
  public final LinearLayout containerDeliveryExternal;

  @NonNull
  public final ImageView imageViewChangeLayout;

  @NonNull
  public final TextView textViewSeeAll;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Held as an ObservableBoolean rather than a plain boolean so that toggling it later refreshes
   * the layout icon without calling the setter again.
   */
  @Bindable
  protected ObservableBoolean mIsCurrentGridLayout;

  @Bindable
  protected TitleModel mModel;

  /**
   * Kept apart from mOnClickListener: this one serves the layout-switch icon, the other the option
   * row and the delivery container.
   */
  @Bindable
  protected View.OnClickListener mOnClickChangeLayout;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observable slots; the subclass passes 2, one for the grid
   * flag and one for the model's visibility flag.
   */
  public ItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutOption, LinearLayout containerDeliveryExternal,
      ImageView imageViewChangeLayout, TextView textViewSeeAll, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutOption = constraintLayoutOption;
    this.containerDeliveryExternal = containerDeliveryExternal;
    this.imageViewChangeLayout = imageViewChangeLayout;
    this.textViewSeeAll = textViewSeeAll;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setIsCurrentGridLayout(@Nullable ObservableBoolean isCurrentGridLayout);

  @Nullable
  public ObservableBoolean getIsCurrentGridLayout() {
    return mIsCurrentGridLayout;
  }

  public abstract void setModel(@Nullable TitleModel model);

  @Nullable
  public TitleModel getModel() {
    return mModel;
  }

  public abstract void setOnClickChangeLayout(@Nullable View.OnClickListener onClickChangeLayout);

  @Nullable
  public View.OnClickListener getOnClickChangeLayout() {
    return mOnClickChangeLayout;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTitleBinding>inflateInternal(inflater, R.layout.item_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTitleBinding>inflateInternal(inflater, R.layout.item_title, null, false, component);
  }

  @Deprecated
  public static ItemTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTitleBinding)bind(component, view, R.layout.item_title);
  }
}
