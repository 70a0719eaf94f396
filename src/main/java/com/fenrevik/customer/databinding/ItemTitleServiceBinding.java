/*
 * Declares the binding for the item_title_service layout. It exposes four views as fields (the
 * see-all container, the description, the see-all text and the type text) along with the bound
 * TitleServiceModel and click listener. Static factories inflate the layout or wrap an existing
 * view. The abstract setters are implemented by the subclass, which pushes the values into the
 * views.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.services.data.models.TitleServiceModel;

public abstract class ItemTitleServiceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutSeeAll;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewSeeAll;

  @NonNull
  public final TextView textViewType;

  /**
   * Null until setModel runs; with no model the subclass leaves description and type empty and
   * passes a null visibility value.
   */
  @Bindable
  protected TitleServiceModel mModel;

  /**
   * The subclass puts this listener on constraintLayoutSeeAll, not on the whole item.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass passes the views from its mapped array in a fixed order, so the arguments must
   * match these parameter positions.
   */
  public ItemTitleServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutSeeAll, TextView textViewDescription, TextView textViewSeeAll,
      TextView textViewType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutSeeAll = constraintLayoutSeeAll;
    this.textViewDescription = textViewDescription;
    this.textViewSeeAll = textViewSeeAll;
    this.textViewType = textViewType;
  }

  public abstract void setModel(@Nullable TitleServiceModel Model);

  @Nullable
  public TitleServiceModel getModel() {
    return mModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemTitleServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTitleServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the library create the binding for item_title_service, which is then cast
    // to this type.
    return ViewDataBinding.<ItemTitleServiceBinding>inflateInternal(inflater, R.layout.item_title_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTitleServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTitleServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout parameters from a container until it
    // is added to one.
    return ViewDataBinding.<ItemTitleServiceBinding>inflateInternal(inflater, R.layout.item_title_service, null, false, component);
  }

  public static ItemTitleServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTitleServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_title_service.
    return (ItemTitleServiceBinding)bind(component, view, R.layout.item_title_service);
  }
}
