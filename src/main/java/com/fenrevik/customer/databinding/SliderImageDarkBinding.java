/*
 * Abstract binding for the slider_image_dark layout. It exposes the imageSlide ImageView and a
 * bindable SliderImageDarkModel, and leaves setData to a subclass. The static inflate methods
 * build the view tree from R.layout.slider_image_dark. The bind methods wrap a view already
 * inflated from that layout. The overloads that take no component fill in DataBindingUtil's
 * default component and defer to the deprecated ones that carry it explicitly.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.SliderImageDarkModel;

public abstract class SliderImageDarkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageSlide;

  /**
   * Set through setData and returned by getData. It is null before the first set.
   */
  @Bindable
  protected SliderImageDarkModel mData;

  public SliderImageDarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageSlide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSlide = imageSlide;
  }

  public abstract void setData(@Nullable SliderImageDarkModel Data);

  @Nullable
  public SliderImageDarkModel getData() {
    return mData;
  }

  @NonNull
  public static SliderImageDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SliderImageDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SliderImageDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SliderImageDarkBinding>inflateInternal(inflater, R.layout.slider_image_dark, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SliderImageDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false. Attaching the root is left to
    // the caller.
    return ViewDataBinding.<SliderImageDarkBinding>inflateInternal(inflater, R.layout.slider_image_dark, null, false, component);
  }

  public static SliderImageDarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SliderImageDarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding. Casting assumes the view came from slider_image_dark.
    return (SliderImageDarkBinding)bind(component, view, R.layout.slider_image_dark);
  }
}
