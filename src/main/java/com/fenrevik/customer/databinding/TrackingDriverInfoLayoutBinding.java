/*
 * Declares the data-binding type for tracking_driver_info_layout: eight view fields resolved from
 * the layout plus a bindable TrackingViewModel. The abstract class only holds views and the model
 * field and offers static factories; a subclass implements setViewModel and the rebind logic. The
 * inflate and bind overloads without a component fetch DataBindingUtil's default component and
 * forward to the component-taking overloads. Those pass the layout id to ViewDataBinding, which
 * creates the binding for that layout. getViewModel returns whatever the subclass last stored, or
 * null before any model is set.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.tracking.TrackingViewModel;
import com.fenrevik.customer.widgets.ChipView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class TrackingDriverInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ChipView chipViewCall;

  @NonNull
  public final FrameLayout frameLayoutDriver;

  @NonNull
  public final CircleImageView imageViewDriverAvatar;

  @NonNull
  public final LinearLayout linearLayoutSwipeUp;

  @NonNull
  public final LinearLayout relativeLayoutDriver;

  @NonNull
  public final TextView textViewDriverId;

  @NonNull
  public final TextView textViewDriverName;

  @NonNull
  public final TextView textViewSwipeUp;

  @Bindable
  protected TrackingViewModel mViewModel;

  /**
   * The view arguments must already be resolved from _root; _localFieldCount tells ViewDataBinding
   * how many observable fields this binding tracks.
   */
  public TrackingDriverInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChipView chipViewCall, FrameLayout frameLayoutDriver,
      CircleImageView imageViewDriverAvatar, LinearLayout linearLayoutSwipeUp,
      LinearLayout relativeLayoutDriver, TextView textViewDriverId, TextView textViewDriverName,
      TextView textViewSwipeUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipViewCall = chipViewCall;
    this.frameLayoutDriver = frameLayoutDriver;
    this.imageViewDriverAvatar = imageViewDriverAvatar;
    this.linearLayoutSwipeUp = linearLayoutSwipeUp;
    this.relativeLayoutDriver = relativeLayoutDriver;
    this.textViewDriverId = textViewDriverId;
    this.textViewDriverName = textViewDriverName;
    this.textViewSwipeUp = textViewSwipeUp;
  }

  /**
   * The subclass decides whether setting a model also marks bindings dirty or schedules a rebind.
   */
  public abstract void setViewModel(@Nullable TrackingViewModel viewModel);

  @Nullable
  public TrackingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrackingDriverInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrackingDriverInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component; forwards to the deprecated overload that
    // takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view that was inflated from tracking_driver_info_layout, using the default
   * component.
   */
  public static TrackingDriverInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrackingDriverInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding, adding the root to root
    // only when attachToRoot is true.
    return ViewDataBinding.<TrackingDriverInfoLayoutBinding>inflateInternal(inflater, R.layout.tracking_driver_info_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TrackingDriverInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned tree is detached.
    return ViewDataBinding.<TrackingDriverInfoLayoutBinding>inflateInternal(inflater, R.layout.tracking_driver_info_layout, null, false, component);
  }

  @Deprecated
  public static TrackingDriverInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the binding for this layout id over an existing
    // view; its result is the general type, hence the cast.
    return (TrackingDriverInfoLayoutBinding)bind(component, view, R.layout.tracking_driver_info_layout);
  }
}
