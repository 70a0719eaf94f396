/*
 * Declares the typed binding for the item_yummy_rides layout. It holds a bindable ServiceModel and
 * click listener and exposes one ShapeableImageView. A concrete subclass implements the setters
 * and decides how they refresh the views. The static inflate and bind helpers use the default
 * DataBindingComponent unless one is given. They all end in ViewDataBinding calls with this layout
 * id, and the result is cast to this type.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.services.data.models.ServiceModel;

public abstract class ItemYummyRidesBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setModel. Assigning this field directly would skip whatever refresh
   * that setter schedules.
   */
  @Bindable
  protected ServiceModel mModel;
  @Bindable
  protected View.OnClickListener mOnClickListener;
  @NonNull
  public final ShapeableImageView imageViewService;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. imageViewService is
   * the only view exposed as a field.
   */
  public ItemYummyRidesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imageViewService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewService = imageViewService;
  }

  public abstract void setModel(@Nullable ServiceModel model);

  @Nullable
  public ServiceModel getModel() {
    return mModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemYummyRidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemYummyRidesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemYummyRidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view.
    return ViewDataBinding.<ItemYummyRidesBinding>inflateInternal(inflater, R.layout.item_yummy_rides, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemYummyRidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemYummyRidesBinding>inflateInternal(inflater, R.layout.item_yummy_rides, null, false, component);
  }

  public static ItemYummyRidesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYummyRidesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view. The cast assumes that the view was inflated from item_yummy_rides.
    return (ItemYummyRidesBinding)bind(component, view, R.layout.item_yummy_rides);
  }
}
