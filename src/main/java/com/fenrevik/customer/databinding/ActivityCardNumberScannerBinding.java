/*
 * Declares the typed view fields for activity_card_number_scanner as an abstract data binding,
 * which a concrete subclass fills through the constructor. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout id. When the caller gives no
 * component, the default one from DataBindingUtil is used, and the library returns the concrete
 * binding mapped to the layout. includeProgress is a nested ProgressbarBinding for an included
 * layout, not a plain view.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public abstract class ActivityCardNumberScannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCamera;

  @NonNull
  public final ImageView imgButtonBack;

  @NonNull
  public final ProgressbarBinding includeProgress;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final View viewButtonsCamera;

  @NonNull
  public final PreviewView viewCamera;

  @NonNull
  public final View viewCorners;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the base class sizes its
   * listener storage from it, and the subclass passes 0.
   */
  public ActivityCardNumberScannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnCamera, ImageView imgButtonBack,
      ProgressbarBinding includeProgress, TextView txtMessage, View viewButtonsCamera,
      PreviewView viewCamera, View viewCorners) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCamera = btnCamera;
    this.imgButtonBack = imgButtonBack;
    this.includeProgress = includeProgress;
    this.txtMessage = txtMessage;
    this.viewButtonsCamera = viewButtonsCamera;
    this.viewCamera = viewCamera;
    this.viewCorners = viewCorners;
  }

  @NonNull
  public static ActivityCardNumberScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so this equals the four-argument form with a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCardNumberScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload but with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardNumberScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding mapped to its id; the type
    // argument only fixes the declared return type.
    return ViewDataBinding.<ActivityCardNumberScannerBinding>inflateInternal(inflater, R.layout.activity_card_number_scanner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCardNumberScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is returned detached, and its root layout params are not resolved against any
    // parent.
    return ViewDataBinding.<ActivityCardNumberScannerBinding>inflateInternal(inflater, R.layout.activity_card_number_scanner, null, false, component);
  }

  public static ActivityCardNumberScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardNumberScannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, hence the cast; view should
    // be the root of activity_card_number_scanner.
    return (ActivityCardNumberScannerBinding)bind(component, view, R.layout.activity_card_number_scanner);
  }
}
