/*
 * Holds typed references to the views of the fragment_qr_declined layout, plus static factories
 * that either inflate that layout or attach to a view tree that is already inflated. Every factory
 * path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_qr_declined. That call returns a concrete subclass whose constructor fills the
 * six final view fields. The fields are set once there and never reassigned, so callers read them
 * directly after creation.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public abstract class FragmentQrDeclinedBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imageLowFundsBack;

  @NonNull
  public final ImageView imageLowFundsDisplay;

  @NonNull
  public final ImageView imageLowFundsLogo;

  @NonNull
  public final ConstraintLayout layoutLowFundsTopContainer;

  @NonNull
  public final TextView textLowFundsClose;

  @NonNull
  public final TextView textLowFundsTitle;

  /**
   * Called by the concrete subclass with the view arguments in alphabetical field order.
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  public FragmentQrDeclinedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imageLowFundsBack, ImageView imageLowFundsDisplay, ImageView imageLowFundsLogo,
      ConstraintLayout layoutLowFundsTopContainer, TextView textLowFundsClose,
      TextView textLowFundsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLowFundsBack = imageLowFundsBack;
    this.imageLowFundsDisplay = imageLowFundsDisplay;
    this.imageLowFundsLogo = imageLowFundsLogo;
    this.layoutLowFundsTopContainer = layoutLowFundsTopContainer;
    this.textLowFundsClose = textLowFundsClose;
    this.textLowFundsTitle = textLowFundsTitle;
  }

  /**
   * Uses the process-wide default binding component. With attachToRoot true the new view is added
   * to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentQrDeclinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and does not attach, so the returned root has no container layout parameters
   * until it is added somewhere.
   */
  @NonNull
  public static FragmentQrDeclinedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrDeclinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQrDeclinedBinding>inflateInternal(inflater, R.layout.fragment_qr_declined, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentQrDeclinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQrDeclinedBinding>inflateInternal(inflater, R.layout.fragment_qr_declined, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_qr_declined. The cast relies on the base lookup
   * returning the binding registered for that layout id.
   */
  public static FragmentQrDeclinedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrDeclinedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQrDeclinedBinding)bind(component, view, R.layout.fragment_qr_declined);
  }
}
