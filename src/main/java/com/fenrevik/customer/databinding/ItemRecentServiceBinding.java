/*
 * Declares the data-binding contract for the recent-service item: two view fields, plus a model
 * and a click listener held as bindable state. Its setters are abstract, and the concrete subclass
 * implements them to mark the bindings dirty. The static inflate and bind overloads all pass this
 * item's layout id to ViewDataBinding, and the short forms supply DataBindingUtil's default
 * component. Callers inflate, then set the model and listener, and the binding later pushes them
 * into the views.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.services.data.models.RecentServiceModel;

public abstract class ItemRecentServiceBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageViewService;

  @NonNull
  public final TextView textViewServiceName;

  /**
   * Written by the subclass's setModel, which also schedules a refresh. getModel just returns it.
   */
  @Bindable
  protected RecentServiceModel mModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  public ItemRecentServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imageViewService, TextView textViewServiceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewService = imageViewService;
    this.textViewServiceName = textViewServiceName;
  }

  public abstract void setModel(@Nullable RecentServiceModel Model);

  @Nullable
  public RecentServiceModel getModel() {
    return mModel;
  }

  /**
   * Abstract so the subclass can record the change and request a rebind. getOnClickListener
   * returns whatever was last stored.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemRecentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRecentServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecentServiceBinding>inflateInternal(inflater, R.layout.item_recent_service, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRecentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no parent layout params and is not attached.
    return ViewDataBinding.<ItemRecentServiceBinding>inflateInternal(inflater, R.layout.item_recent_service, null, false, component);
  }

  @Deprecated
  public static ItemRecentServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from item_recent_service.
    return (ItemRecentServiceBinding)bind(component, view, R.layout.item_recent_service);
  }
}
