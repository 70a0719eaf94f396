/*
 * Abstract binding for the slider_explorer layout. It exposes one ImageView named image and a
 * bindable ExperienceModel, and a subclass must supply setData to turn that model into view state.
 * Callers get an instance from the static inflate or bind methods. These either inflate
 * R.layout.slider_explorer or wrap a view that was already inflated from it. The overloads without
 * a component argument pass DataBindingUtil's default component to the deprecated overloads that
 * take one.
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
import com.fenrevik.customer.architecture.data.models.ExperienceModel;

public abstract class SliderExplorerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * Holds whatever setData last received. getData reads it back, so it is null until a model is
   * set.
   */
  @Bindable
  protected ExperienceModel mData;

  public SliderExplorerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setData(@Nullable ExperienceModel Data);

  @Nullable
  public ExperienceModel getData() {
    return mData;
  }

  @NonNull
  public static SliderExplorerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SliderExplorerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SliderExplorerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SliderExplorerBinding>inflateInternal(inflater, R.layout.slider_explorer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SliderExplorerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The returned root is detached, so the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<SliderExplorerBinding>inflateInternal(inflater, R.layout.slider_explorer, null, false, component);
  }

  public static SliderExplorerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SliderExplorerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for this view. The cast assumes the view was inflated from
    // slider_explorer.
    return (SliderExplorerBinding)bind(component, view, R.layout.slider_explorer);
  }
}
