/*
 * Abstract binding for the slider_image layout. It holds one ImageView, imageSlide, plus a
 * bindable Image, and a subclass implements setData to push that Image into the view. Instances
 * come from the static inflate and bind methods. These inflate R.layout.slider_image or attach to
 * a view already inflated from it. The overloads without a component argument supply
 * DataBindingUtil's default component and delegate to the deprecated ones.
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
import com.fenrevik.customer.architecture.data.models.Image;

public abstract class SliderImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageSlide;

  /**
   * Stores the Image last passed to setData. getData returns it, and it stays null until something
   * is set.
   */
  @Bindable
  protected Image mData;

  public SliderImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageSlide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSlide = imageSlide;
  }

  public abstract void setData(@Nullable Image Data);

  @Nullable
  public Image getData() {
    return mData;
  }

  @NonNull
  public static SliderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SliderImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SliderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SliderImageBinding>inflateInternal(inflater, R.layout.slider_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SliderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the caller places the detached root itself.
    return ViewDataBinding.<SliderImageBinding>inflateInternal(inflater, R.layout.slider_image, null, false, component);
  }

  public static SliderImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SliderImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of slider_image, whose layout id picks the
    // binding.
    return (SliderImageBinding)bind(component, view, R.layout.slider_image);
  }
}
